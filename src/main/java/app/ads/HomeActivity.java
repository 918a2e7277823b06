/*
 * Runs a home menu whose creation also starts an ad sequence: onCreate requests a Facebook
 * interstitial, which falls back to an AdMob interstitial when it fails to load, when ads are off
 * or when no Facebook id is set, and the native ad is requested only from the callback that the
 * interstitial path runs when it ends. Switches and call counters in AdConfig decide whether each
 * request runs. The loading dialog, the current ad objects and the native containers are fields
 * shared by the asynchronous ad callbacks. Four buttons start CalculatorActivity with different
 * titles or start AdActivity, and onDestroy releases the ads and the dialog that remain.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;

public class HomeActivity extends ComponentActivity {

    // Preset values that are not read anywhere in this class
    public final String sparePresetValue = "qiW9mP0_6XSu46";
    public final String presetValue = "_Jnv1NgI28Er53";
    public final String alternatePresetValue = "jSgHQ_4FsuZ254t";

    /**
     * Continuation run when an interstitial flow ends; each interstitial method skips it when it
     * is null.
     */
    public interface AdCallback {
        void onComplete();
    }

    /**
     * One full-screen dialog shared by both interstitial paths; showLoadingDialog keeps it while
     * it is showing, so a Facebook failure that hands off to AdMob does not stack a second dialog.
     */
    public Dialog loadingDialog;

    /**
     * Set when an AdMob interstitial loads, and set back to null when that ad is dismissed or
     * fails to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public FrameLayout admobNativeContainer;
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    /**
     * The Facebook native ad of the latest request; onAdLoaded compares the loaded ad against it,
     * so a result for a replaced request is not drawn.
     */
    public NativeAd fbNativeAd;
    public NativeAdLayout fbNativeContainer;
    /**
     * Facebook interstitial kept in a field so that its listener and onDestroy reach the same
     * instance.
     */
    public InterstitialAd interstitialAd;

    /**
     * Enabled from creation, so system back finishes the activity; onBackClick calls it so the
     * on-screen back control matches.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucebrpjona);
        getOnBackPressedDispatcher().addCallback(backCallback);

        // Show interstitial, then native
        loadAndShowInterstitial(this, () -> {loadAndShowFbNative(this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);}, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        findViewById(R.id.zughsrxmqt).setOnClickListener(this::onBackClick);
        diamondToDollarButton = findViewById(R.id.nvjdzylkgu);
        elitePassButton = findViewById(R.id.kwdcrsinfp);
        featureButton = findViewById(R.id.vqmxuwjokd);
        fffFereeButton = findViewById(R.id.ykwtqrofes);

        ButtonTouchEffectKt.applyTouchEffect(diamondToDollarButton);
        ButtonTouchEffectKt.applyTouchEffect(elitePassButton);
        ButtonTouchEffectKt.applyTouchEffect(featureButton);
        ButtonTouchEffectKt.applyTouchEffect(fffFereeButton);

        diamondToDollarButton.setOnClickListener(this::openDiamondToDollar);
        elitePassButton.setOnClickListener(this::openEliteePassCalc);
        featureButton.setOnClickListener(this::openFeature);
        fffFereeButton.setOnClickListener(this::openFffFereeDiamond);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onBackClick(View view) {
        backCallback.handleOnBackPressed();
    }

    private void openDiamondToDollar(View view) {
        // The three calculator buttons start the same activity and differ only in the Title extra
        // string.
        startActivity(new Intent(this, CalculatorActivity.class).putExtra("Title", "Diamond To Dolar"));
    }

    private void openEliteePassCalc(View view) {
        startActivity(new Intent(this, CalculatorActivity.class).putExtra("Title", "Elite Pass Calc"));
    }

    private void openFeature(View view) {
        startActivity(new Intent(this, AdActivity.class));
    }
    private void openFffFereeDiamond(View view) {
        startActivity(new Intent(this, CalculatorActivity.class).putExtra("Title", "FFF Feree Diamond"));
    }

    public ImageView diamondToDollarButton;
    public ImageView elitePassButton;
    public ImageView featureButton;
    public ImageView fffFereeButton;

    /**
     * Continues to callback on every path: directly when interCounter is zero or the counter skips
     * this call, after dismissal when the Facebook ad shows, or through
     * loadAndShowAdMobInterstitial with amId on a load error, when ads are off, or when fbId is
     * empty.
     */
    public final void loadAndShowInterstitial(Activity ac, AdCallback callback, String fbId, String amId) {
        // adToggle is compared ignoring case, so "ON" and "On" also enable ads; fbId must not be
        // null, since isEmpty is called on it.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbId.isEmpty()) {
            // A zero interCounter would make the modulo below divide by zero, so it means no
            // interstitial at all, and interCallCount is not advanced.
            if (AdConfig.interCounter != 0) {
                // The interstitial loads only on calls where interCallCount is a multiple of
                // interCounter. With interCounter 3, counters 0, 3 and 6 load an ad, while 1, 2, 4
                // and 5 go straight to the callback.
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
                    // The dialog covers the wait; onAdLoaded dismisses it, and on error the AdMob
                    // path finds it still showing, reuses it and dismisses it itself.
                    showLoadingDialog(ac);
                    interstitialAd = new InterstitialAd(ac, fbId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The callback waits until the user closes the ad, which is what holds
                            // back the native ad load started from onCreate.
                            if (callback != null) callback.onComplete();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A failed interstitial is replaced by an AdMob interstitial for amId,
                            // which carries the same callback.
                            loadAndShowAdMobInterstitial(ac, callback, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The non-cancelable dialog is dismissed before show so it does not
                            // linger once the ad closes.
                            dismissLoadingDialog();
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    if (callback != null) callback.onComplete();
                }
                // Advances on every call that passed the zero check, whether it loaded an ad or
                // skipped, and before any load result arrives, so a failed load still uses up its
                // turn.
                AdConfig.interCallCount = AdConfig.interCallCount + 1;
            } else {
                if (callback != null) callback.onComplete();
            }
        } else {
            // When ads are off or the Facebook id is empty, control passes to the AdMob path,
            // which also ends by running the callback.
            loadAndShowAdMobInterstitial(ac, callback, amId);
        }

    }

    /**
     * Loads a Facebook native ad into the Facebook container and shows a shimmer placeholder until
     * onAdLoaded draws the ad or onError hands off to loadAndShowAdmobNative with amId. With ads
     * off nothing happens; an empty fbId goes straight to AdMob.
     */
    public final void loadAndShowFbNative(Activity ac, String fbId, String amId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on")) {
            if (!fbId.isEmpty()) {
                if (AdConfig.nativeBannerCounter != 0) {
                    // Native ads follow the same spacing rule, using nativeCallCount and
                    // nativeBannerCounter. A zero nativeBannerCounter shows no native ad at all
                    // and does not fall back to AdMob.
                    if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                        NativeAdListener nativeAdListener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad2) {
                                // Native ad finished downloading all assets
                            }

                            @Override
                            public void onError(Ad ad2, AdError adError) {
                                // Native ad failed to load
                                loadAndShowAdmobNative(ac, amId);
                            }

                            @Override
                            public void onAdLoaded(Ad ad2) {
                                if(fbNativeAd == null|| fbNativeAd != ad2){
                                    // Ignore callbacks for an ad that is no longer the current one
                                    return;
                                }
                                // populateFbNativeView replaces the shimmer in fbNativeContainer
                                // with the inflated ad layout.
                                populateFbNativeView(ac, fbNativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad2) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad2) {
                            }
                        };
                        // Kept in a field so populateFbNativeView can fill it and the AdMob
                        // fallback can clear it.
                        fbNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);
                        // The container is passed only for layout params; attach is false, so the
                        // placeholder is added explicitly after the old content is removed.
                        @SuppressLint("InflateParams") ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, fbNativeContainer, false);
                        fbNativeContainer.removeAllViews();
                        fbNativeContainer.addView(shimmerViewContainer);

                        // Assigned before loading so the identity check in onAdLoaded matches this
                        // request; a later call replaces the field, and the older result is then
                        // ignored.
                        fbNativeAd = new NativeAd(ac, fbId);
                        fbNativeAd.loadAd(
                                fbNativeAd.buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build());
                    }
                    // Counts every call with a nonzero nativeBannerCounter, whether or not it
                    // loaded an ad.
                    AdConfig.nativeCallCount = AdConfig.nativeCallCount + 1;
                }
            } else {
                loadAndShowAdmobNative(ac, amId);
            }
        }
    }

    /**
     * Loads an AdMob native ad for amId into the AdMob container after clearing any Facebook
     * native content, so only one placement shows; a shimmer stays until the ad is drawn or the
     * load fails and the container is emptied. Does nothing when ads are off or amId is empty, and
     * no counter applies.
     */
    public final void loadAndShowAdmobNative(Activity ac, String amId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on")) {
            if (!amId.isEmpty()) {
                // fbNativeContainer is still null if the Facebook native path never ran, for
                // example when fbId was empty.
                if (fbNativeContainer != null) {
                    fbNativeContainer.removeAllViews();
                }
                admobNativeContainer = findViewById(R.id.container_for_the_native_placement_am);
                @SuppressLint("InflateParams") ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, admobNativeContainer, false);
                admobNativeContainer.removeAllViews();
                admobNativeContainer.addView(shimmerViewContainer);

                AdLoader.Builder builder = new AdLoader.Builder(ac, amId);
                builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        // A result that arrives while the activity is finishing, destroyed or
                        // being recreated is destroyed at once instead of being attached to views
                        // that are going away.
                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Only one AdMob native ad is held: the previous one is destroyed before
                        // the field is replaced, so onDestroy has only the current one to release.
                        if (admobNativeAd!=null){admobNativeAd.destroy();}
                        admobNativeAd = nativeAd;
                        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.sk6twrjm_n5pv4, admobNativeContainer, false);

                        // Assets are bound before the view is added, and adding it replaces the
                        // shimmer.
                        populateAdmobNativeView(nativeAd, adView);
                        admobNativeContainer.removeAllViews();
                        admobNativeContainer.addView(adView);

                    }

                });

                // Video content in native ads starts muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);

                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Removing the shimmer leaves the placement empty; no other network is
                        // tried.
                        admobNativeContainer.removeAllViews();
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Shows an AdMob interstitial behind a loading dialog. Every path ends by running the callback
     * once: shown and dismissed, failed to show, failed to load, or ads off.
     */
    public final void loadAndShowAdMobInterstitial(Activity ac, AdCallback callback, String amId) {
        // Checks the same adToggle as the Facebook path but uses no counter, so every call with
        // ads on and a non-empty amId loads an interstitial.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amId.isEmpty()) {
            showLoadingDialog(ac);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    ac,
                    amId,
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial) {
                            // The parameter shadows the field, hence the explicit
                            // HomeActivity.this; the stored ad lets the callbacks below clear it.
                            HomeActivity.this.adMobInterstitial = adMobInterstitial;
                            adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    HomeActivity.this.adMobInterstitial = null;
                                    if (callback != null) callback.onComplete();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    HomeActivity.this.adMobInterstitial = null;

                                    // With quizNetworkFlag on, a random entry of
                                    // AdConfig.quizNetworks opens in a Custom Tab before the
                                    // callback runs; nextInt requires a non-empty list, and a list
                                    // of 3 yields index 0, 1 or 2.
                                    if("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)){
                                        String url = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(ContextCompat.getColor(ac, R.color.tkpbxodela));
                                        CustomTabsIntent defaultIntent = builder.build();
                                        defaultIntent.launchUrl(ac, Uri.parse(url));
                                    }

                                    // The callback still runs after the tab is launched, so the
                                    // native load requested from onCreate proceeds.
                                    if (callback != null) callback.onComplete();
                                }

                            });
                            // The dialog is dismissed before show so it does not remain behind the
                            // full-screen ad.
                            dismissLoadingDialog();
                            if (HomeActivity.this.adMobInterstitial != null) {
                                HomeActivity.this.adMobInterstitial.show(ac);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // No parameter shadows the name here, so this clears the activity
                            // field.
                            adMobInterstitial = null;
                            dismissLoadingDialog();
                            // Same optional URL step as a show failure, so a failed load and a
                            // failed show end the same way.
                            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                String url = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(ac, R.color.tkpbxodela));
                                CustomTabsIntent defaultIntent = builder.build();
                                defaultIntent.launchUrl(ac, Uri.parse(url));
                            }
                            if (callback != null) callback.onComplete();
                        }
                    });
        } else {
            // With ads off or no AdMob id, no AdMob interstitial loads: a dialog left up by a
            // failed interstitial is closed, then only the optional URL step and the callback run.
            dismissLoadingDialog();
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                String url = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(ac, R.color.tkpbxodela));
                CustomTabsIntent defaultIntent = builder.build();
                defaultIntent.launchUrl(ac, Uri.parse(url));
            }
            if (callback != null) callback.onComplete();
        }

    }

    /**
     * Builds the Facebook native ad view inside fbNativeContainer, which loadAndShowFbNative must
     * already have set; fills the text from the ad, adds an AdOptionsView to the choices container
     * and registers the views for interaction.
     */
    public final void populateFbNativeView(Activity ac, NativeAd nativeAd) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(ac);
        // Attaching this layout replaces the shimmer placeholder in the container.
        @SuppressLint("InflateParams") LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, fbNativeContainer, false);
        fbNativeContainer.removeAllViews();
        fbNativeContainer.addView(adView);

        // Looked up through the activity after adView is attached, so the search includes the new
        // ad layout.
        ViewGroup adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(ac, nativeAd, fbNativeContainer);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdSocialContext = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);
        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Clickable areas of the ad.
        List<View> clickableViews = new ArrayList<>();
        // The body and sponsored texts are left out of this list, so only the title, button and
        // media are passed as clickable.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Binds an AdMob native ad's assets to the views in adView: a missing body or call to action
     * becomes INVISIBLE and keeps its space, while a missing icon becomes GONE and collapses. The
     * views are registered and filled before setNativeAd links the ad to them.
     */
    public final void populateAdmobNativeView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.u1LXt7V8wyONy6));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Links the ad to the view only after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd);

        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            // The callback only forwards onVideoEnd to the default implementation, so the end of a
            // video changes nothing here.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }


    /**
     * Shows a non-cancelable, full-screen dialog with a transparent background; if the current
     * dialog is already showing it returns, so successive calls from the Facebook and AdMob paths
     * keep a single dialog.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // A new Dialog is built whenever the previous one is absent or hidden.
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so each ad outcome and onDestroy
     * can call it without checking first.
     */
    public final void dismissLoadingDialog() {
        if ((loadingDialog != null) && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

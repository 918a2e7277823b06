/*
 * Runs a menu screen whose four buttons each open EmoteListActivity, and drives a chain of ads
 * around it. onCreate starts an interstitial load that tries the com.facebook.ads (FB) unit first
 * and falls back to the Google Mobile Ads (AdMob) unit. When that flow ends by dismissal, skip or
 * failure, its AdCallback starts a native ad load in the same FB-then-AdMob order. Static AdConfig
 * fields supply the on/off toggle, unit ids and frequency counters shared across calls. Instance
 * fields hold the current ads, containers and loading dialog until onDestroy releases them.
 */
package app.ads;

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
import android.widget.RelativeLayout;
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

public class AdLoaderActivity extends ComponentActivity {

    public RelativeLayout firstButton;
    public RelativeLayout secondButton;
    public RelativeLayout thirdButton;
    public RelativeLayout fourthButton;
    public final String adUnitIdFirst = "_Jnv1NgI28Er53";
    public final String adUnitIdSecond = "jSgHQ_4FsuZ254t";
    public final String adUnitIdThird = "qiW9mP0_6XSu46";

    /**
     * The current FB interstitial, replaced each time a load is started and destroyed in
     * onDestroy.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Set when an AdMob interstitial loads, and set back to null when it fails to load, is
     * dismissed or fails to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    /**
     * Assigned from the layout by loadAdMobNativeAd; it holds first the shimmer placeholder, then
     * the bound ad view.
     */
    public FrameLayout adMobContainer;
    /**
     * Stays null until loadFbNativeAd first assigns it, which is why loadAdMobNativeAd checks it
     * before clearing it.
     */
    public NativeAdLayout fbNativeContainer;
    /**
     * One native ad per network is held; a newer AdMob ad destroys the older one, and both are
     * destroyed in onDestroy.
     */
    public NativeAd fbNativeAd;
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    /**
     * Single loading overlay shared by both interstitial paths; showLoadingDialog won't create a
     * second one while this one is showing.
     */
    public Dialog loadingDialog;

    /**
     * Enabled from construction, so a back press finishes this activity; the back image reuses it
     * through onBackClicked.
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
        // Must come before the ad load below: a skipped or disabled interstitial calls the
        // callback synchronously, and the native load then looks up its containers in this layout.
        setContentView(R.layout.cdyvqanozx);


        getOnBackPressedDispatcher().addCallback(backCallback);

        // The native load is chained to the interstitial's callback, so it is requested only after
        // the interstitial flow has finished one way or another; the common AdConfig ids are
        // passed as FB and AdMob pairs.
        loadFbInterstitialAd(this, new AdCallback() {
            @Override
            public void onFinished() {
                startFbNativeLoad(AdLoaderActivity.this, AdLoaderActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        ImageView imageView = findViewById(R.id.zughsrxmqt);
        // The back image goes through backCallback, so both back paths end the same way.
        imageView.setOnClickListener(this::onBackClicked);

        firstButton = findViewById(R.id.ffire);
        secondButton = findViewById(R.id.ppg);
        thirdButton = findViewById(R.id.joa);
        fourthButton = findViewById(R.id.favourite);

        // Touch feedback is applied before the listeners are set; all four buttons lead to the
        // same screen.
        ButtonTouchEffectKt.applyTouchEffect(firstButton);
        ButtonTouchEffectKt.applyTouchEffect(secondButton);
        ButtonTouchEffectKt.applyTouchEffect(thirdButton);
        ButtonTouchEffectKt.applyTouchEffect(fourthButton);

        firstButton.setOnClickListener(this::onFirstButtonClicked);
        secondButton.setOnClickListener(this::onSecondButtonClicked);
        thirdButton.setOnClickListener(this::onThirdButtonClicked);
        fourthButton.setOnClickListener(this::onFourthButtonClicked);

    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        if (fbInterstitial != null) {
            fbInterstitial.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        backCallback.handleOnBackPressed();
    }

    private void onFirstButtonClicked(View view) {
        openHomeActivity();
    }

    private void onSecondButtonClicked(View view) {
        openHomeActivity();
    }

    private void onThirdButtonClicked(View view) {
        openHomeActivity();
    }

    private void onFourthButtonClicked(View view) {
        openHomeActivity();
    }

    /**
     * These static helpers only forward to instance members; the anonymous listeners below call
     * them with AdLoaderActivity.this.
     */
    public static void startFbNativeLoad(AdLoaderActivity activity, Activity context, String fbId, String amId) {
        activity.loadFbNativeAd(context, fbId, amId);
    }

    public static void startAdMobInterstitialLoad(AdLoaderActivity activity, Activity context, AdCallback callback, String amId) {
        activity.loadAdMobInterstitial(context, callback, amId);
    }

    public static void dismissLoadingOnAd(AdLoaderActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static InterstitialAd getFbInterstitial(AdLoaderActivity activity) {
        return activity.fbInterstitial;
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd getAdMobInterstitial(AdLoaderActivity activity) {
        return activity.adMobInterstitial;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd setAdMobInterstitial(AdLoaderActivity activity, com.google.android.gms.ads.interstitial.InterstitialAd interstitial) {
        activity.adMobInterstitial = interstitial;
        return interstitial;
    }

    public static void startAdMobNativeLoad(AdLoaderActivity activity, Activity context, String amId) {
        activity.loadAdMobNativeAd(context, amId);
    }

    public static NativeAd getFbNativeAd(AdLoaderActivity activity) {
        return activity.fbNativeAd;
    }

    public static void showFbNativeAd(AdLoaderActivity activity, Activity context, NativeAd nativeAd) {
        activity.bindFbNativeAd(context, nativeAd);
    }

    public static com.google.android.gms.ads.nativead.NativeAd getAdMobNativeAd(AdLoaderActivity activity) {
        return activity.adMobNativeAd;
    }

    public static com.google.android.gms.ads.nativead.NativeAd setAdMobNativeAd(AdLoaderActivity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        activity.adMobNativeAd = nativeAd;
        return nativeAd;
    }

    public static void populateAdMobNativeView(AdLoaderActivity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        activity.bindAdMobNativeAd(nativeAd, adView);
    }

    /**
     * Loads one AdMob native ad into its container and shows a shimmer placeholder while the
     * request is pending. When ads are off or the id is empty it returns before touching any view,
     * so whatever was shown before stays.
     */
    public final void loadAdMobNativeAd(Activity activity, String adUnitId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on")) {
            return;
        }
        if (adUnitId.isEmpty()) {
            return;
        }
        // Clearing the FB slot here covers both the fallback after an FB error and a direct call,
        // so only one network's native ad is on screen.
        if (fbNativeContainer != null) {
            fbNativeContainer.removeAllViews();
        }

        adMobContainer = findViewById(R.id.container_for_the_native_placement_am);
        // Inflated with the container as parent to get its layout params, but attached by hand
        // after removeAllViews, so any old ad view gives way to the placeholder.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getLayoutInflater()
                .inflate(R.layout.dl_zr5tpsj0gj857, adMobContainer, false);
        adMobContainer.removeAllViews();
        adMobContainer.addView(shimmerLayout);

        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                // The load can finish after the user has left; such an ad is destroyed at once
                // instead of being kept or attached to a layout that is going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }

                // Destroy the previous ad if it exists
                if (adMobNativeAd != null) {
                    adMobNativeAd.destroy();
                }
                // Stored before binding so that onDestroy can release this ad later.
                adMobNativeAd = ad;

                NativeAdView adViewTemplate = (NativeAdView) getLayoutInflater().inflate(R.layout.sk6twrjm_n5pv4, adMobContainer, false);

                populateAdMobNativeView(AdLoaderActivity.this, ad, adViewTemplate);

                // The shimmer is removed only after binding, so the placeholder stays until the ad
                // view is complete.
                adMobContainer.removeAllViews();
                adMobContainer.addView(adViewTemplate);
            }

        });

        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        // Only failure has behaviour here: it removes the shimmer and leaves the slot empty. The
        // other overrides just call super.
        AdListener adListener = new AdListener() {

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adMobContainer.removeAllViews();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an FB native ad on every nativeBannerCounter-th call. When ads are off or the FB id is
     * empty it hands off to loadAdMobNativeAd, which itself returns when ads are off. Example with
     * nativeBannerCounter = 3: nativeCallCount 0, 3 and 6 load an ad, while 1, 2, 4 and 5 do
     * nothing. With nativeBannerCounter = 0 nothing loads and the count stays put.
     */
    public final void loadFbNativeAd(Activity activity, String adUniId, String amUnitId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on")) {
            loadAdMobNativeAd(activity, amUnitId);
            return;
        }
        if (adUniId.isEmpty()) {
            loadAdMobNativeAd(activity, amUnitId);
            return;
        }
        if (AdConfig.nativeBannerCounter != 0) {
            if ((AdConfig.nativeCallCount % AdConfig.nativeBannerCounter) == 0) {
                fbNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getLayoutInflater()
                        .inflate(R.layout.dl_zr5tpsj0gj857, fbNativeContainer, false);
                fbNativeContainer.removeAllViews();
                fbNativeContainer.addView(shimmerLayout);


                // The field is overwritten before loading, so onAdLoaded can tell whether the ad
                // it receives belongs to the newest request.
                fbNativeAd = new NativeAd(activity, adUniId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        // On an FB native failure, the AdMob unit is tried in the same activity.
                        // That call clears the FB container.
                        startAdMobNativeLoad(AdLoaderActivity.this, activity, amUnitId);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // A callback from an older NativeAd that has since been replaced is
                        // dropped, so a stale ad is not bound over the current one.
                        if (getFbNativeAd(AdLoaderActivity.this) == null || getFbNativeAd(AdLoaderActivity.this) != ad) {
                            return;
                        }
                        showFbNativeAd(AdLoaderActivity.this, activity, getFbNativeAd(AdLoaderActivity.this));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                };

                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener).build());
            }
            // Counted whether or not this call loaded an ad, which is what spaces the loads out.
            AdConfig.nativeCallCount++;
        }
    }

    /**
     * Shows an FB interstitial on every interCounter-th call. Every branch passes callback on:
     * after dismissal, through the AdMob fallback on error, or at once when the call is skipped.
     * Example with interCounter = 2: interCallCount 0, 2 and 4 load and show an ad, while 1 and 3
     * call onFinished right away. interCounter = 0 skips every time without counting.
     */
    public final void loadFbInterstitialAd(Activity activity, final AdCallback callback, final String adUnitId, String amUnitId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on")) {
            loadAdMobInterstitial(activity, callback, amUnitId);
            return;
        }
        if (adUnitId.isEmpty()) {
            loadAdMobInterstitial(activity, callback, amUnitId);
            return;
        }
        if (AdConfig.interCounter != 0) {
            if ((AdConfig.interCallCount % AdConfig.interCounter) == 0) {
                // The overlay covers the screen and can't be cancelled, so the user waits until
                // the ad shows or the fallback takes over.
                showLoadingDialog(activity);
                fbInterstitial = new InterstitialAd(activity, adUnitId);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // A null callback is allowed; each branch checks for it before calling.
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }


                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        // On an FB interstitial failure, the same callback is passed on, so the
                        // AdMob path becomes responsible for calling it.
                        startAdMobInterstitialLoad(AdLoaderActivity.this, activity, callback, amUnitId);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed

                        dismissLoadingOnAd(AdLoaderActivity.this);
                        // Shown as soon as it loads; the dialog is dismissed first so it isn't
                        // left up around the ad.
                        getFbInterstitial(AdLoaderActivity.this).show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                fbInterstitial.loadAd(
                        fbInterstitial.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());


            } else {

                // A skipped turn shows no dialog and no ad, and the flow continues immediately.
                if (callback != null) {
                    callback.onFinished();
                }
            }

            // Advanced after both the showing and the skipped branch, so only a zero interCounter
            // leaves it unchanged.
            AdConfig.interCallCount++;
        } else {

            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Loads an AdMob interstitial and shows it as soon as it arrives. When ads are off, the id is
     * empty, or loading or showing fails, it may open a random quiz URL in a Custom Tab. In each
     * of those cases, and after dismissal, it calls callback.
     */
    public final void loadAdMobInterstitial(Activity activity, final AdCallback callback, String adUnitId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on")) {
            // Even with ads off, a quiz link can open before the flow continues.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                // nextInt requires a positive bound, so quizNetworks must be non-empty whenever
                // quizNetworkFlag is "on".
                int index = new Random().nextInt(AdConfig.quizNetworks.size());
                // With three URLs, nextInt(3) yields 0, 1 or 2, so each entry can be picked.
                String url = AdConfig.quizNetworks.get(index);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The toolbar colour comes from an app colour resource, and launchUrl opens the
                // tab from the given activity.
                int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTab = builder.build();
                customTab.launchUrl(activity, Uri.parse(url));
            }
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (adUnitId.isEmpty()) {
            // A failed FB interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                int index = new Random().nextInt(AdConfig.quizNetworks.size());
                String url = AdConfig.quizNetworks.get(index);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTab = builder.build();
                customTab.launchUrl(activity, Uri.parse(url));
            }

            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        // If a failed FB interstitial left its dialog up, this call returns early and that same
        // dialog stays in use until the AdMob result dismisses it.
        showLoadingDialog(activity);

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Cleared so that getAdMobInterstitial doesn't return an earlier ad after a failed
                // load.
                setAdMobInterstitial(AdLoaderActivity.this, null);
                dismissLoadingOnAd(AdLoaderActivity.this);
                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    int index = new Random().nextInt(AdConfig.quizNetworks.size());
                    String url = AdConfig.quizNetworks.get(index);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                    builder.setToolbarColor(colorInt);
                    CustomTabsIntent customTab = builder.build();
                    customTab.launchUrl(activity, Uri.parse(url));
                }

                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                onInterstitialLoaded(interstitialAd);
            }

            // Stores the ad and attaches the full-screen callback before show, so that dismissal
            // and show failure both reach callback. It then dismisses the dialog and shows the ad.
            public void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                setAdMobInterstitial(AdLoaderActivity.this, ad);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dropped after dismissal, since an AdMob interstitial is shown only once.
                        setAdMobInterstitial(AdLoaderActivity.this, null);
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // A show failure takes the same route as a load failure: clear the field,
                        // maybe open a quiz page, then continue the flow.
                        setAdMobInterstitial(AdLoaderActivity.this, null);
                        if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                            int index = new Random().nextInt(AdConfig.quizNetworks.size());
                            String url = AdConfig.quizNetworks.get(index);
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                            builder.setToolbarColor(colorInt);
                            CustomTabsIntent customTab = builder.build();
                            customTab.launchUrl(activity, Uri.parse(url));
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                dismissLoadingOnAd(AdLoaderActivity.this);
                if (getAdMobInterstitial(AdLoaderActivity.this) != null) {
                    getAdMobInterstitial(AdLoaderActivity.this).show(activity);
                }
            }
        });
    }


    /**
     * Builds a new full-screen, title-less, transparent dialog whenever none is showing; an older
     * dismissed dialog is simply replaced.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);

        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // These window settings stretch the overlay across the whole screen and hide the
            // status bar behind it.
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so any path can call it without
     * tracking state.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Single completion hook for the interstitial flow; onCreate uses it to start the native load.
     */
    public interface AdCallback {
        void onFinished();
    }

    /**
     * Starts EmoteListActivity on top of this one without finishing this activity.
     */
    public final void openHomeActivity() {
        Intent intent = new Intent(this, EmoteListActivity.class);
        startActivity(intent);
    }

    /**
     * Binds a loaded FB native ad into a freshly inflated view inside fbNativeContainer, which
     * replaces the shimmer.
     */
    public final void bindFbNativeAd(Activity activity, NativeAd nextFbAd) {
        // Unregistering first drops any earlier view binding of this ad before it is registered on
        // the new view.
        nextFbAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, fbNativeContainer, false);
        fbNativeContainer.removeAllViews();
        fbNativeContainer.addView(adView);

        // Looked up across the whole activity hierarchy, which includes adView once it is attached
        // above; it is cleared before the options view goes in at index 0, so only one appears.
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nextFbAd, fbNativeContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdBody = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        nativeAdTitle.setText(nextFbAd.getAdvertiserName());
        nativeAdBody.setText(nextFbAd.getAdBodyText());
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        nativeAdCallToAction.setVisibility(nextFbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nextFbAd.getAdCallToAction());
        sponsoredLabel.setText(nextFbAd.getSponsoredTranslation());

        // Only the title, call to action and icon are clickable; the body and sponsored label are
        // not in the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        // The icon and media views are passed on their own, apart from the clickable list.
        nextFbAd.registerViewForInteraction(adView, nativeAdIcon, nativeAdMedia, clickableViews);
    }

    /**
     * Maps layout views onto the AdMob NativeAdView asset slots, fills them from the ad, then
     * attaches the ad.
     */
    public final void bindAdMobNativeAd(com.google.android.gms.ads.nativead.NativeAd nextAdMobAd, NativeAdView adView) {
        // Asset views are registered before setNativeAd below so that the SDK knows which views
        // belong to which asset.
        adView.setMediaView(adView.findViewById(R.id.u1LXt7V8wyONy6));
        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nextAdMobAd.getHeadline());
        adView.getMediaView().setMediaContent(nextAdMobAd.getMediaContent());

        // A missing body or call to action goes INVISIBLE and keeps its space; a missing icon goes
        // GONE and gives its space up.
        if (nextAdMobAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nextAdMobAd.getBody());
        }
        if (nextAdMobAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nextAdMobAd.getCallToAction());
        }
        if (nextAdMobAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nextAdMobAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is set, so the view is complete when the ad is attached.
        adView.setNativeAd(nextAdMobAd);

        // The video lifecycle callback only calls super, so it adds nothing beyond the default
        // handling.
        if (nextAdMobAd.getMediaContent() != null) {
            VideoController mediaController = nextAdMobAd.getMediaContent().getVideoController();
            if (nextAdMobAd.getMediaContent().hasVideoContent()) {
                mediaController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        }
    }

}

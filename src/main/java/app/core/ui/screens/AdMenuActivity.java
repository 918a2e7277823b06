/*
 * Runs a menu screen of six image items, each opening PassListActivity with its own id, and wraps
 * it in ad loading. onCreate sets the layout, registers a back handler that finishes the screen,
 * and starts the interstitial chain. That chain tries a Facebook interstitial gated by AdConfig
 * counters and falls back to an AdMob interstitial; either path ends by firing an AdCallback. The
 * callback then loads a native ad, again Facebook first with AdMob as fallback. Fields keep the
 * current ads, containers and loading dialog so that later callbacks and onDestroy can reach them,
 * while AdConfig's static counters carry call counts across every instance of this screen.
 */
package app.core.ui.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalvevio.app.ui.PassListActivity;

import app.ads.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;

public class AdMenuActivity extends ComponentActivity {
    public ImageView firstItem, secondItem, thirdItem, fourthItem, fifthItem, sixthItem;
    /**
     * Holds at most one live dialog; showLoadingDialog reuses it while it is showing, and every ad
     * path closes it through dismissLoadingDialog.
     */
    public Dialog loadingDialog;
    public final String firstPreset = "_Jnv1NgI28Er53";
    public final String secondPreset = "jSgHQ_4FsuZ254t";
    public final String thirdPreset = "qiW9mP0_6XSu46";

    /**
     * Holds the AdMob interstitial from the moment it loads until it is dismissed or fails to
     * show; it is set to null on load failure too, so it never points at a spent ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd preparedInterstitial;
    /**
     * Both containers are looked up by the load methods rather than in onCreate, so
     * nativeAdContainer stays null until the Facebook native path runs.
     */
    public FrameLayout adContainer;
    public NativeAdLayout nativeAdContainer;
    /**
     * The Facebook native and interstitial ads and the AdMob native ad are kept in fields so
     * onDestroy can destroy them. Each new load replaces the previous reference.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public NativeAd adMobNativeAd;
    public InterstitialAd interstitialAd;

    /**
     * Enabled from the start, so a system back press always finishes the screen; onBackClicked
     * sends the on-screen back button through this same callback.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };


    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onBackClicked(View v) {
        backCallback.handleOnBackPressed();
    }

    private void onFirstItemClicked(View v) {
        openItem(18);
    }

    private void onSecondItemClicked(View v) {
        openItem(19);
    }

    private void onThirdItemClicked(View v) {
        openItem(20);
    }

    private void onFourthItemClicked(View v) {
        openItem(21);
    }

    private void onFifthItemClicked(View v) {
        openItem(22);
    }

    private void onSixthItemClicked(View v) {
        openItem(23);
    }

    /**
     * Each menu image opens PassListActivity with its own "id" extra, from 18 to 23 in order.
     */
    public final void openItem(int id) {
        startActivity(new Intent(this, PassListActivity.class).putExtra("id", id));
    }

    /**
     * Every branch either starts an ad or finishes at once. With the toggle on and a Facebook id,
     * interCounter decides: zero means no interstitial and an immediate onFinished. Otherwise only
     * calls where interCallCount is a multiple of interCounter load an ad. With the toggle off or
     * an empty Facebook id, control passes to showAdMobInterstitial.
     */
    public final void showInterstitial(Activity activity, AdCallback callback, String fbId, String amId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbId.isEmpty()) {
            // A zero counter skips the AdMob fallback as well, and it also keeps the modulo below
            // from dividing by zero.
            if (AdConfig.interCounter != 0) {
                // Only every interCounter-th call loads an interstitial
                if ((AdConfig.interCallCount % AdConfig.interCounter) == 0) {
                    // The dialog stays up until onAdLoaded; on error it is still showing when the
                    // AdMob path takes over.
                    showLoadingDialog(activity);
                    // Stored in the field so onAdLoaded can show this ad and onDestroy can release
                    // it.
                    interstitialAd = new InterstitialAd(activity, fbId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The callback waits for dismissal, so the next step, such as the
                            // native ad load started from onCreate, runs only after the user
                            // closes the ad.
                            if (callback != null) {
                                callback.onFinished();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // The loading dialog is still up here. If the AdMob path loads an ad,
                            // showLoadingDialog finds it showing and keeps it; if not, the AdMob
                            // path closes it.
                            showAdMobInterstitial(activity, callback, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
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
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (callback != null) {
                    callback.onFinished();
                }
                // The count goes up whether or not this call loaded an ad, so the every-Nth
                // pattern counts all calls.
                AdConfig.interCallCount++;
            } else if (callback != null) {
                callback.onFinished();
            }
        } else {
            showAdMobInterstitial(activity, callback, amId);
        }
    }

    /**
     * Ends with callback.onFinished in every outcome: no AdMob ad configured, load failure,
     * dismissal, or failure to show. A shown ad finishes only when it is dismissed.
     */
    public final void showAdMobInterstitial(Activity activity, AdCallback callback, String amId) {
        // With the toggle off this branch runs even when showInterstitial came here directly, so a
        // disabled config still reaches the callback.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || amId.isEmpty()) {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();
            // Without an ad, a random link from the config may be opened in a browser tab
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                Random random = new Random();
                // nextInt needs a positive bound, so quizNetworks must hold at least one link
                // whenever quizNetworkFlag is on. With three links, nextInt(3) picks index 0, 1 or
                // 2.
                String browserUrl = AdConfig.quizNetworks.get(random.nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.browser_toolbar));
                builder.build().launchUrl(activity, Uri.parse(browserUrl));
            }
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }


        // Shown before the asynchronous load; it is closed in onAdFailedToLoad or in handleLoaded
        // just before the ad is shown.
        showLoadingDialog(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, amId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                preparedInterstitial = null;
                dismissLoadingDialog();
                // A load failure takes the same fallback as having no ad: an optional random link
                // in a browser tab, then the callback.
                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    Random random = new Random();
                    String quizNetworkUrl = AdConfig.quizNetworks.get(random.nextInt(AdConfig.quizNetworks.size()));
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.browser_toolbar));
                    CustomTabsIntent intent = builder.build();
                    intent.launchUrl(activity, Uri.parse(quizNetworkUrl));
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Delegates to a helper in the same anonymous callback so the loaded ad can be
                // stored and wired up in one place.
                this.handleLoaded(interstitialAd);
            }


            public void handleLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Stored before the content callback is attached so that the dismissal and
                // show-failure callbacks can clear this same field.
                preparedInterstitial = interstitialAd;
                preparedInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        preparedInterstitial = null;
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // No dialog handling is needed here because handleLoaded closes the dialog
                        // before calling show.
                        preparedInterstitial = null;

                        if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                            Random random = new Random();
                            String quizNetworkUrl = AdConfig.quizNetworks.get(random.nextInt(AdConfig.quizNetworks.size()));
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.browser_toolbar));
                            CustomTabsIntent intent = builder.build();
                            intent.launchUrl(activity, Uri.parse(quizNetworkUrl));
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });

                // Closed before show so the dialog does not sit over the full-screen ad.
                dismissLoadingDialog();
                if (preparedInterstitial != null) {
                    preparedInterstitial.show(activity);
                }
            }
        });
    }

    /**
     * Uses the same every-Nth gating as showInterstitial with nativeBannerCounter and
     * nativeCallCount. Calls that are skipped, or a counter of zero, leave the native area
     * untouched and do not try AdMob. Only a disabled toggle or an empty Facebook id goes straight
     * to loadAdMobNative.
     */
    public final void loadFacebookNativeAd(Activity activity, String fbId, String amId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbId.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) {
                if ((AdConfig.nativeCallCount % AdConfig.nativeBannerCounter) == 0) {
                    nativeAdContainer = findViewById(R.id.container_for_the_native_placement_fb);

                    // A shimmer placeholder replaces whatever the container held and stays until
                    // showFacebookNativeAd or the AdMob fallback clears it.
                    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.shimmer_placeholder, nativeAdContainer, false);
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(shimmerContainer);

                    nativeAd = new com.facebook.ads.NativeAd(activity, fbId);
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // loadAdMobNative empties this Facebook container, which removes the
                            // shimmer, and loads into the separate AdMob container.
                            loadAdMobNative(activity, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Ignores a load event from an ad that a later call has already
                            // replaced in the field, so a late callback cannot draw a stale ad.
                            if (nativeAd == null || nativeAd != ad) {
                                return;
                            }
                            showFacebookNativeAd(activity, nativeAd);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                }
                // Counted on every call with a nonzero counter, whether or not this call loaded an
                // ad.
                AdConfig.nativeCallCount++;
            }
        } else {
            loadAdMobNative(activity, amId);
        }
    }

    /**
     * The parameter shadows the field of the same name. unregisterView runs first so the ad can be
     * registered again with the freshly inflated views if it is shown more than once.
     */
    public final void showFacebookNativeAd(Activity activity, com.facebook.ads.NativeAd nativeAd) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad, nativeAdContainer, false);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
        // Looked up through the activity after adView is attached, so the search reaches the views
        // inside the inflated layout.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, the call-to-action button and the media take clicks; the body, icon and
        // sponsored label do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Returns without touching any container when the toggle is off or amId is empty. Otherwise it
     * clears the Facebook container, which is null if that path never ran, and fills the AdMob
     * container with a shimmer until an ad arrives.
     */
    public final void loadAdMobNative(Activity activity, String amId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || amId.isEmpty()) {
            return;
        }

        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
        }
        adContainer = findViewById(R.id.container_for_the_native_placement_am);
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.shimmer_placeholder, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(shimmerContainer);
        AdLoader.Builder nativeAdBuilder = new AdLoader.Builder(activity, amId);
        nativeAdBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad that arrives while the screen is closing or being recreated is destroyed
                // instead of being attached to a dying view tree.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // The previous ad is destroyed before it is replaced, so the field holds one live
                // AdMob native ad at a time.
                if (adMobNativeAd != null) {
                    adMobNativeAd.destroy();
                }
                adMobNativeAd = unifiedNativeAd;
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad, adContainer, false);
                bindAdMobView(unifiedNativeAd, adView);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });

        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        nativeAdBuilder.withNativeAdOptions(adOptions);

        AdLoader adLoader = nativeAdBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure the shimmer is removed and the AdMob container is left empty.
                adContainer.removeAllViews();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        }).build();

        // Uses a default request; the result arrives through the native-ad listener or the failure
        // callback above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the subviews with the NativeAdView first, so the getters below return them, then
     * fills each one from the ad. A missing body or call to action turns INVISIBLE and keeps its
     * space, while a missing icon turns GONE and collapses. setNativeAd comes after the views are
     * filled.
     */
    public final void bindAdMobView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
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
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        // A video lifecycle callback is attached only when the media content exists and holds
        // video; it does nothing beyond the default.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Returns early while a dialog is already showing, so the Facebook-then-AdMob sequence reuses
     * one dialog. A closed dialog is replaced by a new one that cannot be cancelled with back and
     * fills the screen with a transparent background.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog has been created yet or it is already closed, so any ad callback
     * can call it regardless of order.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, including those the ad
        // methods make.
        setContentView(R.layout.activity_ad_menu);

        getOnBackPressedDispatcher().addCallback(backCallback);

        // The native ad load is placed in the callback, so it starts only after the interstitial
        // step ends. When the counter skips the interstitial, onFinished runs right away, still
        // inside onCreate but after setContentView, so the container lookup succeeds.
        showInterstitial(this, new AdCallback() {
            @Override
            public void onFinished() {
                loadFacebookNativeAd(AdMenuActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        findViewById(R.id.back_button).setOnClickListener(this::onBackClicked);

        firstItem = findViewById(R.id.first_item);
        secondItem = findViewById(R.id.second_item);
        thirdItem = findViewById(R.id.third_item);
        fourthItem = findViewById(R.id.fourth_item);
        fifthItem = findViewById(R.id.fifth_item);
        sixthItem = findViewById(R.id.sixth_item);

        ButtonTouchEffectKt.applyTouchEffect(firstItem);
        ButtonTouchEffectKt.applyTouchEffect(secondItem);
        ButtonTouchEffectKt.applyTouchEffect(thirdItem);
        ButtonTouchEffectKt.applyTouchEffect(fourthItem);
        ButtonTouchEffectKt.applyTouchEffect(fifthItem);
        ButtonTouchEffectKt.applyTouchEffect(sixthItem);

        firstItem.setOnClickListener(this::onFirstItemClicked);
        secondItem.setOnClickListener(this::onSecondItemClicked);
        thirdItem.setOnClickListener(this::onThirdItemClicked);
        fourthItem.setOnClickListener(this::onFourthItemClicked);
        fifthItem.setOnClickListener(this::onFifthItemClicked);
        sixthItem.setOnClickListener(this::onSixthItemClicked);
    }

    /**
     * Signals that the interstitial step is over, whether an ad was shown and closed, failed, or
     * was skipped.
     */
    public interface AdCallback {
        void onFinished();
    }

}

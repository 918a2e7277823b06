/*
 * Home screen that shows an interstitial ad when it is created and, only after that flow reports
 * completion, loads a native ad below six navigation views that each open another screen. Both ad
 * kinds try Facebook Audience Network first and fall back to AdMob when the AdConfig toggle is not
 * "on", the Facebook id is empty, or the Facebook load fails. The interstitial path can also open
 * a random URL from AdConfig.quizNetworks in a custom tab when AdMob gives no ad. One loading
 * dialog, held in loadingDialog, covers each interstitial wait. Static counters in AdConfig space
 * ads out across calls, and the back button is routed to an exit dialog.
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
import com.facebook.ads.NativeAdBase;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.client.core.PermissionHelper;
import app.core.ui.screens.AdMenuActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;

public class HomeActivity2 extends ComponentActivity {

    /**
     * The one loading dialog shared by both interstitial paths. showLoadingDialog will not build a
     * second one while this one is showing.
     */
    public Dialog loadingDialog;
    public ImageView imageViewTwo;
    public ImageView imageViewOne;
    public ImageView imageViewSix;
    public LinearLayout layout_6;
    public LinearLayout layout_7;
    /**
     * Container for the AdMob native ad. loadAdmobNativeAd looks it up again on each call.
     */
    public FrameLayout admobContainer;
    /**
     * Container for the Facebook native ad. It is only assigned when a Facebook native load
     * actually starts, so it stays null when that path never ran, which is why loadAdmobNativeAd
     * null-checks it.
     */
    public NativeAdLayout nativeAdLayout;
    /**
     * Facebook interstitial from the latest load. Each load replaces it, and onDestroy destroys
     * it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Latest Facebook native request. Its listener compares the loaded ad against this field so
     * that only the current request gets bound.
     */
    public NativeAd nativeAd;
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    public LinearLayout layout_9;

    /**
     * AdMob interstitial between a successful load and its dismissal or show failure. Both of
     * those callbacks set it back to null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    public final String spareValue = "_Jnv1NgI28Er53";
    public final String extraValue = "jSgHQ_4FsuZ254t";
    public final String reserveValue = "qiW9mP0_6XSu46";

    /**
     * Created enabled and registered in onCreate, so every back press opens the exit dialog
     * instead of finishing the activity.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            showExitDialog();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_actvity);

        // Registered before any ad work starts, so a back press during the loading dialog's
        // lifetime is already handled by this callback.
        getOnBackPressedDispatcher().addCallback(backCallback);
        PermissionHelper.get_post_notification_permission(this);

        // The native ad is chained inside onComplete, so it only starts loading once the
        // interstitial flow ends. That end can be a dismissal, a load or show failure, a skip from
        // pacing, or ads being switched off.
        loadFacebookInterstitialWithFallback(this, new AdCompletionListener() {
            @Override
            public void onComplete() {
                loadFacebookNativeWithFallback(HomeActivity2.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        // These lookups only work after setContentView. The ids and click targets below do not
        // follow numeric order, for example imageTwo opens AdMenuActivity and imageOne opens
        // AdsActivity.
        imageViewOne = findViewById(R.id.imageOne);
        imageViewTwo = findViewById(R.id.imageTwo);
        imageViewSix = findViewById(R.id.imageSix);

        layout_7 = findViewById(R.id.layoutSeven);
        layout_6 = findViewById(R.id.layoutSix);
        layout_9 = findViewById(R.id.layout9);

        ButtonTouchEffectKt.applyTouchEffect(imageViewOne);
        ButtonTouchEffectKt.applyTouchEffect(imageViewTwo);
        ButtonTouchEffectKt.applyTouchEffect(imageViewSix);
        ButtonTouchEffectKt.applyTouchEffect(layout_7);
        ButtonTouchEffectKt.applyTouchEffect(layout_6);
        ButtonTouchEffectKt.applyTouchEffect(layout_9);

        imageViewTwo.setOnClickListener(this::openFirstScreen);
        imageViewOne.setOnClickListener(this::openSecondScreen);
        layout_6.setOnClickListener(this::openThirdScreen);
        layout_7.setOnClickListener(this::openFourthScreen);
        layout_9.setOnClickListener(this::openFifthScreen);
        imageViewSix.setOnClickListener(this::openSixthScreen);

    }

    /**
     * Returns early while a dialog is already showing. For example, when a Facebook interstitial
     * fails and the AdMob fallback calls this again, the first dialog stays up and no second one
     * is stacked on it. The dialog is not cancelable, so only dismissLoadingDialog closes it.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);

        // The window is set to match the parent on a transparent background with the fullscreen
        // flag, so the dialog covers the whole screen as an overlay.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        loadingDialog.show();
    }
    /**
     * Does nothing when no dialog exists or it is already hidden, so ad callbacks and onDestroy
     * can call it without tracking state.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Goes straight to AdMob when adToggle is not "on" (compared case-insensitively) or facebookId
     * is empty. loadAdmobNativeAd repeats the toggle check, so with the toggle off no native ad
     * loads at all.
     */
    public final void loadFacebookNativeWithFallback(Activity activity, String facebookId, String admobId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || facebookId.isEmpty()) {
            loadAdmobNativeAd(activity, admobId);
            return;
        }

        // Only every n-th request loads a native ad
        if (AdConfig.nativeBannerCounter != 0) {
            // Worked example: with nativeBannerCounter 3, a nativeCallCount of 0, 3 or 6 loads an
            // ad, while 1, 2, 4 or 5 leaves the placement untouched. When the counter is 0 this
            // block is skipped entirely, so no modulo by zero happens, nothing loads and the count
            // does not advance.
            if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                nativeAdLayout = findViewById(R.id.container_for_the_native_placement_fb);

                // A shimmer placeholder fills the Facebook container until bindFacebookNativeAd or
                // the AdMob fallback replaces it. It is inflated with the parent for layout params
                // but not attached, then added after the container is cleared.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, nativeAdLayout, false);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(shimmerFrameLayout);

                nativeAd = new NativeAd(activity, facebookId);

                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // The AdMob fallback clears nativeAdLayout, removing this shimmer, and
                        // loads into its own separate container.
                        loadAdmobNativeAd(activity, admobId);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignores a callback for any ad other than the current nativeAd, so a
                        // request that has since been replaced is never bound.
                        if (nativeAd == null || nativeAd != ad) {
                            return;
                        }


                        bindFacebookNativeAd(activity, nativeAd);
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

                NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                nativeAd.loadAd(loadAdConfig);
            }
            // The count advances on every call that reaches here, whether or not this call loaded
            // an ad.
            AdConfig.nativeCallCount++;

        }


    }

    /**
     * unregisterView is called first so the ad drops any earlier view registration before the new
     * layout is registered at the end.
     */
    public final void bindFacebookNativeAd(Activity activity, NativeAd nativeAd) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Looked up through the activity rather than adView, so it resolves against the whole
        // window, which now contains adView. Inserting at index 0 puts the AdOptionsView first in
        // that container.
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdSocialContext = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() == true ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, the call-to-action and the media view take clicks. The body text and the
        // sponsored label are shown but not registered.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Returns without loading when the toggle is off or admobId is empty. Past that check it
     * clears the Facebook container, so a leftover shimmer or Facebook ad does not show next to
     * the AdMob one.
     */
    public final void loadAdmobNativeAd(Activity activity, String admobId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || admobId.isEmpty()) {
            return;
        }

        if (nativeAdLayout != null) nativeAdLayout.removeAllViews();
        admobContainer = findViewById(R.id.container_for_the_native_placement_am);



        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, admobContainer, false);
        admobContainer.removeAllViews();
        admobContainer.addView(shimmerFrameLayout);

        AdLoader.Builder adBuilder = new AdLoader.Builder(activity, admobId);
        // Reached only when a native ad loads successfully. The ad is inflated into a fresh
        // NativeAdView, filled, then swapped in for the shimmer.
        adBuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // A result that arrives after the activity is finishing or being recreated is not
                // bound. destroy() is called on it instead of attaching it to views that are going
                // away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // The previous AdMob ad gets the same destroy() call before it is replaced, so
                // adMobNativeAd only ever holds the ad currently on screen.
                if (adMobNativeAd != null) adMobNativeAd.destroy();
                adMobNativeAd = nativeAd;
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.sk6twrjm_n5pv4, admobContainer, false);
                populateAdmobNativeAdView(nativeAd, adView);
                admobContainer.removeAllViews();
                admobContainer.addView(adView);
            }
        });

        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        adBuilder.withNativeAdOptions(nativeAdOptions);

        adBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the shimmer is removed and the container is left empty. No retry or
                // further fallback follows.
                admobContainer.removeAllViews();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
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
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        AdLoader adLoader = adBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each asset view is registered on the NativeAdView before it is filled, and setNativeAd comes
     * last, after all assets are set, as the AdMob SDK expects.
     */
    public final void populateAdmobNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.u1LXt7V8wyONy6);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call-to-action is hidden with INVISIBLE and keeps its space, while a
        // missing icon uses GONE below and collapses its space.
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

        adView.setNativeAd(nativeAd);

        // The video callback only forwards to super, so video end has no effect on this screen.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * The listener's onComplete tells the caller that the interstitial flow is over. It fires at
     * once when pacing skips the ad or interCounter is 0, after dismissal when a Facebook ad
     * shows, and otherwise through the AdMob path.
     */
    public final void loadFacebookInterstitialWithFallback(Activity activity, AdCompletionListener listener, String facebookId, String admobId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || facebookId.isEmpty()) {
            loadAdmobInterstitialWithFallback(activity, listener, admobId);
            return;
        }
        // Only every n-th request shows an interstitial
        if (AdConfig.interCounter != 0) {
            // Worked example: with interCounter 2, an interCallCount of 0 shows the loading dialog
            // and loads, 1 completes at once, and 2 loads again.
            if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
                showLoadingDialog(activity);
                interstitialAd = new InterstitialAd(activity, facebookId);

                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback

                        if (listener != null) {
                            // Completion waits until the user closes the ad, which is what holds
                            // back the native load in onCreate.
                            listener.onComplete();
                        }
                    }

                    // The loading dialog is still up at this point. The AdMob path either keeps
                    // it, because showLoadingDialog returns early, or dismisses it when AdMob is
                    // not usable.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Interstitial ad failed to load
                        loadAdmobInterstitialWithFallback(activity, listener, admobId);

                    }

                    // The dialog is closed just before the ad shows, so it does not remain once
                    // the ad is dismissed.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        dismissLoadingDialog();
                        interstitialAd.show();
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

                InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();
                interstitialAd.loadAd(loadAdConfig);
            } else {
                if (listener != null) {
                    listener.onComplete();
                }
            }
            // Increments on both the load branch and the skip branch whenever interCounter is
            // non-zero.
            AdConfig.interCallCount++;

        } else {
            if (listener != null) {
                listener.onComplete();
            }
        }


    }

    /**
     * Every path through this method ends by calling the listener once the flow is over. It is
     * called at once when AdMob is unusable, after load or show failure, or after dismissal.
     */
    public final void loadAdmobInterstitialWithFallback(Activity activity, AdCompletionListener listener, String admobId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || admobId.isEmpty()) {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();
            // When AdMob cannot be used, a custom tab may open a random URL from quizNetworks.
            // Whenever quizNetworkFlag is "on", that list must be non-empty, because
            // Random.nextInt(0) throws.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int colorInt = ContextCompat.getColor(activity, R.color.primary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
            }
            // onComplete runs right after launchUrl and does not wait for the custom tab to close,
            // so the caller's next step starts while the tab is open.
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }

        // The dialog stays up until the load callback arrives, and both callbacks dismiss it.
        showLoadingDialog(activity);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load event
                mInterstitialAd = null;
                // A load failure clears the field, closes the dialog, applies the same quiz-URL
                // fallback as the unusable case, then completes.
                dismissLoadingDialog();
                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    int colorInt = ContextCompat.getColor(activity, R.color.primary);
                    builder.setToolbarColor(colorInt);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
                }
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Interstitial ad loaded event
                mInterstitialAd = interstitialAd;
                // The callback is attached before show so that dismissal and show failure both
                // reach the listener.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // The loading dialog was already dismissed before show, so this branch
                        // only clears the field, opens the optional quiz URL and completes.
                        mInterstitialAd = null;
                        if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                            String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            int colorInt = ContextCompat.getColor(activity, R.color.primary);
                            builder.setToolbarColor(colorInt);
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
                        }
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });

                // The dialog is closed before the ad is shown, so it is gone once the full-screen
                // ad closes.
                dismissLoadingDialog();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                }
            }
        });
    }


    /**
     * Single callback that marks the end of an interstitial flow, whatever the outcome.
     */
    public interface AdCompletionListener {
        void onComplete();
    }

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

    /**
     * Each open*Screen method ignores its View argument. The View parameter only exists so
     * onCreate can pass these as OnClickListener method references.
     */
    private void openFirstScreen(View view) {
        startActivity(new Intent(this, AdMenuActivity.class));
    }

    private void openSecondScreen(View view) {
        startActivity(new Intent(this, AdsActivity.class));
    }

    private void openThirdScreen(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }


    private void openFourthScreen(View view) {
        startActivity(new Intent(this, AdDisplayActivity.class));
    }

    private void openFifthScreen(View view) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    private void openSixthScreen(View view) {
        startActivity(new Intent(this, AdLoaderActivity.class));
    }

    /**
     * A new dialog is built on each back press. It keeps Dialog's default cancelable behaviour, so
     * back or a touch outside also closes it, like the stay button.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exitdialogue_qbllw8_oq);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView exitButton = dialog.findViewById(R.id.iqnajefhgy);
        TextView stayButton = dialog.findViewById(R.id.fvsjdmwztp);

        // The two ids are told apart only by these listeners: one dismisses the dialog, the other
        // exits.
        stayButton.setOnClickListener(v -> dismissDialog(dialog, v));
        exitButton.setOnClickListener(v -> exitApp(dialog, v));

        dialog.show();
    }

    /**
     * finishAffinity finishes this activity and the activities beneath it in the task that share
     * its affinity, so the app closes rather than just this screen.
     */
    private void exitApp(Dialog dialog, View v) {
        dialog.dismiss();
        finishAffinity();
    }

    /**
     * Only dismisses the dialog, which leaves the user on the home screen.
     */
    private void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


}

/*
 * Shows one pass item and runs an ad sequence around it. onCreate fills the screen from the
 * intent's SKINS and Color extras and starts the sequence. First it tries a Facebook interstitial
 * on every interCounter-th call and falls back to an AdMob one. When that flow calls back, it
 * shows a Facebook native ad on every nativeBannerCounter-th call, falling back to an AdMob native
 * ad. The toggles, counters and ids all come from the static AdConfig. Both interstitial paths
 * share one loading dialog, and onDestroy releases the ad objects the fields still hold.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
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

import app.skins.main.model.PassItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.R;

/**
 * Each ad object is kept in a field so a later load can replace it and onDestroy can release it; a
 * view container is looked up only on the native path that uses it.
 */
public class AdActivity2 extends ComponentActivity {
    /**
     * The Facebook native ad from the latest request; onAdLoaded renders an ad only when it is
     * this same object.
     */
    public com.facebook.ads.NativeAd facebookNativeAd;
    /**
     * The AdMob native ad now bound to the screen; a newly loaded one destroys this one before
     * taking its place.
     */
    public NativeAd admobNativeAd;
    /**
     * The Facebook interstitial of the latest loading call; onDestroy destroys it if set.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set only while an AdMob interstitial is loaded and not yet dismissed; a load failure, a
     * dismiss and a show failure each set it back to null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    /**
     * One dialog shared by both interstitial paths; the Facebook error fallback reuses it instead
     * of opening a second one.
     */
    public Dialog loadingDialog;
    public final String adTokenFirst = "_Jnv1NgI28Er53";
    public final String adTokenSecond = "jSgHQ_4FsuZ254t";
    public final String adTokenThird = "qiW9mP0_6XSu46";
    /**
     * Stays null until showFacebookNativeAd reaches its loading branch, which is why
     * showAdmobNativeAd checks it before clearing it.
     */
    public NativeAdLayout facebookContainer;
    /**
     * Looked up again on each showAdmobNativeAd call; its load and failure callbacks then write
     * into it.
     */
    public FrameLayout admobContainer;
    public TextView titleView, descriptionView, headerView;
    public ImageView iconImage;
    /**
     * Enabled from construction, so system back always finishes the screen; the on-screen back
     * icon is routed here too.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Each ad flow calls this when it ends, whether an ad was skipped, dismissed or failed, so a
     * caller can chain its next step onto it.
     */
    public interface AdCallback {
        void onComplete();
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Sends the back icon through the same callback as system back, so both end in finish().
     */
    private void onBackClicked(View view) {
        backPressedCallback.handleOnBackPressed();
    }

    /**
     * Maps the inflated layout's views to the ad's asset slots first, then fills them from the ad.
     * A missing body or call to action uses INVISIBLE and keeps its space, while a missing icon
     * uses GONE and collapses it.
     */
    public final void bindAdmobNativeAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.u1LXt7V8wyONy6));
        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is set with no null check, unlike the video check further down.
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
            ((TextView) adView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Runs after every asset view is registered and filled, so the SDK tracks clicks and
        // impressions on the views shown.
        adView.setNativeAd(nativeAd);

        // A video lifecycle callback is attached only when the media holds video; its onVideoEnd
        // only calls super.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
        }
    }

    /**
     * Returns at once when the dialog is already showing, so nested ad flows share one dialog.
     * Otherwise a fresh dialog replaces the field.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling off, back and outside taps cannot close the dialog; only
        // dismissLoadingDialog does.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);

        // getWindow can return null, so the full-screen sizing, transparent background and
        // fullscreen flag apply only when a window exists.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        loadingDialog.show();
    }

    /**
     * Drops any earlier interaction registration before new views replace the container's content,
     * including the shimmer placeholder.
     */
    public final void bindFacebookNativeAd(Activity activity, com.facebook.ads.NativeAd nativeAd) {
        nativeAd.unregisterView();

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so the container can be cleared first and the view
        // added by hand.
        LinearLayout adView = (LinearLayout) layoutInflater.inflate(R.layout.mrw6ccu8z_d5yh6, facebookContainer, false);
        facebookContainer.removeAllViews();
        facebookContainer.addView(adView);

        // Looked up through the activity rather than adView; the adView just added is part of that
        // hierarchy, so the lookup can still find the options slot.
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, facebookContainer);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the ad options view first in its slot after the slot is emptied.
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdBody = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, call to action and media respond to clicks; the body, icon and sponsored
        // label are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The toggle must equal "on" in any letter case, and an empty id returns without touching
     * either container. Otherwise the Facebook container is emptied so only one network's native
     * ad shows, and a shimmer placeholder fills the AdMob container until the load succeeds or
     * fails.
     */
    public final void showAdmobNativeAd(Activity activity, String adId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || adId.isEmpty()) {
            return;
        }
        if (facebookContainer != null) {
            facebookContainer.removeAllViews();
        }

        admobContainer = findViewById(R.id.container_for_the_native_placement_am);
        ShimmerFrameLayout shimmerViewContainer =
                (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, admobContainer, false);
        admobContainer.removeAllViews();
        admobContainer.addView(shimmerViewContainer);

        AdLoader.Builder builder = new AdLoader.Builder(activity, adId);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // An ad that arrives after the screen began closing or recreating is
                        // destroyed and never attached.
                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        // The previous AdMob native ad is destroyed before the field takes the new
                        // one.
                        if (admobNativeAd != null) {
                            admobNativeAd.destroy();
                        }
                        admobNativeAd = unifiedNativeAd;
                        NativeAdView adView =
                                (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.sk6twrjm_n5pv4, admobContainer, false);
                        // Binding happens before the view is attached, so the shimmer is swapped
                        // for a fully filled ad view in one step.
                        bindAdmobNativeAd(unifiedNativeAd, adView);

                        admobContainer.removeAllViews();
                        admobContainer.addView(adView);
                    }
                });

        // Video assets start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError adError) {
                                        // A failure removes the shimmer and leaves the placement
                                        // empty; no other network is tried from here.
                                        admobContainer.removeAllViews();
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
                                    public void onAdLeftApplication() {
                                        super.onAdLeftApplication();
                                    }
                                })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so every path can call it.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void loadAdMobInterstitial(Activity activity, AdCallback callback, String adId) {
        // With ads off or no id, the callback still completes so the caller's chain goes on. When
        // quizNetworkFlag is on, a random URL from AdConfig.quizNetworks opens in a Custom Tab first.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || adId.isEmpty()) {
            // A failed interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                // nextInt(size) picks an index from 0 to size-1, so with three URLs it is 0, 1 or
                // 2; an empty list makes nextInt throw.
                String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
            }

            if (callback != null) {
                // Runs whether or not a URL was opened, so the caller's chain continues either
                // way.
                callback.onComplete();
            }
            return;
        }

        // Shown before the asynchronous load; the load-failure callback and handleLoaded each
        // dismiss it.
        showLoadingDialog(activity);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load runs the same URL step and callback as the ads-off branch above.
                adMobInterstitial = null;
                dismissLoadingDialog();

                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
                }

                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                // Delegates to handleLoaded, which stores the ad and shows it.
                handleLoaded(ad);
            }

            public void handleLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                // Stored before the content callback is set, since the dismiss and failure
                // handlers clear this field.
                adMobInterstitial = loadedAd;

                adMobInterstitial.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The field is cleared once the ad is dismissed, so a shown
                                // interstitial is never shown again.
                                adMobInterstitial = null;
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // A show failure mirrors a load failure: clear the field, open the
                                // optional URL, then call back.
                                adMobInterstitial = null;

                                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                    String randomUrl = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                                    CustomTabsIntent customTabsIntent = builder.build();
                                    customTabsIntent.launchUrl(activity, Uri.parse(randomUrl));
                                }

                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }

                            // The callback runs only on dismiss or failure, not when the ad first
                            // shows.
                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });

                // The dialog is dismissed before show so the interstitial is not covered by it.
                dismissLoadingDialog();

                if (adMobInterstitial != null) {
                    adMobInterstitial.show(activity);
                }
            }

        });

    }

    /**
     * With ads off or no Facebook id, the AdMob path takes over with amId and the call counter is
     * left alone.
     */
    public final void showFacebookNativeAd(Activity activity, String fbId, String amId) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || fbId.isEmpty()) {
            showAdmobNativeAd(activity, amId);
            return;
        }

        // A zero counter turns native ads off and also guards the modulo below against division by
        // zero. The early return skips the increment, so nativeCallCount stays put while it is
        // zero.
        if (AdConfig.nativeBannerCounter == 0) {
            return;
        }

        // only every nativeBannerCounter-th call loads an ad
        if ((AdConfig.nativeCallCount % AdConfig.nativeBannerCounter != 0)) {
            // This call skips the ad.
        } else {
            // Reached only when nativeCallCount is a multiple of the counter: with a counter of 3,
            // counts 0, 3 and 6 load while 1, 2, 4 and 5 skip.
            facebookContainer = findViewById(R.id.container_for_the_native_placement_fb);
            ShimmerFrameLayout shimmerViewContainer =
                    (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, facebookContainer, false);
            // The shimmer placeholder stays until bindFacebookNativeAd replaces it.
            facebookContainer.removeAllViews();
            facebookContainer.addView(shimmerViewContainer);

            // Each loading call creates a new ad object and overwrites the field; the listener
            // below checks against this field.
            facebookNativeAd = new com.facebook.ads.NativeAd(activity, fbId);
            NativeAdListener nativeAdListener =
                    new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A Facebook load error hands the placement to AdMob with amId.
                            showAdmobNativeAd(activity, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // only render the ad this request loaded
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                return;
                            }
                            // render the ad
                            bindFacebookNativeAd(activity, facebookNativeAd);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };

            // load the ad

            facebookNativeAd.loadAd(
                    facebookNativeAd
                            .buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }

        // Incremented after both branches, so once past the toggle and zero checks every call
        // moves the count forward, whether it loaded or skipped.
        AdConfig.nativeCallCount++;
    }

    /**
     * Shows a Facebook interstitial on counted calls, with AdMob as the fallback. The callback is
     * the hand-off to the next step in every outcome.
     */
    public final void showInterstitialAd(Activity activity, AdCallback callback, String fbId, String amId) {
        // With ads off or no Facebook id, the AdMob path takes over with amId.
        // loadAdMobInterstitial checks the toggle and amId again itself.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || fbId.isEmpty()) {
            loadAdMobInterstitial(activity, callback, amId);
            return;
        }

        // A zero interCounter turns interstitials off and guards the modulo below. The callback
        // still runs, so the caller's chain goes on, and interCallCount is not incremented.
        if (AdConfig.interCounter == 0) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // only every interCounter-th call loads an ad
        if ((AdConfig.interCallCount % AdConfig.interCounter != 0)) {
            // A skipped call completes right away, so the caller moves on without any ad or
            // dialog.
            if (callback != null) {
                callback.onComplete();
            }
        } else {
            // Reached when interCallCount is a multiple of interCounter: with a counter of 2,
            // counts 0, 2 and 4 load while 1 and 3 skip.
            showLoadingDialog(activity);

            // A new Facebook interstitial replaces the field; onDestroy destroys whichever one the
            // field holds then.
            interstitialAd = new InterstitialAd(activity, fbId);

            InterstitialAdListener interstitialAdListener =
                    new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Closing a shown Facebook interstitial is what lets the chain
                            // continue.
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Falls back to an AdMob interstitial with amId while the loading
                            // dialog is still up. The showLoadingDialog call inside then returns
                            // early, and the AdMob flow dismisses the same dialog.
                            loadAdMobInterstitial(activity, callback, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The dialog is dismissed before show so it does not cover the
                            // interstitial.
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

            // load the ad

            interstitialAd.loadAd(

                    interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

        // Counted on both branches, the same way as nativeCallCount.
        AdConfig.interCallCount++;
    }

    /**
     * The interstitial flow starts before the item content is filled. Its completion shows the
     * native ad, so the native placement loads only after the interstitial is skipped, dismissed
     * or fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.radpzfqkgl);
        // Registered without a lifecycle owner, so the callback stays active for as long as the
        // dispatcher holds it.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        ImageView imageView = findViewById(R.id.zughsrxmqt);
        // The icon click goes through onBackClicked, which finishes like system back.
        imageView.setOnClickListener(this::onBackClicked);

        showInterstitialAd(
                this,
                new AdCallback() {
                    @Override
                    public void onComplete() {
                        showFacebookNativeAd(AdActivity2.this,
                                AdConfig.fbCommonNativeId,
                                AdConfig.amCommonNativeId
                        );
                    }
                },
                AdConfig.fbCommonInterId,
                AdConfig.amCommonInterId
        );

        // Both extras are needed. A missing SKINS leaves passItem null, so the setText calls
        // throw. A missing Color makes the switch on a null string throw NullPointerException.
        String color = getIntent().getStringExtra("Color");
        PassItem passItem = (PassItem) getIntent().getSerializableExtra("SKINS");

        iconImage = findViewById(R.id.dbhjcogftl);
        headerView = findViewById(R.id.tpnoxzahsw);
        descriptionView = findViewById(R.id.ijgknwqbxv);
        titleView = findViewById(R.id.cqmtyowipl);

        // The header and the title both show the item's title.
        headerView.setText(passItem.title);
        titleView.setText(passItem.title);
        descriptionView.setText(passItem.description);
        iconImage.setImageResource(passItem.iconResId);

        // Matching is case-sensitive: "Orange" and "Purple" pick their own drawables, while
        // "Blue", "orange" or any other value gets the default one.
        switch (color) {
            case "Orange":
                titleView.setBackground(getResources().getDrawable(R.drawable.prqmixwlho));
                break;

            case "Purple":
                titleView.setBackground(getResources().getDrawable(R.drawable.qiwkphrcby));
                break;

            case "Blue":
            default:
                titleView.setBackground(getResources().getDrawable(R.drawable.yavhdxptql));
                break;
        }
    }
}

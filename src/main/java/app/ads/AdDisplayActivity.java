/*
 * Runs an ad sequence when the screen opens: first an interstitial, then, once that flow ends
 * through its Callback, a native ad in the layout. Each ad type tries the Facebook Audience
 * Network unit first. It falls back to a Google Mobile Ads (AdMob) unit on error, and hands off to
 * the AdMob path at once when AdConfig.adToggle is not "on" or the Facebook id is empty. Static
 * counters in AdConfig throttle requests so that only every Nth call loads an ad. The loaded ads,
 * the native containers and the loading dialog live in fields that the load callbacks set and
 * onDestroy releases. When an AdMob interstitial cannot load or show and AdConfig.quizNetworkFlag
 * is "on", a random URL from AdConfig.quizNetworks opens in a Custom Tab before the callback runs.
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

import unnamed.R;

/**
 * An activity whose content is the ad flow; back presses and the close button both just finish it.
 */
public class AdDisplayActivity extends ComponentActivity {

    //fb
    public InterstitialAd interstitialAd;
    /**
     * The latest Facebook native ad requested. onAdLoaded compares the ad it receives with this
     * field, so a newer request makes any older response be ignored.
     */
    public NativeAd nativeAd;
    /**
     * Looked up in showFacebookNative. It stays null until a Facebook native request has been
     * made, which is why loadAdmobNative checks it before clearing.
     */
    public NativeAdLayout nativeAdLayout;


    //am
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;
    /**
     * The AdMob native ad on screen. Each new load destroys the previous one before replacing it,
     * and onDestroy releases the last one.
     */
    public com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd;
    /**
     * Set by loadAdmobNative and used by its callbacks to swap the shimmer for the ad view, or to
     * empty the container on failure.
     */
    public FrameLayout adContainer;
    /**
     * One shared loading dialog. A single instance can span a Facebook attempt and its AdMob
     * fallback, because showLoadingDialog reuses it while it is showing.
     */
    public Dialog progressDialog;

    public final String adUnitIdPrimary = "_Jnv1NgI28Er53";
    public final String adUnitIdSecondary = "jSgHQ_4FsuZ254t";
    public final String adUnitIdTertiary = "qiW9mP0_6XSu46";

    /**
     * Enabled from the start, so a system back press finishes the activity instead of running the
     * default handling.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Invoked when an interstitial flow ends: after the ad is dismissed, after it fails, or when
     * the counter or toggle skips it. Every caller checks cb for null before calling it.
     */
    public interface Callback {
        void onDone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the ad calls below, because they find their containers
        // with findViewById.
        setContentView(R.layout.activity_ad_display);


        // The native ad is requested only from the interstitial's onDone, so it loads after the
        // interstitial has been dismissed, has failed or was skipped.
        showInterstitial(this, new Callback() {
            @Override
            public void onDone() {
                showFacebookNative(AdDisplayActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);


        getOnBackPressedDispatcher().addCallback(backCallback);
        findViewById(R.id.close_button).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        // Each ad field stays null if its network was never asked, so every one is checked before
        // destroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onCloseClicked(View v) {
        // Routes through the back callback, so the close button and the back press share one
        // handler.
        backCallback.handleOnBackPressed();
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link com.google.android.gms.ads.nativead.NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    public final void populateAdmobView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The layout must contain each of these ids. The getters below return the views registered
        // here and use them without null checks.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Set the media content.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, while a missing icon below uses GONE
            // and frees its space.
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


        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        // Register video callbacks only when the ad has video content.
        if (nativeAd.getMediaContent() != null) {
            // Get the video controller for the ad.
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (nativeAd.getMediaContent().hasVideoContent()) {
                // The video controller calls this object when events occur in the video lifecycle.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

            }
        }

    }

    public final void showLoadingDialog(Activity context) {
        // Calling it while a dialog is showing does nothing, so the fallback chain never stacks
        // two dialogs.
        if (progressDialog != null && progressDialog.isShowing())
            return;

        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot close it with back; only dismissLoadingDialog removes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.dialog_loading);
        // The window fills the screen and has a transparent background, so only the dialog_loading
        // content shows over the activity.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        progressDialog.show();

    }

    /**
     * fbId is the Facebook placement and amId is the AdMob fallback. cb may be null.
     */
    public final void showInterstitial(Activity context, Callback cb, String fbId, String amId) {
        // adToggle must equal "on", ignoring case. Any other value, or an empty fbId, sends the
        // request to loadAdmobInterstitial, which checks adToggle again itself.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbId.isEmpty()) {
            // With interCounter 0 no ad is requested and cb runs at once; the check also keeps the
            // modulo below from dividing by zero.
            if (AdConfig.interCounter != 0) {
                // Only every interCounter-th call requests an ad. With interCounter 3,
                // interCallCount values 0, 3 and 6 load one, while 1, 2, 4 and 5 go straight to
                // onDone.
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
                    // The dialog stays up while loading. onAdLoaded dismisses it just before
                    // showing, and the AdMob fallback dismisses it on its own paths.
                    showLoadingDialog(this);

                    // A new ad replaces the field, so onDestroy destroys only the latest Facebook
                    // interstitial.
                    interstitialAd = new InterstitialAd(this, fbId);
                    // Create the interstitial unit with a listener
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // cb runs only once the user closes the ad, so the native request in
                            // onCreate waits until then.
                            if (cb != null)
                                cb.onDone();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            // On a Facebook failure the AdMob unit is tried with amId.
                            // The loading dialog stays up, because showLoadingDialog does nothing
                            // while it is already showing.
                            loadAdmobInterstitial(context, cb, amId);
                        }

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

                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    if (cb != null)
                        cb.onDone();
                }
                // interCallCount is a static field in AdConfig, so the rotation carries across
                // separate openings of this activity. It advances whether or not this call
                // requested an ad.
                AdConfig.interCallCount++;
            } else {
                if (cb != null)
                    cb.onDone();
            }
        } else {
            loadAdmobInterstitial(context, cb, amId);
        }
    }

    /**
     * Loads a Facebook native ad into the fb container, with AdMob amId as the fallback.
     */
    public final void showFacebookNative(final Activity context, String fbId, String amId) {

        // Same gate as showInterstitial: adToggle must be "on" and fbId must not be empty.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbId.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) {
                // Same every-Nth rule as the interstitial, using nativeCallCount. If
                // nativeBannerCounter is 0, no native ad is requested from either network.
                if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                    // The Facebook container shows a shimmer placeholder until the ad arrives.
                    // removeAllViews first clears any earlier ad or placeholder.
                    nativeAdLayout = findViewById(R.id.container_for_the_native_placement_fb);
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, nativeAdLayout, false);
                    nativeAdLayout.removeAllViews();
                    nativeAdLayout.addView(shimmerFrameLayout);


                    // Instantiate a NativeAd object.
                    nativeAd = new NativeAd(context, fbId);
                    NativeAdListener listener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load
                            // This falls back to AdMob with amId. loadAdmobNative clears
                            // the Facebook layout first, so its shimmer does not stay on screen.
                            loadAdmobNative(context, amId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed
                            // Race condition, load() called again before last ad was displayed
                            if (nativeAd == null || nativeAd != ad) {
                                return;
                            }
                            // Inflate Native Ad into Container
                            bindFacebookNativeAd(context, nativeAd);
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

                    // Request an ad
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());
                }
                // On a skipped turn nothing is requested from either network and the container
                // keeps whatever it already shows.
                AdConfig.nativeCallCount++;
            }
        } else {
            // With Facebook off or no fbId, AdMob is tried directly, and loadAdmobNative checks
            // adToggle again.
            loadAdmobNative(context, amId);
        }


    }

    /**
     * natAd is only unregistered here. The rest of the method reads the nativeAd field, which
     * onAdLoaded has just matched against the loaded ad.
     */
    public final void bindFacebookNativeAd(final Activity context, NativeAd natAd) {
        // Unregister last ad
        natAd.unregisterView();


        // Inflate Native Ad into Container
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.

        LinearLayout adView = (LinearLayout) inflater.inflate(
                R.layout.facebook_native_ad, nativeAdLayout, false);
        // The inflated ad layout replaces the shimmer placeholder.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // findViewById on the activity returns the first match anywhere in the view tree, which
        // now includes the ad layout just added.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // removeAllViews drops an AdOptionsView from any earlier bind, and index 0 puts the new
        // one first in the container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space when there is no call to action; its text is still
        // set in either case.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        // Register the ad view and its clickable views for interaction.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Reached directly or as the Facebook fallback. Load failure, show failure, dismissal and the
     * disabled branch each end by calling cb if it is not null.
     */
    public final void loadAdmobInterstitial(final Activity context, final Callback cb, String amId) {

        // The toggle is checked again here, so with ads off the else branch runs even when this is
        // reached as a fallback.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amId.isEmpty()) {
            showLoadingDialog(this);

            AdRequest adRequest = new AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, amId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The field is cleared on every failure and dismissal, so it is non-null only
                    // from load until the shown ad ends.
                    loadedInterstitial = null;
                    dismissLoadingDialog();
                    // Writing the test as "on".equalsIgnoreCase(flag) makes a null flag count as
                    // off rather than throw. nextInt(size) picks a uniform index, for example 0, 1
                    // or 2 for three URLs, and it needs a non-empty list.
                    if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                        String winUrl = AdConfig.quizNetworks.get(
                                new Random().nextInt(
                                        AdConfig.quizNetworks.size()
                                )
                        );

                        // The tab's toolbar takes R.color.toolbar_color. cb runs right after the
                        // launch call, not when the tab is closed.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(context, R.color.toolbar_color));
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.launchUrl(context, Uri.parse(winUrl));
                    }
                    if (cb != null)
                        cb.onDone();
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    // Delegates to a helper declared inside this same anonymous callback, so cb
                    // and context stay in scope.
                    onInterstitialLoaded(ad);
                }

                public void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd adr) {
                    loadedInterstitial = adr;
                    // The content callback is attached before show, so dismissal and show failure
                    // both reach it.
                    loadedInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            loadedInterstitial = null;
                            if (cb != null)
                                cb.onDone();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A show failure follows the same steps as a load failure: clear the
                            // field, maybe open a random URL, then call cb.
                            loadedInterstitial = null;
                            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                String winUrl = AdConfig.quizNetworks.get(
                                        new Random().nextInt(
                                                AdConfig.quizNetworks.size()
                                        )
                                );

                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(context, R.color.toolbar_color));
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.launchUrl(context, Uri.parse(winUrl));
                            }
                            if (cb != null)
                                cb.onDone();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

                    // The dialog is closed before show, so it does not stay behind the full-screen
                    // ad.
                    dismissLoadingDialog();
                    if (loadedInterstitial != null)
                        loadedInterstitial.show(context);

                }
            });
        } else {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                String winUrl = AdConfig.quizNetworks.get(
                        new Random().nextInt(
                                AdConfig.quizNetworks.size()
                        )
                );

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.toolbar_color));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(context, Uri.parse(winUrl));
            }
            if (cb != null)
                cb.onDone();
        }

    }


    /**
     * Shows an AdMob native ad in its own container, with a shimmer while it loads and an empty
     * container on failure. Any Facebook native content is cleared first, so only one network's
     * native ad is visible.
     */
    public final void loadAdmobNative(final Activity context, String id) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !id.isEmpty()) {
            // nativeAdLayout is still null when no Facebook native request has run, for example
            // when Facebook is off.
            if (nativeAdLayout != null) {
                nativeAdLayout.removeAllViews();
            }
            adContainer = findViewById(R.id.container_for_the_native_placement_am);

            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, adContainer, false);
            adContainer.removeAllViews();
            adContainer.addView(shimmerFrameLayout);


            AdLoader.Builder builder = new AdLoader.Builder(this, id);
            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd loadedAd) {
                    // If the activity is already gone, destroy the new ad and return.
                    if (context.isDestroyed() || context.isFinishing() || context.isChangingConfigurations()) {
                        loadedAd.destroy();
                        return;
                    }
                    // Destroy the previously shown ad before replacing it.
                    if (unifiedNativeAd != null) {
                        unifiedNativeAd.destroy();
                    }
                    unifiedNativeAd = loadedAd;
                    // Inflated without attaching and added only after populateAdmobView, so the
                    // shimmer is replaced by a fully filled view.
                    NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                                    .inflate(R.layout.admob_native_ad, adContainer, false);
                    // This method sets the text, images and the native ad, etc into the ad
                    // view.
                    populateAdmobView(unifiedNativeAd, adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);

                }
            });
            // Video native ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            // Only onAdFailedToLoad changes behavior: it empties the container so the shimmer does
            // not stay. The other overrides only call the default implementations.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    adContainer.removeAllViews();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();

                }

                @Override
                public void onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked();

                }
            }).build();

            // Requests one ad, which arrives in the listener passed to forNativeAd.
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    public final void dismissLoadingDialog() {
        // Does nothing when no dialog exists or it is not showing, so any path can call it without
        // checking first.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}

/*
 * Shows the calculator menu screen and wraps it in an ad flow built on the Facebook Audience
 * Network and AdMob SDKs. On creation an interstitial is requested first, and its closed callback
 * then requests a native ad; that callback fires when the interstitial is dismissed, skipped or
 * fails. The three menu buttons each open CalculatorActivity. Each ad type tries Facebook first
 * and falls back to AdMob on a Facebook load error. It hands off to the AdMob path directly when
 * the Facebook id is empty or the toggle is not "on". Static counters in AdConfig throttle
 * Facebook requests, and one loading-dialog field is shared by both interstitial paths.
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

/**
 * Ad objects are kept in fields so that onDestroy can release them and later callbacks can tell
 * whether an ad is still the current one.
 */
public class AdActivity extends ComponentActivity {

    /**
     * Both containers are looked up only when a native load starts, so they stay null until then;
     * loadAdMobNative checks facebookNativeContainer for null for that reason.
     */
    public FrameLayout adMobContainer;
    public NativeAdLayout facebookNativeContainer;

    /**
     * Only the most recently loaded AdMob native ad is kept; a newer one destroys this one before
     * replacing it.
     */
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    /**
     * Replaced on each Facebook native request, and the load listener compares against it so that
     * results for an older request are ignored.
     */
    public NativeAd facebookNativeAd;
    /**
     * At most one loading dialog is shown at a time. It covers the wait for either interstitial
     * SDK and is closed once an ad loads or the flow gives up.
     */
    public Dialog loadingDialog;

    public InterstitialAd interstitialAd;
    /**
     * Holds the AdMob interstitial only between a successful load and its dismissal or show
     * failure, and is null otherwise.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public final String firstValue = "_Jnv1NgI28Er53";
    public final String secondValue = "jSgHQ_4FsuZ254t";
    public final String thirdValue = "qiW9mP0_6XSu46";

    /**
     * Enabled from construction, so system back and the on-screen back button both just finish the
     * activity.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    public ImageView normalCalculatorButton;
    public ImageView basicCalculatorButton;
    public ImageView advanceCalculatorButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_menu);
        getOnBackPressedDispatcher().addCallback(backCallback);

        // The native ad is requested only from the interstitial's closed callback, so it loads
        // after the interstitial flow has ended rather than alongside it.
        showInterstitial(AdActivity.this, () -> {
            showNativeAd(AdActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        var back = (ImageView) findViewById(R.id.back_button);
        back.setOnClickListener(this::onBackClicked);

        normalCalculatorButton = findViewById(R.id.normal_calculator_button);
        basicCalculatorButton = findViewById(R.id.basic_calculator_button);
        advanceCalculatorButton = findViewById(R.id.advance_calculator_button);

        ButtonTouchEffectKt.applyTouchEffect(advanceCalculatorButton);
        ButtonTouchEffectKt.applyTouchEffect(basicCalculatorButton);
        ButtonTouchEffectKt.applyTouchEffect(normalCalculatorButton);

        advanceCalculatorButton.setOnClickListener(this::onAdvanceCalculatorClicked);
        basicCalculatorButton.setOnClickListener(this::onBasicCalculatorClicked);
        normalCalculatorButton.setOnClickListener(this::onNormalCalculatorClicked);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        // Each ad may still be null if its load never started, hence the checks.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onBackClicked(View view) {
        // The on-screen back button goes through the same callback as system back, so both paths
        // behave alike.
        backCallback.handleOnBackPressed();
    }

    private void onAdvanceCalculatorClicked(View view) {
        // All three buttons open the same CalculatorActivity and differ only in the Title extra
        // they pass.
        Intent intent = new Intent(this, CalculatorActivity.class).putExtra("Title", "Advance Calculator");
        startActivity(intent);
    }

    private void onBasicCalculatorClicked(View view) {
        Intent intent = new Intent(this, CalculatorActivity.class).putExtra("Title", "Basic Calculator");
        startActivity(intent);
    }

    private void onNormalCalculatorClicked(View view) {
        Intent intent = new Intent(this, CalculatorActivity.class).putExtra("Title", "Normal Calculator");
        startActivity(intent);
    }

    /**
     * A Facebook native ad is shown only on every nativeBannerCounter-th call, counted across all
     * screens through the static nativeCallCount. With nativeBannerCounter 3, calls at counts 0, 3
     * and 6 load an ad and 1, 2, 4 and 5 skip. When nativeBannerCounter is 0, nothing is loaded,
     * not even the AdMob fallback, and the counter stays where it is.
     */
    public final void showNativeAd(Activity activity, String fbNativeId, String amNativeId) {
        // Both conditions must hold to try Facebook. Otherwise the request goes to
        // loadAdMobNative, which checks the toggle again, so with the toggle off no native ad
        // loads at all.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbNativeId.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) {
                if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                    //show native ad

                    facebookNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);

                    // A shimmer placeholder fills the container while the ad loads;
                    // showFacebookNativeAd or the AdMob fallback later replaces it.
                    var shimmer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, facebookNativeContainer, false);
                    facebookNativeContainer.removeAllViews();
                    facebookNativeContainer.addView(shimmer);

                    facebookNativeAd = new NativeAd(activity, fbNativeId);

                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                        }

                        // A Facebook load failure hands the same activity and AdMob id to
                        // loadAdMobNative, which also clears this container's shimmer.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load

                            loadAdMobNative(activity, amNativeId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // If showNativeAd ran again before this ad loaded, the field points at
                            // a newer ad and this stale result is dropped.
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                return;
                            }
                            showFacebookNativeAd(activity, facebookNativeAd);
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

                    // Loading is asynchronous; the result reaches the listener built above.
                    facebookNativeAd.loadAd(
                            facebookNativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());
                } else {
                    // Native Ad skip
                }
                // Incremented after a load and after a skip alike, so the modulo test advances one
                // step per call.
                AdConfig.nativeCallCount++;
            }
        } else {
            loadAdMobNative(activity, amNativeId);
        }
    }

    /**
     * Decides whether this call shows a Facebook interstitial and arranges for listener to run
     * when the flow ends; listener may be null. With interCounter 2, calls at counts 0, 2 and 4
     * load an ad, while 1 and 3 call listener at once. An interCounter of 0 calls listener without
     * touching the count. A Facebook load error, an empty Facebook id or a toggle other than "on"
     * hands control to loadAdMobInterstitial.
     */
    public final void showInterstitial(Activity activity, OnAdClosedListener listener, String fbInterId, String amInterId) {

        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbInterId.isEmpty()) {
            if (AdConfig.interCounter != 0) {
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) {

                    // Shown before loading so the screen is blocked until the ad shows or the
                    // AdMob fallback takes over; the fallback reuses this dialog while it is still
                    // showing.
                    showLoadingDialog(activity);

                    interstitialAd = new InterstitialAd(activity, fbInterId);

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            if (listener != null)
                                listener.onAdClosed();
                        }

                        // The loading dialog is left up here, and loadAdMobInterstitial either
                        // reuses it or dismisses it.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            loadAdMobInterstitial(activity, listener, amInterId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            dismissLoadingDialog();
                            // Show the ad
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
                    // Skip the ad this time
                    if (listener != null)
                        listener.onAdClosed();
                }
                AdConfig.interCallCount++;

            } else {
                // Interstitial interval is zero
                if (listener != null)
                    listener.onAdClosed();
            }
        } else {
            // With the toggle off, loadAdMobInterstitial loads nothing, may open a custom-tab link
            // and then calls listener.
            loadAdMobInterstitial(activity, listener, amInterId);
        }
    }

    /**
     * Signals the end of an interstitial flow; onCreate uses it to start the native ad request.
     */
    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Binds an AdMob native ad to an inflated NativeAdView whose layout must contain the five
     * asset ids looked up here. Headline and media are filled in every case. Body and call to
     * action become INVISIBLE when absent, so they keep their space. A missing icon is set GONE,
     * so it takes no space.
     */
    public final void populateAdMobNativeView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        // The asset views are registered with adView first, so the getters below return them and
        // the SDK knows which view shows which asset.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Hide the optional assets that the ad does not provide.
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
            ((ImageView) adView.getIconView())
                    .setImageDrawable(
                            nativeAd.getIcon()
                                    .getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is bound, tying these views to the ad for its click and
        // impression handling.
        adView.setNativeAd(nativeAd);

        // The video callback only defers to the default onVideoEnd, so the end of a video adds no
        // behavior here.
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
     * Does nothing while a dialog is already showing, so the Facebook path and its AdMob fallback
     * share one dialog. Otherwise a new non-cancelable, title-less dialog replaces the field,
     * sized to fill the screen over a transparent background.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
        } else {
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog);
            // getWindow can return null, in which case the dialog is shown without the full-screen
            // styling.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            loadingDialog.show();
        }
    }

    /**
     * Replaces the shimmer in facebookNativeContainer with the facebook_native_ad layout filled
     * from nativeAd. The container must already have been set by showNativeAd.
     */
    public final void showFacebookNativeAd(Activity activity, NativeAd nativeAd) {
        // Clears any earlier view registration of this ad before it is registered again at the end
        // of the method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad, facebookNativeContainer, false);
        facebookNativeContainer.removeAllViews();
        facebookNativeContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // ad_choices_container is looked up through the activity's whole view tree, after adView
        // has been added to it.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, facebookNativeContainer);
        adChoicesContainer.removeAllViews();
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // Visibility follows hasCallToAction, while the text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the title, the CTA button and the media view to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only title, call to action and media take clicks. The icon is passed to
        // registerViewForInteraction but is not in this list, and the body is not registered at
        // all.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Shows an AdMob native ad in its own container and serves as the fallback for Facebook native
     * ads. It does nothing unless the toggle is "on" and amNativeId is non-empty.
     */
    public final void loadAdMobNative(Activity activity, String amNativeId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amNativeId.isEmpty()) {
            // Clears the shimmer left by a failed Facebook attempt; the field is null if
            // showNativeAd never took the Facebook path.
            if (facebookNativeContainer != null) {
                facebookNativeContainer.removeAllViews();
            }

            adMobContainer = findViewById(R.id.container_for_the_native_placement_am);
            var shimmer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, adMobContainer, false);
            adMobContainer.removeAllViews();
            adMobContainer.addView(shimmer);

            AdLoader.Builder builder = new AdLoader.Builder(activity, amNativeId);

            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    // The ad can arrive after the user has left or while the activity is being
                    // recreated; it is destroyed then instead of being attached to a dying view
                    // tree.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Destroying the previous ad before replacing the field keeps only one AdMob
                    // native ad alive.
                    if (adMobNativeAd != null) {
                        adMobNativeAd.destroy();
                    }

                    adMobNativeAd = nativeAd;
                    NativeAdView adView =
                            (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad, adMobContainer, false);
                    // Filled before it is swapped in, so the shimmer stays until the ad view is
                    // complete.
                    populateAdMobNativeView(nativeAd, adView);
                    adMobContainer.removeAllViews();
                    adMobContainer.addView(adView);
                }
            });

            // Video assets in the native ad start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            // On a load failure the shimmer is cleared. No further fallback is tried.
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Removing the shimmer leaves both native containers empty, so no ad space is
                    // shown.
                    adMobContainer.removeAllViews();
                }

                // These overrides only call the default implementations.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked();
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
            }).build();

            // A request with default settings; the ad arrives through onNativeAdLoaded.
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Can be called when no dialog exists or it is already closed and then does nothing, which
     * onDestroy and both interstitial paths rely on.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Loads and shows an AdMob interstitial and calls listener when it is dismissed, fails to load
     * or fails to show. When quizNetworkFlag is "on", each failure path, and the branch for a
     * toggle other than "on" or an empty amInterId, first opens a random AdConfig.quizNetworks
     * link in a custom tab. quizNetworks must then be non-empty, since Random.nextInt rejects a
     * bound of zero.
     */
    public final void loadAdMobInterstitial(Activity activity, OnAdClosedListener listener, String amInterId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amInterId.isEmpty()) {

            // No-op when the dialog from a failed Facebook attempt is still showing.
            showLoadingDialog(activity);

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, amInterId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Reset on every end state, so the field holds an ad only between load and
                    // dismissal.
                    adMobInterstitial = null;

                    dismissLoadingDialog();

                    if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                        // Open a random link from the list in a custom tab
                        var index = new Random().nextInt(AdConfig.quizNetworks.size());
                        // With three links, nextInt(3) yields 0, 1 or 2, each a valid index into
                        // the list.
                        var url = AdConfig.quizNetworks.get(index);
                        var intent = new CustomTabsIntent.Builder();
                        // The toolbar color is resolved from the app's color resources against the
                        // activity.
                        intent.setToolbarColor(ContextCompat.getColor(activity, R.color.mismatchedFrame));

                        var customTab = intent.build();
                        customTab.launchUrl(activity, Uri.parse(url));
                    }

                    // Runs whether or not a link was opened, so the caller continues either way.
                    if (listener != null)
                        listener.onAdClosed();
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    // The parameter shadows the Facebook interstitialAd field; everything in this
                    // callback refers to the AdMob ad.
                    adMobInterstitial = interstitialAd;

                    // Set before show, so that dismissal and show failures reach the listener.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            adMobInterstitial = null;

                            if (listener != null)
                                listener.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            adMobInterstitial = null;

                            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                // Open a random link from the list in a custom tab
                                var index = new Random().nextInt(AdConfig.quizNetworks.size());
                                var url = AdConfig.quizNetworks.get(index);
                                var intent = new CustomTabsIntent.Builder();
                                intent.setToolbarColor(ContextCompat.getColor(activity, R.color.mismatchedFrame));

                                var customTab = intent.build();
                                customTab.launchUrl(activity, Uri.parse(url));
                            }

                            if (listener != null)
                                listener.onAdClosed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

                    // Closed just before show, so the dialog is not left over the full-screen ad.
                    dismissLoadingDialog();

                    if (adMobInterstitial != null) {
                        adMobInterstitial.show(activity);
                    }
                }
            });
        } else {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();

            // Reached when the toggle is not "on" or amInterId is empty, including from
            // showInterstitial's toggle-off branch; listener still runs afterward.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                // Open a random link from the list in a custom tab
                var index = new Random().nextInt(AdConfig.quizNetworks.size());
                var url = AdConfig.quizNetworks.get(index);
                var intent = new CustomTabsIntent.Builder();
                intent.setToolbarColor(ContextCompat.getColor(activity, R.color.mismatchedFrame));

                var customTab = intent.build();
                customTab.launchUrl(activity, Uri.parse(url));
            }

            if (listener != null)
                listener.onAdClosed();
        }
    }
}

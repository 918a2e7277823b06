/*
 * Shows a screen of seven option icons, each opening PassListActivity with its own id, while
 * running ads in two stages: an interstitial first, then a native ad. onCreate calls
 * loadInterstitialAd, which tries a Facebook interstitial and falls back to AdMob on error, when
 * ads are toggled off, or when the Facebook id is empty. Native loading starts only from the
 * AdCallback.onAdFinished passed in onCreate, and follows the same Facebook-then-AdMob order.
 * Shared call counters in AdConfig decide whether a request loads or is skipped. One loadingDialog
 * is shared by both interstitial networks, and onDestroy releases the ads still held.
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
import com.zalvevio.app.ui.PassListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;

public class AdsActivity extends ComponentActivity {


    /**
     * Replaced each time loadInterstitialAd takes the Facebook path. The Facebook onAdLoaded shows
     * it through getFacebookInterstitial, and onDestroy destroys it.
     */
    public InterstitialAd facebookInterstitial;
    /**
     * Holds the latest Facebook native request. Its onAdLoaded compares the delivered ad against
     * this field and ignores ad objects from earlier requests.
     */
    public NativeAd facebookNativeAd;
    /**
     * Looked up only when the Facebook native path runs. loadAdMobNative clears it if set, so an
     * AdMob fallback does not leave the Facebook shimmer on screen.
     */
    public NativeAdLayout facebookNativeContainer;
    /**
     * The AdMob native ad currently displayed. onNativeAdLoaded destroys the previous one before
     * storing the new one, and onDestroy destroys whatever remains.
     */
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    public FrameLayout adMobNativeContainer;

    /**
     * Set when an AdMob interstitial loads. It is cleared to null on dismissal, on failure to show
     * and on failure to load, and the show step checks it for null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public ImageView optionIcon1, optionIcon2, optionIcon3, optionIcon4, optionIcon5, optionIcon6,optionIcon7;

    /**
     * Full-screen, non-cancelable dialog shared by both interstitial paths. showLoadingDialog
     * reuses it while it is showing and replaces it otherwise.
     */
    public Dialog loadingDialog;

    public final String bannerKey = "_Jnv1NgI28Er53", interstitialKey = "jSgHQ_4FsuZ254t", nativeKey = "qiW9mP0_6XSu46";

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        // Each ad field is set only if its network path ran, so the null checks cover screens
        // where that path never loaded.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Goes through backCallback so the on-screen button and system back both end in finish().
     */
    private void onBackClicked(View view){
        backCallback.handleOnBackPressed();
    }
    private void onOption1Clicked(View view){
        openItemActivity(11);
    }
    private void onOption2Clicked(View view){
        openItemActivity(12);
    }
    private void onOption3Clicked(View view){
        openItemActivity(13);
    }
    private void onOption4Clicked(View view){
        openItemActivity(14);
    }
    private void onOption5Clicked(View view){
        openItemActivity(15);
    }
    private void onOption6Clicked(View view){
        openItemActivity(16);
    }
    private void onOption7Clicked(View view){
        openItemActivity(17);
    }

    /**
     * Constructed enabled (true), so it intercepts back presses as soon as onCreate registers it.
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
        setContentView(R.layout.activity_ads);


        // Registers backCallback with the back dispatcher. Both that path and the back button end
        // in backCallback.handleOnBackPressed(), which finishes the activity.
        getOnBackPressedDispatcher().addCallback(backCallback);

        ImageView appDetail = findViewById(R.id.back_button);
        appDetail.setOnClickListener(this::onBackClicked);

        // The interstitial runs first. The native ad is requested only inside onAdFinished, so it
        // waits until the interstitial is dismissed, skipped or has failed.
        loadInterstitialAd(this, new AdCallback() {
            @Override
            public void onAdFinished() {
                callLoadNativeAd(AdsActivity.this, AdsActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        optionIcon1 = findViewById(R.id.option_icon_1);
        optionIcon2 = findViewById(R.id.option_icon_2);
        optionIcon3 = findViewById(R.id.option_icon_3);
        optionIcon4 = findViewById(R.id.option_icon_4);
        optionIcon5 = findViewById(R.id.option_icon_5);
        optionIcon6 = findViewById(R.id.option_icon_6);
        optionIcon7 = findViewById(R.id.option_icon_7);

        // Every icon goes through applyTouchEffect before its click listener is attached.
        ButtonTouchEffectKt.applyTouchEffect(optionIcon1);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon2);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon3);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon4);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon5);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon6);
        ButtonTouchEffectKt.applyTouchEffect(optionIcon7);

        optionIcon1.setOnClickListener(this::onOption1Clicked);
        optionIcon2.setOnClickListener(this::onOption2Clicked);
        optionIcon3.setOnClickListener(this::onOption3Clicked);
        optionIcon4.setOnClickListener(this::onOption4Clicked);
        optionIcon5.setOnClickListener(this::onOption5Clicked);
        optionIcon6.setOnClickListener(this::onOption6Clicked);
        optionIcon7.setOnClickListener(this::onOption7Clicked);

    }

    /**
     * Static pass-through: the first argument is the instance whose fields hold the ad and views,
     * the second is the Activity used as the SDK context.
     */
    public static void callLoadNativeAd(AdsActivity loadNativeAd, Activity activity, String commonFbNativeId, String commonAmNativeId) {
        loadNativeAd.loadFacebookNativeAd( activity, commonFbNativeId, commonAmNativeId);
    }

    /**
     * Options 1 to 7 map to ids 11 to 17, passed to PassListActivity as the "id" extra.
     */
    public final void openItemActivity(int value){
        startActivity(new Intent(AdsActivity.this, PassListActivity.class).putExtra("id", value));
    }

    /**
     * Static forwarder the Facebook interstitial onError uses to reach the AdMob fallback.
     */
    public static void callLoadAdMobInterstitial(AdsActivity activity, Activity activity1, AdCallback adsDatabase, String commonAmInterId){
        activity.loadAdMobInterstitial(activity1, adsDatabase, commonAmInterId);
    }


    /**
     * Takes the Facebook path only when AdConfig.adToggle equals "on" ignoring case and fbNativeId
     * is non-empty; otherwise loadAdMobNative decides. If nativeBannerCounter is zero on the
     * Facebook path, neither network loads and the counter does not advance.
     */
    public final void loadFacebookNativeAd(Activity activity, String fbNativeId, String amNativeId) {

        if(AdConfig.adToggle.equalsIgnoreCase("on") && !fbNativeId.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) // zero means native disabled
            {
                // nativeCallCount lives in AdConfig, so it is shared by every call. With
                // nativeBannerCounter 3, calls at counter 0, 3 and 6 load an ad, and 1, 2, 4 and 5
                // skip.
                if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {// show only when the counter divides evenly
                    facebookNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);
                    // The shimmer is inflated with attachToRoot false and added after the
                    // container is cleared, so the container holds only this placeholder until an
                    // ad binds or fails.
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, facebookNativeContainer, false);

                    facebookNativeContainer.removeAllViews();
                    facebookNativeContainer.addView(shimmerFrameLayout);


                    // The field is replaced before loading, which is what lets onAdLoaded
                    // recognise and drop callbacks from an earlier request.
                    facebookNativeAd = new NativeAd(activity, fbNativeId);

                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        // On a Facebook error the AdMob native path runs. loadAdMobNative clears
                        // facebookNativeContainer, removing the Facebook shimmer.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load, fall back to AdMob

                            callLoadAdMobNative(AdsActivity.this, activity, amNativeId);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                // Race condition, load() called again before last ad was displayed
                                return;
                            }

                            // Inflate Native Ad into Container
                            AdsActivity.this.callBindFacebookNativeAd(AdsActivity.this, activity, AdsActivity.this.facebookNativeAd);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };

                    // Request an ad
                    facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                } else { // if mod not zero skip
                }
                // Incremented whether this call loaded or skipped, and only after the modulo
                // check, so the first call ever (count 0) loads.
                AdConfig.nativeCallCount++;
            }
        } else {
            // Reached when ads are toggled off or the Facebook id is empty. loadAdMobNative
            // repeats the toggle check, so with the toggle off nothing loads at all.
            loadAdMobNative( activity, amNativeId);
        }

    }
    /**
     * Same network order as loadFacebookNativeAd. On the Facebook path, adsDatabase.onAdFinished
     * runs on dismissal, on a counter skip, or when interCounter is zero. A Facebook error hands
     * the callback to loadAdMobInterstitial instead.
     */
    public final void loadInterstitialAd(Activity activity, AdCallback adsDatabase, String fbInterstitialId, String amInterstitialId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbInterstitialId.isEmpty()) {
            if (AdConfig.interCounter != 0) { // interCounter zero means inter disabled
                // interCallCount is shared through AdConfig. With interCounter 2, counter values
                // 0, 2 and 4 show an interstitial, and 1 and 3 skip straight to onAdFinished.
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) { // show only when the counter divides evenly

                    // showing loading dialog
                    showLoadingDialog(activity);

                    facebookInterstitial = new InterstitialAd(activity, fbInterstitialId);

                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Every callback site null-checks adsDatabase, so callers may pass
                            // null when no continuation is needed.
                            if (adsDatabase != null) {
                                adsDatabase.onAdFinished();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Fall back to the AdMob interstitial
                            // The AdMob path calls showLoadingDialog again. That call returns
                            // early while this dialog is still showing, so the same dialog is
                            // reused.
                            callLoadAdMobInterstitial(AdsActivity.this, activity, adsDatabase, amInterstitialId);
                        }


                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Dismissed before show() so the dialog is not left open underneath
                            // once the interstitial closes.
                            callDismissLoadingDialog(AdsActivity.this);
                            getFacebookInterstitial(AdsActivity.this).show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };

                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else { // if mod not zero means interstitial skip
                    if (adsDatabase != null) {
                        adsDatabase.onAdFinished();
                    }
                }
                // Incremented after the check, matching the native counter, so the count starts at
                // 0 and the first call shows an ad.
                AdConfig.interCallCount++;
            } else {
                if (adsDatabase != null) {
                    adsDatabase.onAdFinished();
                }
            }
        }else {
            // Toggle off or empty Facebook id. loadAdMobInterstitial then either loads an AdMob ad
            // or dismisses the dialog, possibly opens a quiz URL, and calls onAdFinished.
            loadAdMobInterstitial(activity, adsDatabase, amInterstitialId);
        }
    }

    public static void callLoadAdMobNative(AdsActivity activity, Activity activity1, String amNativeId){
        activity.loadAdMobNative( activity1, amNativeId);
    }

    public static void callDismissLoadingDialog(AdsActivity activity){
        activity.dismissLoadingDialog();
    }

    /**
     * loadingDialog is null until showLoadingDialog first runs. The isShowing check lets several
     * paths (Facebook onAdLoaded, AdMob callbacks, onDestroy) call this without conflict.
     */
    public final void dismissLoadingDialog() {

        if (loadingDialog == null) {
            return;
        }

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
    /**
     * These static accessors let the anonymous listeners read and write instance fields through an
     * explicit AdsActivity reference.
     */
    public static InterstitialAd getFacebookInterstitial(AdsActivity activity){
        return activity.facebookInterstitial;
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd getAdMobInterstitial(AdsActivity activity){
        return activity.adMobInterstitial;
    }

    /**
     * Returns the value it stored, so callers can use the assignment inline.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd setAdMobInterstitial(AdsActivity activity, com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd){
        activity.adMobInterstitial = mInterstitialAd;
        return mInterstitialAd;
    }

    public static void callBindFacebookNativeAd(AdsActivity activity, Activity activity1, NativeAd nativeAd){
        activity.bindFacebookNativeAd(activity1, nativeAd);
    }

    public static NativeAd getFacebookNativeAd(AdsActivity activity){
        return activity.facebookNativeAd;
    }

    public static com.google.android.gms.ads.nativead.NativeAd setAdMobNativeAd(AdsActivity activity, com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
        activity.adMobNativeAd = admobNativeAd;
        return admobNativeAd;
    }
    public static com.google.android.gms.ads.nativead.NativeAd getAdMobNativeAd(AdsActivity activity) {
        return activity.adMobNativeAd;
    }

    public static void populateAdMobNativeView(AdsActivity activity, com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView){
        activity.bindAdMobNativeView(nativeAd, adView);
    }




    /**
     * Unregisters the ad from any earlier views before binding. It then swaps the shimmer for the
     * inflated facebook_native_ad layout and registers the new views for interaction.
     */
    public final void bindFacebookNativeAd(Activity activity, NativeAd ad) {

        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the NativeAdContainer.
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout nativeAdView = (LinearLayout) inflater.inflate(R.layout.facebook_native_ad, facebookNativeContainer, false);

        facebookNativeContainer.removeAllViews();

        facebookNativeContainer.addView(nativeAdView);

// Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, facebookNativeContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        // INVISIBLE rather than GONE, so the call-to-action keeps its layout space when the ad has
        // none.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title, call-to-action and icon go in the clickable list; body and media are not
        // registered as click targets.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

// Register the title, CTA button and icon to listen for clicks.
        ad.registerViewForInteraction(nativeAdView, nativeAdIcon, nativeAdMedia, clickableViews);
    }
    /**
     * Returns early while a dialog is already showing. That lets the Facebook-to-AdMob fallback
     * reuse the same dialog instead of stacking a second one.
     */
    public final void showLoadingDialog(Activity activity){
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

         loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so back presses cannot close it while a load is pending; only
        // dismissLoadingDialog closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);
        // getWindow() is null-checked before the window is styled.
        if (loadingDialog.getWindow() != null) {
            // MATCH_PARENT size with a transparent background makes the dialog cover the whole
            // screen.
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //Hiding system UI
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        loadingDialog.show();
    }
    /**
     * Loads only when the toggle is "on" and amInterstitialId is non-empty. Every branch shown
     * ends in adsDatabase.onAdFinished, except when a loaded ad is found null at show time.
     */
    public final void loadAdMobInterstitial(Activity activity, AdCallback adsDatabase, String amInterstitialId) {

        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amInterstitialId.isEmpty()) {

            // If the Facebook error path already opened the dialog, this call returns early and
            // the same dialog stays up.
            showLoadingDialog(activity);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, amInterstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadError) {
                    // Clears any earlier AdMob interstitial so no stale ad can be shown later.
                    setAdMobInterstitial(AdsActivity.this, null);
                    callDismissLoadingDialog(AdsActivity.this);

                    if("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)){
                        // nextInt(size) returns 0 to size-1; with three URLs the index is 0, 1 or
                        // 2. The list must be non-empty here, since nextInt(0) throws.
                        String url = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        // Colours the Custom Tab toolbar from the app's custom_tab_toolbar
                        // resource before launching the URL.
                        int colorInt = ContextCompat.getColor(activity, R.color.custom_tab_toolbar);
                        builder.setToolbarColor(colorInt);
                        builder.build().launchUrl(activity, Uri.parse(url));
                    }

                    if (adsDatabase != null) {
                        adsDatabase.onAdFinished();
                    }
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                    // Handing off to handleLoaded keeps store, callback setup, dialog dismissal
                    // and show in one place.
                    handleLoaded(interstitialAd);
                }

                public void handleLoaded(com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd) {
                    // Stored first so the null check before show() sees this ad.
                    setAdMobInterstitial(AdsActivity.this, mInterstitialAd);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Cleared after dismissal so a shown interstitial is not shown again.
                            setAdMobInterstitial(AdsActivity.this, null);
                            if (adsDatabase != null) {
                                adsDatabase.onAdFinished();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Failure to show follows the same path as failure to load: clear the
                            // field, optionally open a quiz URL, then continue with onAdFinished.
                            setAdMobInterstitial(AdsActivity.this, null);

                            if("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)){
                                String url = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                int colorInt = ContextCompat.getColor(activity, R.color.custom_tab_toolbar);
                                builder.setToolbarColor(colorInt);
                                builder.build().launchUrl(activity, Uri.parse(url));
                            }

                            if (adsDatabase != null) {
                                adsDatabase.onAdFinished();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

                    // The dialog is closed before show() so it is not left behind when the
                    // interstitial returns.
                    callDismissLoadingDialog(AdsActivity.this);

                    // Reads the field back rather than using mInterstitialAd, so show() runs only
                    // while it is still stored.
                    if (getAdMobInterstitial(AdsActivity.this) != null) {
                            getAdMobInterstitial(AdsActivity.this).show(activity);
                        }
                    }

            });

        }else {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            callDismissLoadingDialog(AdsActivity.this);
            if("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)){
                String url =AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int colorInt = ContextCompat.getColor(activity, R.color.custom_tab_toolbar);
                builder.setToolbarColor(colorInt);
                builder.build().launchUrl(activity, Uri.parse(url));
            }

            if (adsDatabase != null) {
                adsDatabase.onAdFinished();
            }
        }

    }
    /**
     * Acts only when the toggle is "on" and amNativeId is non-empty; otherwise it returns without
     * touching either container.
     */
    public final void loadAdMobNative(Activity activity, String amNativeId) {

        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amNativeId.isEmpty()) {
            // facebookNativeContainer is null when the Facebook native path never ran, for example
            // when the Facebook id was empty.
            if (facebookNativeContainer!=null) {
                facebookNativeContainer.removeAllViews();
            }

            adMobNativeContainer = findViewById(R.id.container_for_the_native_placement_am);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_ad_shimmer, adMobNativeContainer, false);

            adMobNativeContainer.removeAllViews();
            adMobNativeContainer.addView(shimmerFrameLayout);

            // The builder gets the ad listener, options and AdListener before build(), and loading
            // starts only at loadAd at the end.
            AdLoader.Builder adLoader = new AdLoader.Builder(activity, amNativeId);

            adLoader.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
                    // Show the ad.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        // An ad that arrives after the activity is finishing, destroyed or being
                        // recreated is destroyed instead of displayed.
                        admobNativeAd.destroy();
                        return;
                    }
                    // Make sure to call this method to remove the previous ad.
                    if (getAdMobNativeAd(AdsActivity.this) != null) {
                        getAdMobNativeAd(AdsActivity.this).destroy();
                    }
                    setAdMobNativeAd(AdsActivity.this, admobNativeAd);
                    // Inflated without attaching, filled by bindAdMobNativeView, then swapped in
                    // for the shimmer in one remove-and-add.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_ad, adMobNativeContainer, false);
                    populateAdMobNativeView(AdsActivity.this, admobNativeAd, adView);
                    adMobNativeContainer.removeAllViews();
                    adMobNativeContainer.addView(adView);
                }

            });

            // Ad options with video options
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            // Video native ads start muted.
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            adLoader.withNativeAdOptions(adOptions);

            /*
            Request Ads from servers
             */
            adLoader.withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    // A failure clears the shimmer placeholder from the container.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        adMobNativeContainer.removeAllViews();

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
                }).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Registers each asset view on the NativeAdView and fills it. The headline and media are set
     * without checks; body and call-to-action become INVISIBLE when null, and the icon becomes
     * GONE.
     */
    public final void bindAdMobNativeView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // getMediaView() returns the view registered just above, so setMediaView must come first.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets may be missing, so check before trying to display them.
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
            // GONE here, unlike body and call-to-action, so a missing icon frees its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK binds the ad to the
        // completed view.
        adView.setNativeAd(nativeAd);

        // Listen to video events when the ad has a video asset.
        if (nativeAd.getMediaContent() != null&& nativeAd.getMediaContent().hasVideoContent()) {
            // Get the video controller for the ad
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            // Video lifecycle callbacks are attached only when the media content has video;
            // onVideoEnd only calls super.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd(){
                    super.onVideoEnd();
                }

            });
        }
    }
    /**
     * Single continuation invoked when an interstitial flow is done; onCreate uses it to start
     * loading the native ad.
     */
    public interface AdCallback {
        void onAdFinished();

    }
}

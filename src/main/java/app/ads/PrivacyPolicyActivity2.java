/*
 * Shows a privacy policy page in a WebView and lets the user continue to HomeActivity2 only after
 * ticking a checkbox and tapping the accept card, while filling a banner slot with a native ad.
 * onCreate starts the ad path through loadFacebookNative, which either requests a Facebook native
 * banner or hands off to loadAdMobNative; a Facebook load error also falls back to AdMob. A loaded
 * Facebook ad is drawn by bindFacebookAd and an AdMob ad by populateAdMobView, each into its own
 * container that first shows a shimmer placeholder. The ad objects live in fields so onDestroy can
 * destroy them, and the back key is routed to an exit confirmation dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;

public class PrivacyPolicyActivity2 extends ComponentActivity {

    public CardView allowAllCard;
    public CheckBox termsCheckBox;
    public FrameLayout adContainer;
    /**
     * Holds the AdMob ad currently shown; the load listener destroys the previous one before
     * replacing it, and onDestroy releases the last one.
     */
    public NativeAd admobNativeAd;
    /**
     * Set just before the Facebook request is made; onAdLoaded compares the callback's ad against
     * it so only the latest request gets bound.
     */
    public NativeBannerAd facebookNativeBannerAd;
    /**
     * Looked up only when the Facebook path reaches a request and stays null otherwise, which is
     * why loadAdMobNative checks it before clearing.
     */
    public NativeAdLayout facebookAdLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // The callback is created enabled, so the system back action opens the exit dialog instead
        // of finishing this activity.
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        // Ad loading starts before the page is set up; both placement ids come from AdConfig.
        loadFacebookNative(this, AdConfig.fbCommonNativeBannerId,AdConfig.amCommonNativeBannerId);

        WebView webView = findViewById(R.id.privacy_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        String privacy_link= "https://docs-host.example/privacy.html";
        webView.loadUrl(privacy_link);

        allowAllCard = findViewById(R.id.cv_allow_all);
        termsCheckBox = findViewById(R.id.checkbox);

        ButtonTouchEffectKt.applyTouchEffect(allowAllCard);
        // The card is the only way forward; onAcceptClicked decides whether to navigate.
        allowAllCard.setOnClickListener(this::onAcceptClicked);


    }

    public final String configKeyOne = "_Jnv1NgI28Er53";

    public final String configKeyTwo = "jSgHQ_4FsuZ254t";

    public final String configKeyThree = "qiW9mP0_6XSu46";

    @Override
    public void onDestroy() {
        // Leaving the screen releases the ads it holds.
        if (facebookNativeBannerAd != null) {
            facebookNativeBannerAd.destroy();
        }
        if (admobNativeAd != null) {
            admobNativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Proceeds only when the checkbox is ticked, and finish() removes this screen so back from the
     * home screen does not return here. Otherwise a toast asks for acceptance and the screen
     * stays.
     */
    private void onAcceptClicked(View view) {
        if (termsCheckBox.isChecked()) {
            Intent intent = new Intent(this, HomeActivity2.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
        }
    }



    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

        @Override

        public void handleOnBackPressed() {


            showExitDialog();


        }

    };

    /**
     * Decides which network supplies the banner. With the toggle set to anything but "on" (case
     * ignored), or with an empty Facebook id, it delegates to loadAdMobNative. A zero
     * nativeBannerCounter returns with no request at all, which also keeps the modulo below from
     * dividing by zero.
     */
    public final void loadFacebookNative(Activity context, String placementIdFb, String placementIdAdmob) {






        String interString = AdConfig.adToggle;
        if (!interString.equalsIgnoreCase("on")) {

            loadAdMobNative(context, placementIdAdmob);
            return;
        }

        if (placementIdFb.isEmpty()) {
            loadAdMobNative(context, placementIdAdmob);
            return;
        }
        if (AdConfig.nativeBannerCounter == 0) {
            return;
        }


        // The Facebook banner is only requested on every nativeBannerCounter-th call
        if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter != 0) {
            // With nativeBannerCounter 3, counts 0, 3 and 6 request a banner, while counts 1, 2, 4
            // and 5 only increment here and show no ad from either network.
            AdConfig.nativeCallCount++;
            return;
        }

        facebookAdLayout = findViewById(R.id.container_for_the_nativebanner_placement_fb);
        // The shimmer is inflated without attaching and then added after removeAllViews, so the
        // container holds only the placeholder until a real ad replaces it.
        ShimmerFrameLayout loadingViewShimmer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_banner_shimmer, facebookAdLayout, false);
        facebookAdLayout.removeAllViews();
        facebookAdLayout.addView(loadingViewShimmer);

        facebookNativeBannerAd = new NativeBannerAd(context, placementIdFb);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.

            }

            // A failed Facebook load falls back to AdMob, which clears facebookAdLayout before
            // showing its own shimmer.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

                loadAdMobNative(context, placementIdAdmob);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for an ad other than the one now held in the field, such as
                // an earlier request when loadFacebookNative ran again.
                if (facebookNativeBannerAd == null || facebookNativeBannerAd != ad) {
                    return;
                }


                bindFacebookAd(context, facebookNativeBannerAd);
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

        facebookNativeBannerAd.loadAd(
                facebookNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // The count advances only after a request is issued here or after a skip above; the
        // toggle-off, empty-id and zero-counter paths leave it unchanged.
        AdConfig.nativeCallCount++;
    }

    /**
     * Returns without touching any view when the toggle is off or the AdMob id is empty, so no
     * placeholder appears in those cases. Otherwise it clears any Facebook content, shows a
     * shimmer in the AdMob container and starts the request.
     */
    public final void loadAdMobNative(Activity context, String placementIdAdmob) {


        String interString = AdConfig.adToggle;
        if (!interString.equalsIgnoreCase("on")) {
            return;
        }


        if (placementIdAdmob.isEmpty()) {

            return;
        }


        // facebookAdLayout is null if the Facebook path never reached a request, for example when
        // the toggle sent control here directly.
        if (facebookAdLayout != null) {
            facebookAdLayout.removeAllViews();
        }

        adContainer = findViewById(R.id.container_for_the_nativebanner_placement_am);
        ShimmerFrameLayout loadingViewShimmer = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.native_banner_shimmer, adContainer, false);
        adContainer.removeAllViews();
        adContainer.addView(loadingViewShimmer);


        AdLoader.Builder builder = new AdLoader.Builder(context, placementIdAdmob);

        builder.forNativeAd((new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the activity is going away, the new ad is passed to destroy() and
                        // never attached to the view tree.
                        if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        // The ad shown before is passed to destroy() before the field takes the new
                        // one, so only one is held at a time.
                        if (admobNativeAd != null) {
                            admobNativeAd.destroy();
                        }
                        admobNativeAd = nativeAd;

                        // Inflated against adContainer for its layout params but attached only
                        // after populateAdMobView has filled it.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_native_banner, adContainer, false);

                        populateAdMobView(nativeAd, adView);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                }));

        // Video ads start muted; the option reaches the loader through NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the shimmer is removed and the container is left empty; no retry or
                // other network is tried.
                adContainer.removeAllViews();


            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();
            }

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
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }


        }).build().loadAd((new AdRequest.Builder()).build());
    }

    /**
     * unregisterView clears any earlier registration of this ad before the freshly inflated layout
     * is registered at the end.
     */
    public final void bindFacebookAd(Activity context, NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.facebook_native_banner, facebookAdLayout, false);
        facebookAdLayout.removeAllViews();
        facebookAdLayout.addView(adView);

        // The AdChoices container is looked up on the activity, not on adView, so it is found only
        // because adView was attached just above.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, facebookAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);

        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // separately as the media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * The asset views are registered on the NativeAdView first, and setNativeAd is called only
     * after every asset has been filled.
     */
    public final void populateAdMobView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // A missing body or call to action uses INVISIBLE and keeps its layout space, while a
        // missing icon below uses GONE and collapses it.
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

        // Video callbacks are attached only when media content exists and holds video; the
        // onVideoEnd override just calls the default.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController vController = nativeAd.getMediaContent().getVideoController();
            vController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Builds a new dialog on each back press. The transparent window background lets the layout's
     * own shape show, and the MATCH_PARENT width spans the screen.
     */
    public final void showExitDialog() {
        Dialog dialog = new Dialog(PrivacyPolicyActivity2.this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView noButton = dialog.findViewById(R.id.exit_no_button);
        TextView yesButton = dialog.findViewById(R.id.exit_yes_button);

        noButton.setOnClickListener(view -> dialog.dismiss());
        yesButton.setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity, so the app's stack is left rather than only this screen.
            finishAffinity();
        });

        dialog.show();
    }




}

/*
 * Runs a purchase-price screen surrounded by ad logic from two networks. On creation it requests
 * an interstitial through showInterstitialAd, which tries the Facebook id first and falls back to
 * showAdMobInterstitial. When that step ends, the DismissListener runs, and only then does
 * loadFacebookNativeAd fill a native placement, again with AdMob as the fallback. Counters and
 * switches in AdConfig decide whether each request happens, and a shared full-screen loading
 * dialog covers interstitial loads. The buy button multiplies the entered amount by 60 to show a
 * price, and onDestroy releases the dialog and held ads.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * Ad objects and the loading dialog are instance fields so that asynchronous callbacks and
 * onDestroy can reach the current ones.
 */
public class CalculatorActivity extends ComponentActivity {

    public TextView buyBtn, priceText, titleText;
    public EditText amountEditText;

    /**
     * Created for each interstitial request and shared by the Facebook and AdMob paths;
     * showLoadingDialog reuses an instance that is already showing instead of stacking a second
     * one.
     */
    public Dialog loadingDialog;

    public final String adUnitIdA = "_Jnv1NgI28Er53";
    public final String adUnitIdB = "jSgHQ_4FsuZ254t";
    public final String adUnitIdC = "qiW9mP0_6XSu46";

    // Define an OnBackPressedCallback at the class level
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        // The callback was built enabled, so once onCreate registers it, every back press lands
        // here instead of the default handling.
        @Override
        public void handleOnBackPressed() {
            // Call finish() when the back button is pressed
            finish();
        }
    };




    /**
     * Holds only the latest Facebook interstitial; each counted request replaces it, and onDestroy
     * destroys whichever remains.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set when an AdMob interstitial loads, and set back to null when it is dismissed, fails to
     * show or fails to load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public FrameLayout adMobContainer;
    /**
     * Stays null until loadFacebookNativeAd looks it up, which is why loadAdMobNativeAd checks it
     * before clearing it.
     */
    public NativeAdLayout fbNativeContainer;
    /**
     * Each native field holds one ad at a time; a new load replaces it, and onDestroy destroys
     * what is left.
     */
    public NativeAd fbNativeAd;
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad calls below. The dismiss listener can run
        // synchronously inside showInterstitialAd, for example when the counter skips the ad, and
        // the native loaders then look up their containers with findViewById.
        setContentView(R.layout.yuposdaqlr);

        // Register the back callback with the dispatcher
        getOnBackPressedDispatcher().addCallback(backCallback);

        // Show the interstitial, then load the native ad once it is dismissed

        showInterstitialAd(this,new DismissListener() {
            @Override
            public void onDismissed() {
                // Runs once the interstitial step is over, whether the ad was shown, skipped or
                // failed, so the native placement loads after that step rather than alongside it.
                loadFacebookNativeAd(CalculatorActivity.this, AdConfig.fbCommonNativeId,AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId,AdConfig.amCommonInterId);


        findViewById(R.id.zughsrxmqt).setOnClickListener(CalculatorActivity.this::onCloseClick);

        priceText = findViewById(R.id.lzxvwprsgd);
        titleText = findViewById(R.id.tpnoxzahsw);

        amountEditText = findViewById(R.id.cwgvtbqohn);
        // The assignment happens inside the call, so buyBtn is set before applyTouchEffect
        // receives it and before the click listener is attached below.
        ButtonTouchEffectKt.applyTouchEffect(buyBtn = findViewById(R.id.iwtmqpvbje));

        // A missing Title extra gives null, which setText shows as empty text.
        String titleText1 = getIntent().getStringExtra("Title");
        titleText.setText(titleText1);

        buyBtn.setOnClickListener(CalculatorActivity.this::onBuyClick);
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
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onCloseClick(View v){
        // The close icon reuses the back callback's handleOnBackPressed() so that both exits finish
        // the activity the same way.
        backCallback.handleOnBackPressed();
    }

    private void onBuyClick(View v) {
        // Empty text is rejected here; updatePriceText refuses text it cannot price the same way.
        if(amountEditText.getText().toString().isEmpty()){
            Toast.makeText(this, "Please Enter Values", Toast.LENGTH_SHORT).show();
        }
        else {
            updatePriceText();
        }
    }

    /**
     * Parses the whole field as a long and multiplies it by 60 with overflow checking; for
     * example, 25 gives 1500, shown as "1500 Dollars". Text with letters, spaces or a decimal
     * point fails parsing, and any amount above 153722867280912930 overflows, because 60 times
     * that value is the largest multiple of 60 that fits in a long. The price view is made visible
     * first and hidden again on failure, so an old price does not stay beside the error toast.
     */
    public final void updatePriceText() {
        priceText.setVisibility(View.VISIBLE);
        String price;
        try {
            long amount = Long.parseLong(amountEditText.getText().toString());
            price = String.valueOf(Math.multiplyExact(amount, 60));
        } catch (NumberFormatException | ArithmeticException e) {
            // Too long for a long, or a price past a long's range: no price is shown.
            priceText.setVisibility(View.GONE);
            Toast.makeText(this, "Please Enter Values", Toast.LENGTH_SHORT).show();
            return;
        }
        priceText.setText("Buying This Much Diamonds will cost:\n" + price + " Dollars");
    }



    /**
     * fb and am are network ids. An empty fb id goes straight to AdMob. With ads off, the call
     * goes to loadAdMobNativeAd, which repeats the switch check and loads nothing. A
     * nativeBannerCounter of zero disables the Facebook placement without touching
     * nativeCallCount.
     */
    public final void loadFacebookNativeAd(final Activity activity, String fb, String am) {

        // equalsIgnoreCase lets "on", "ON" or "On" enable ads; any other value routes to the AdMob
        // loader.
        if(AdConfig.adToggle.equalsIgnoreCase("on")){
            if(fb.isEmpty()){
                loadAdMobNativeAd(activity,am);
            }
            else {
                if (AdConfig.nativeBannerCounter != 0) {
                    // The ad loads only when nativeCallCount is a multiple of nativeBannerCounter.
                    // With a counter of 3, it loads on calls 0, 3, 6, and so on.
                    if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                        // A shimmer placeholder fills the Facebook container while the request is
                        // pending; bindFacebookNativeAd or the AdMob fallback later clears it.
                        fbNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getLayoutInflater()
                                .inflate(R.layout.dl_zr5tpsj0gj857, fbNativeContainer, false);
                        fbNativeContainer.removeAllViews();
                        fbNativeContainer.addView(shimmerLayout);

                        fbNativeAd = new NativeAd(activity, fb);
                        NativeAdListener nativeAdListener = new NativeAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Trigger the AdMob method if Facebook fails
                                loadAdMobNativeAd(activity,am);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // The identity check drops callbacks from an older request. If a
                                // newer call has already replaced fbNativeAd, the stale ad is not
                                // bound over the current one.
                                if (fbNativeAd != null && fbNativeAd == ad) {
                                    bindFacebookNativeAd(activity, fbNativeAd);
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {}

                            @Override
                            public void onMediaDownloaded(Ad ad) {}

                            @Override
                            public void onLoggingImpression(Ad ad) {}
                        };
                        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                    }
                    // Incremented on every call that reaches this point, whether or not an ad was
                    // requested, so the modulo check sees a running count across calls.
                    AdConfig.nativeCallCount++;
                }
            }
        }else {
            loadAdMobNativeAd(activity,am);
        }


    }


    /**
     * Every branch except a successful Facebook show either calls listener directly or hands it to
     * another path that calls it, so callers can rely on it to continue. With interCounter at 5,
     * an ad is requested when interCallCount is 0 or 5, while counts 1 to 4 call the listener at
     * once.
     */
    public final void showInterstitialAd(final Activity activity, final DismissListener listener, String fb, String am) {
        if(AdConfig.adToggle.equalsIgnoreCase("on")){
            // An empty Facebook id goes straight to the AdMob id via showAdMobInterstitial.
            if(fb.isEmpty()){
                showAdMobInterstitial(activity,listener,am);
            }
            else {
                if (AdConfig.interCounter != 0) {
                    // The same modulo scheme as the native ad applies, using interCallCount. The
                    // counter increments after the check, so the first call always requests an ad.
                    if (AdConfig.interCallCount % AdConfig.interCounter == 0) {

                        // The dialog stays up until the Facebook ad loads. On failure it is still
                        // showing when showAdMobInterstitial runs, and that method's
                        // showLoadingDialog call then returns early and keeps it.
                        showLoadingDialog(activity);

                        interstitialAd = new InterstitialAd(activity, fb);
                        InterstitialAdListener interAdListener = new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // On failure, the AdMob id is tried instead. The listener is then
                                // called from showAdMobInterstitial's paths rather than from here.
                                showAdMobInterstitial(activity,listener,am);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                dismissLoadingDialog();
                                // The ad is shown as soon as it loads, so none is stored for
                                // later; on this path the listener runs only from
                                // onInterstitialDismissed.
                                interstitialAd.show();
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                if (listener != null) {
                                    listener.onDismissed();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {}

                            @Override
                            public void onLoggingImpression(Ad ad) {}

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {}
                        };

                        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                                .withAdListener(interAdListener)
                                .build();
                        interstitialAd.loadAd(loadAdConfig);

                    } else if (listener != null) {
                        // Skipped requests continue at once, so the native ad load starts
                        // synchronously within this call.
                        listener.onDismissed();
                    }
                    AdConfig.interCallCount++;

                } else if (listener != null) {
                    listener.onDismissed();
                }
            }
        }else {
            showAdMobInterstitial(activity, listener,am);
        }

    }


    /**
     * Replaces the container's shimmer with the inflated ad layout and fills its text views from
     * the ad. unregisterView comes first so any views registered for this ad earlier are released
     * before new ones are registered. The AdChoices container is looked up through the activity
     * after adView is attached, so an id inside the inflated layout can be found. Only the title,
     * call to action and media view receive clicks; the body and social text do not.
     */
    public final void bindFacebookNativeAd(Activity activity, NativeAd fbAd) {
        fbAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, fbNativeContainer, false);
        fbNativeContainer.removeAllViews();
        fbNativeContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, fbAd, fbNativeContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView coverMedia = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdBody = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView nativeAdSocialContext = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        nativeAdSocialContext.setText(fbAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        fbAd.registerViewForInteraction(adView, nativeAdMedia, coverMedia, clickableViews);
    }



    /**
     * Loads into a separate AdMob container and first empties the Facebook one, so a fallback does
     * not leave the Facebook shimmer beside the AdMob ad. With ads off or an empty id it returns
     * without changing any views. Video in the ad starts muted, and on a load failure the AdMob
     * shimmer is removed, leaving both placements empty.
     */
    public final void loadAdMobNativeAd(final Activity activity, String amaBnr) {

        if(AdConfig.adToggle.equalsIgnoreCase("on")) {
            if(amaBnr.isEmpty()){
                //nothing to load
            }else {

                if (fbNativeContainer != null) {
                    fbNativeContainer.removeAllViews();
                }

                // The shimmer shows while the request runs; the forNativeAd callback replaces it,
                // or onAdFailedToLoad clears it.
                adMobContainer = findViewById(R.id.container_for_the_native_placement_am);
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getLayoutInflater()
                        .inflate(R.layout.dl_zr5tpsj0gj857, adMobContainer, false);
                adMobContainer.removeAllViews();
                adMobContainer.addView(shimmerLayout);



                // The builder collects the native callback, options and listener, and the request
                // starts only at loadAd after build().
                AdLoader.Builder adLoader = new AdLoader.Builder(activity, amaBnr);

                // This callback arrives asynchronously. By then the activity may be finishing or
                // recreating, and adding views would target a dead hierarchy. In that case the ad
                // is not attached, and destroy() is called on it, as is done for a replaced ad
                // below.
                adLoader.forNativeAd(nativeAd -> {
                    // Ensure the activity is valid and alive
                    if (CalculatorActivity.this.isDestroyed() || CalculatorActivity.this.isFinishing() || CalculatorActivity.this.isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }

                    // Destroy the old AdMob native ad if necessary
                    if (adMobNativeAd != null) {
                        // Only one AdMob native ad is kept in adMobNativeAd. The previous one gets
                        // destroy() before the field is reassigned.
                        adMobNativeAd.destroy();
                    }

                    adMobNativeAd = nativeAd;

                    // Inflate the AdMob Native Ad View
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.sk6twrjm_n5pv4, adMobContainer, false);

                    // Bind the AdMob ad assets to the AdMob Native Ad View
                    bindAdMobNativeAd(nativeAd, adView);

                    // Clear existing views in the container
                    adMobContainer.removeAllViews();
                    // Add the AdMob native ad view to the container
                    adMobContainer.addView(adView);
                });

                adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());

                // Load the native ad
                AdLoader adLoaderHolder =
                        adLoader
                                .withAdListener(
                                        new AdListener() {
                                            // Every override here just calls the base method,
                                            // except onAdFailedToLoad.
                                            @Override
                                            public void onAdSwipeGestureClicked() {
                                                super.onAdSwipeGestureClicked();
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
                                            public void onAdClicked() {
                                                super.onAdClicked();
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                super.onAdImpression();
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                            }

                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                adMobContainer.removeAllViews();
                                            }
                                        })
                                .build();
                adLoaderHolder.loadAd(new AdRequest.Builder().build());
            }

        }
    }
    /**
     * Each asset view is registered with the NativeAdView before the getters read it back, and
     * setNativeAd comes after the views are filled, so the ad is attached to a populated layout. A
     * missing body or call to action becomes INVISIBLE and keeps its space, while a missing icon
     * uses GONE and collapses.
     */
    public final void bindAdMobNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.u1LXt7V8wyONy6));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are checked before they are displayed.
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
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with the populated view.
        adView.setNativeAd(nativeAd);

        // Attach video callbacks when the media content has video.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            // Attached only when the media content reports video; onVideoEnd just calls the base
            // method.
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
     * Builds a non-cancelable, title-less dialog that fills the screen over a transparent
     * background, so the user cannot back out of it while an interstitial loads. A dialog that is
     * already showing makes the method return early, so two requests in a row share one dialog.
     * The window setup runs only when getWindow() returns a window.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);


        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is hidden, so callbacks and onDestroy can call it
     * without tracking state.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Lets the caller resume after the interstitial step; both network paths call it on dismissal,
     * on failure or when the ad is skipped.
     */
    public interface DismissListener {
        void onDismissed();
    }

    /**
     * Four outcomes end in the listener: an empty id, a failed load, a failed show and ads
     * switched off, while a loaded ad calls it on dismissal. Except on dismissal, each of these
     * first opens a custom tab with a random entry from AdConfig.quizNetworks when quizNetworkFlag
     * is on, and the listener runs after the tab is launched.
     */
    public final void showAdMobInterstitial(Activity activity, DismissListener dismissListener,String amIdent) {

        if(AdConfig.adToggle.equalsIgnoreCase("on")){
            if(amIdent.isEmpty()){
                //nothing to load
                // A failed Facebook interstitial can lead here with its loading dialog still up.
                dismissLoadingDialog();
                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    // nextInt(size) picks an index from 0 to size - 1; with 4 entries that is any
                    // of indices 0 to 3. nextInt throws on a size of 0, so the list needs entries
                    // whenever the flag is on.
                    String quiz = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    // The toolbar color comes from a resource resolved against the given activity.
                    int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                    builder.setToolbarColor(colorInt);
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(activity, Uri.parse(quiz));
                }
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
            }else {
                // Show loading dialog while ad loads
                showLoadingDialog(activity);

                // The load runs asynchronously; the dialog shown above stays up until one of the
                // two callbacks dismisses it.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, amIdent, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
                        handleLoaded(loaded);
                    }

                    public void handleLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        adMobInterstitial = ad;
                        // Set full-screen content callback
                        adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                adMobInterstitial = null; // Free resources
                                if (dismissListener != null) {
                                    dismissListener.onDismissed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError1) {
                                adMobInterstitial = null;

                                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                    String quiz = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                                    builder.setToolbarColor(colorInt);
                                    CustomTabsIntent customTabsIntent = builder.build();
                                    customTabsIntent.launchUrl(activity, Uri.parse(quiz));
                                }

                                if (dismissListener != null) {
                                    dismissListener.onDismissed();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        // Dismiss loading dialog when the ad is ready
                        dismissLoadingDialog();

                        // Show the ad
                        if (adMobInterstitial != null) {
                            adMobInterstitial.show(activity);
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobInterstitial = null;

                        // Dismiss loading dialog if the ad fails to load
                        dismissLoadingDialog();

                        if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                            String quiz = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                            builder.setToolbarColor(colorInt);
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(activity, Uri.parse(quiz));
                        }
                        if (dismissListener != null) {
                            dismissListener.onDismissed();
                        }

                    }
                });
            }
        }
        else {
            // This branch also serves the toggle-off call from showInterstitialAd, so with ads off
            // the quiz tab can still open before the listener runs, even though no ad was
            // requested.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                String quiz = AdConfig.quizNetworks.get(new Random().nextInt(AdConfig.quizNetworks.size()));
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                int colorInt = ContextCompat.getColor(activity, R.color.tkpbxodela);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(activity, Uri.parse(quiz));
            }

            if (dismissListener != null) {
                dismissListener.onDismissed();
            }
        }
    }
}

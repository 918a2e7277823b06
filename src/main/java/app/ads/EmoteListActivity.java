/*
 * Shows a two-column grid of sixteen emote entries and surrounds it with ads from two networks;
 * tapping an entry opens a detail screen. On creation the interstitial flow runs first, and only
 * when it reports through AdFinishedCallback that it is done does the native-ad flow start. Each
 * flow requests the Facebook ad on every n-th call, counted in shared AdConfig counters, and hands
 * over to the AdMob method when ads are toggled off, the Facebook ID is empty, or the Facebook
 * load fails. When the AdMob interstitial is skipped or fails, a random link from
 * AdConfig.quizNetworks may open in a custom tab before the flow finishes. The loading dialog and
 * the ad objects are kept in fields so that later callbacks and onDestroy can reach them.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.skins.main.model.PassItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.R;
import unnamed.SkinAdapter;

public class EmoteListActivity extends ComponentActivity {

    /**
     * Looked up again on each AdMob native load; it holds either the shimmer placeholder or the
     * bound ad view.
     */
    public FrameLayout adMobNativeContainer;
    public RecyclerView recyclerView;
    public Dialog loadingDialog;
    /**
     * Only one AdMob native ad is kept here: a new load destroys the previous one before replacing
     * it, and onDestroy releases the last one.
     */
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    /**
     * Set when an AdMob interstitial loads and cleared to null again when it is dismissed or fails
     * to show or load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    /**
     * Overwritten on each Facebook native request, so onAdLoaded can tell whether the ad reporting
     * back is still the current one.
     */
    public NativeAd facebookNativeAd;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /**
     * Also cleared by loadAdMobNative, so the Facebook and AdMob native placements are not filled
     * at the same time.
     */
    public NativeAdLayout facebookNativeContainer;

    /**
     * Filled in onCreate; its order is the grid order, and openEmoteDetail reads it by the adapter
     * position.
     */
    public ArrayList<PassItem> emotes = new ArrayList<>();

    /**
     * Passing true makes the callback enabled from the start, so back always finishes the screen;
     * the close button calls the same handler.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    public final String firstText = "_Jnv1NgI28Er53";
    public final String secondText = "jSgHQ_4FsuZ254t";
    public final String thirdText = "qiW9mP0_6XSu46";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad flows start, since the native flow looks up its
        // containers with findViewById.
        setContentView(R.layout.rqpbtldnmu);

        getOnBackPressedDispatcher().addCallback(backPressCallback);

        // When ads are off and no link is configured, the callback runs synchronously inside this
        // call. In that case loadNativeAd runs before the grid below is built, which works because
        // it needs only the inflated layout.
        showInterstitial(EmoteListActivity.this, new AdFinishedCallback() {

            @Override
            public void onAdFinished() {
                // The native ad is requested only once the interstitial has been shown and
                // dismissed, skipped, or failed, so the two loads never overlap.
                loadNativeAd(EmoteListActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        findViewById(R.id.zughsrxmqt)
                .setOnClickListener(this::onCloseClicked);

        recyclerView = findViewById(R.id.zexfwvnkps);

        emotes.add(new PassItem("Flower of Love", R.drawable.jzxfrkbqiu, "The character will act like he is proposing to someone with a rose. This emote is mostly used to flirt with a female gaming character in the game or when you knock someone down after long combat."));
        emotes.add(new PassItem("Selfie", R.drawable.wirpxkshft, "There are many variants of Selfie emote in various games, and FFF Game MAX also features one. It was introduced by Garena in December of 2019 and received instant love from fans upon introduction."));
        emotes.add(new PassItem("Pirates’s Flag", R.drawable.jyhlegacsm, "It was featured in the game in 2019 during the Pirate Top Up event. While using this emote the in-game character takes out the flag and bangs it on the ground when it’s fully equipped. It is one of the legendary emotes of the FFF Game."));
        emotes.add(new PassItem("Wiggle Walk", R.drawable.riuojwzmlc, "As of the moment, the Wiggle Walk emote is up for redemption. Here a guide on how users can obtain it."));
        emotes.add(new PassItem("Devil’s Move", R.drawable.wrehlqidxm, "The character will act like he is proposing to someone with a rose. This emote is mostly used to flirt with a female gaming character in the game or when you knock someone down after long combat."));
        emotes.add(new PassItem("Hello", R.drawable.hpkbjzoncm, "The Hello Emote features A Character Waving Their Hand In Greeting. It Is Often Used To Say Hello to Other Playrs At The Beginning Of A Match Or To Greet Soneone In the Game Lobby."));
        emotes.add(new PassItem("Top DJ", R.drawable.yorwejhkbs, "Top DJ is an emote inspired by the popular character Top DJ. Both the character and the emote are a favorite with players. The legendary emote features a floating DJ console"));
        emotes.add(new PassItem("Power of Money", R.drawable.kmftgpwrac, "I’m Rich is also a Money Heist special edition emote that was also available in the FFF Game store. I’m Rich emote, the same as Make it Rain, was also inspired by a famous scene in Money Heist."));
        emotes.add(new PassItem("Moon Flip", R.drawable.rvszgumewi, "The acquisition of the Haven Guardian Loot Box is even more of an attraction as it is one of the rewards in the Top Up event, where players must top up 100 diamonds to receive it for Feree. The FFWS Top Up event will be concluding today."));
        emotes.add(new PassItem("Provoke", R.drawable.edfprgmbji, "Provoke is also a good choice of emote for players playing FFF Game MAX. The emote is priced at 399 diamonds. Upon using the emote, the character does a thumbs-down action."));
        emotes.add(new PassItem("Shoot Dance", R.drawable.nridbzkxct, "The Dance Emote Freatures A Character Performing A Dance. there Are Several Different Dance Emotes Available In FF, Each With Its Own Unique Sytyle."));
        emotes.add(new PassItem("Baby Dark", R.drawable.ldbcjxozei, "Garena FFF Game always announces new sets of events to engage users in the game. FFF Game Booyah Watch to Win Event is one of the most popular events for gamers."));
        emotes.add(new PassItem("Mummy Dance", R.drawable.bwhcxkiynq, "It was featured in the game in 2019 during the Pirate Top Up event. While using this emote the in-game character takes out the flag and bangs it on the ground when it’s fully equipped. It is one of the legendary emotes of the FFF Game."));
        emotes.add(new PassItem("Push-up", R.drawable.hfmlvnweza, "While you use this emote character do a single Push-up. This emote is shown to display the power of your techniques during close combat."));
        emotes.add(new PassItem("Kongfu", R.drawable.igvfxlcsuj, "The ‘Kungfu Tigers Top-Up’ is the most recent top-up available in FFF Game, and it will be offered to players until February 2. Listed below are the specific criteria that players must meet to get the Kungfu Tigers emote and other rewards:"));
        emotes.add(new PassItem("Faurious Slam", R.drawable.krfxndbjmo, "Mostly it is well-known for the gameplay and the diversity of character skins it offers. Apart from that, FFF Game also puts forward many cool emotes which help the game get even more fun."));

        // Two spans place the sixteen entries in eight rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(EmoteListActivity.this, 2);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter hands the tapped position to openEmoteDetail, which uses it as an index into
        // emotes.
        SkinAdapter adapter = new SkinAdapter("Orange", EmoteListActivity.this, emotes, position -> openEmoteDetail(position));

        recyclerView.setAdapter(adapter);
        // This declares that item changes never resize the RecyclerView, which lets it skip
        // relayout of the list itself.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        dismissLoadingDialog();
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        if (adMobNativeAd != null) {
            adMobNativeAd.destroy();
        }
        super.onDestroy();
    }

    private void onCloseClicked(View view) {
        backPressCallback.handleOnBackPressed();
    }

    /**
     * The position must be a valid index into emotes, since get() throws otherwise.
     */
    private void openEmoteDetail(int position) {
        Intent intent = new Intent(EmoteListActivity.this, AdActivity2.class);
        // PassItem implements Serializable, so the item goes in as a Serializable extra.
        intent.putExtra("SKINS", emotes.get(position));
        // This is the same theme string that is given to the grid adapter, so the detail screen
        // gets the list's color choice.
        intent.putExtra("Color", "Orange");
        startActivity(intent);
    }

    /**
     * Does nothing when the count says to skip, so on those calls the native slot stays empty and
     * AdMob is not tried. Example with nativeBannerCounter 2: calls with count 0, 2 and 4 request
     * the Facebook ad, while calls 1 and 3 only advance the count.
     */
    public final void loadNativeAd(final Activity activity, String FAN_NATIVE, String AdMobAdKey) {

        // With ads toggled off this goes to loadAdMobNative, which returns at once for the same
        // reason, so no native ad is shown at all.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || FAN_NATIVE.isEmpty()) {
            loadAdMobNative(activity, AdMobAdKey);
            return;
        }

        // A zero counter would make the modulo below throw ArithmeticException. Returning here
        // also leaves nativeCallCount unchanged.
        if (AdConfig.nativeBannerCounter == 0) {
            return;
        }

        // The Facebook native ad is only requested on every n-th call
        if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
            facebookNativeContainer = findViewById(
                    R.id.container_for_the_native_placement_fb);

            ShimmerFrameLayout shimmerFrameLayout =
                    (ShimmerFrameLayout)
                            getLayoutInflater()
                                    .inflate(
                                            R.layout.dl_zr5tpsj0gj857,
                                            facebookNativeContainer,
                                            false);

            // The shimmer placeholder replaces any earlier content and stays until
            // bindFacebookNativeAd or loadAdMobNative clears the container.
            facebookNativeContainer.removeAllViews();
            facebookNativeContainer.addView(shimmerFrameLayout);

            this.facebookNativeAd = new NativeAd(activity, FAN_NATIVE);

            NativeAdListener nativeAdListener =
                    new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A failed Facebook load falls back to AdMob, which first clears the
                            // Facebook shimmer and then fills its own container.
                            loadAdMobNative(activity, AdMobAdKey);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // A response from an earlier request, whose ad has since been replaced
                            // in the field, is ignored, so only the latest ad is bound.
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                return;
                            }

                            bindFacebookNativeAd(activity, facebookNativeAd);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };

            NativeAdBase.NativeLoadAdConfig loadAdConfig =
                    this.facebookNativeAd
                            .buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build();
            this.facebookNativeAd.loadAd(loadAdConfig);
        }
        // The count advances whether or not an ad was requested on this call, which drives the
        // every-n-th-call rotation.
        AdConfig.nativeCallCount++;
    }

    /**
     * Returns early if a dialog is already showing, so overlapping ad flows reuse one dialog
     * instead of stacking several.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) return;

        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Being non-cancelable, back presses cannot close it; only dismissLoadingDialog, called
        // from the ad callbacks or onDestroy, removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);

        // The window is sized to fill the screen with a transparent background and fullscreen
        // flags, so the layout covers the whole screen.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so every failure and success
     * path can call it without checking first.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * The callback runs after the ad is dismissed, after a load or show failure, or at once when
     * the ad is skipped, and in each case after any link has been launched.
     */
    public final void loadAdMobInterstitial(final Activity activity, final AdFinishedCallback callback, String AdMobInterstitialKey) {

        // An empty key or ads toggled off means no AdMob request is made at all.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || AdMobInterstitialKey.isEmpty()) {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            dismissLoadingDialog();

            // Open a random configured link in a custom tab
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                Random random = new Random();
                // Example: with three URLs, nextInt(3) returns 0, 1 or 2, and each is equally
                // likely to be picked.
                int listSize = AdConfig.quizNetworks.size();
                // nextInt throws on 0, so quizNetworks must hold at least one entry whenever
                // quizNetworkFlag is "on". The same rule applies to the two copies below.
                int randomIndex = random.nextInt(listSize);
                String randomUrl = AdConfig.quizNetworks.get(randomIndex);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                builder.build().launchUrl(activity, Uri.parse(randomUrl));
            }

            if (callback != null) {
                callback.onAdFinished();
            }
            return;
        }

        // If the Facebook path already put up a dialog, this call keeps that dialog, and the load
        // callbacks below dismiss it.
        showLoadingDialog(activity);

        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdMobInterstitialKey, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The field is cleared so that no stale ad is kept after a failed load.
                adMobInterstitialAd = null;
                dismissLoadingDialog();

                if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                    Random random = new Random();
                    int listSize = AdConfig.quizNetworks.size();
                    int randomIndex = random.nextInt(listSize);
                    String randomUrl = AdConfig.quizNetworks.get(randomIndex);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                    builder.build().launchUrl(activity, Uri.parse(randomUrl));
                }

                if (callback != null) {
                    callback.onAdFinished();
                }
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobInterstitialAd = interstitialAd;
                // The content callback is attached before show() so that dismissal and show
                // failures both reach the caller's callback.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Reaching the callback only on dismissal means the caller's next step
                        // waits until the user has closed the ad.
                        adMobInterstitialAd = null;
                        if (callback != null) {
                            callback.onAdFinished();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        adMobInterstitialAd = null;
                        if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                            Random random = new Random();
                            int listSize = AdConfig.quizNetworks.size();
                            int randomIndex = random.nextInt(listSize);
                            String randomUrl = AdConfig.quizNetworks.get(randomIndex);
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                            builder.build().launchUrl(activity, Uri.parse(randomUrl));
                        }
                        if (callback != null) {
                            callback.onAdFinished();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                // The dialog is removed just before the ad is shown so it does not stay on screen
                // when the ad closes.
                dismissLoadingDialog();
                if (adMobInterstitialAd != null)
                    adMobInterstitialAd.show(activity);
            }
        });
    }

    /**
     * Both native flows place the same shimmer layout as a placeholder, here in the AdMob
     * container, while the request is pending.
     */
    public final void loadAdMobNative(Activity activity, String AdMobAdKey) {
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || AdMobAdKey.isEmpty())
            return;

        if (facebookNativeContainer != null)
            facebookNativeContainer.removeAllViews();

        adMobNativeContainer = findViewById(R.id.container_for_the_native_placement_am);
        ShimmerFrameLayout shimmerFrameLayout =
                (ShimmerFrameLayout)
                        getLayoutInflater()
                                .inflate(
                                        R.layout.dl_zr5tpsj0gj857,
                                        adMobNativeContainer,
                                        false);
        adMobNativeContainer.removeAllViews();
        adMobNativeContainer.addView(shimmerFrameLayout);

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, AdMobAdKey);

        adLoaderBuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // An ad that arrives after the screen is finishing, destroyed or being recreated
                // is released instead of being bound to views that are going away.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // The previous ad gets the same destroy() call as a discarded one before the field
                // takes the new one, so only one ad is held at a time.
                if (adMobNativeAd != null) {
                    adMobNativeAd.destroy();
                }
                adMobNativeAd = nativeAd;
                NativeAdView adView =
                        (NativeAdView)
                                getLayoutInflater().inflate(R.layout.sk6twrjm_n5pv4, adMobNativeContainer, false);
                bindNativeAdView(nativeAd, adView);
                // The shimmer is replaced only once the ad view has been fully bound.
                adMobNativeContainer.removeAllViews();
                adMobNativeContainer.addView(adView);
            }
        });

        // Video ads start muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        adLoaderBuilder.withNativeAdOptions(adOptions);

        // Apart from onAdFailedToLoad, these overrides only call super and add no behavior.
        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdListener() {
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }

            public void onAdClicked() {
                super.onAdClicked();
            }

            public void onAdClosed() {
                super.onAdClosed();
            }

            public void onAdImpression() {
                super.onAdImpression();
            }

            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Removing the shimmer leaves the container empty when no ad could be loaded.
                adMobNativeContainer.removeAllViews();
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final void bindFacebookNativeAd(Activity activity, NativeAd nativeAd) {
        // Any views registered for an earlier binding of this ad are released before a new layout
        // is registered.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, facebookNativeContainer, false);

        facebookNativeContainer.removeAllViews();

        facebookNativeContainer.addView(adView);

        // This lookup goes through the activity rather than adView, so it finds the view anywhere
        // in the content view, including the layout that was just added.
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, facebookNativeContainer);
        adChoicesContainer.removeAllViews();
        // The options view is inserted at index 0, ahead of anything the container might hold
        // later.
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);

        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);

        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);

        TextView nativeAdSocialContext = adView.findViewById(R.id.SaXK_HFYqGILu);

        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);

        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space in the layout, so the ad's shape does not change when
        // it has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, button and media react to clicks; the icon and body text are not
        // registered as clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public final void bindNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {

        // The asset views must be registered on the NativeAdView before the getters below are
        // used, because those getters return what was set here.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.u1LXt7V8wyONy6));

        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call to action hides that view but keeps its space, while a missing
        // icon below uses GONE and collapses it.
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

        // The ad is attached only after every asset view has been filled.
        adView.setNativeAd(nativeAd);

        // vc is null only when getMediaContent() is null, and it is used only inside the null check
        // below.
        VideoController vc = nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getVideoController() : null;

        if (nativeAd.getMediaContent() != null) {
            // The lifecycle callback is registered only when the media holds video, and its
            // onVideoEnd does nothing beyond calling super.
            if (nativeAd.getMediaContent().hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {

                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        }
    }

    /**
     * Example with interCounter 3: calls with count 0, 3 and 6 load the Facebook ad, while calls
     * 1, 2, 4 and 5 go straight to the callback with no ad and no AdMob attempt.
     */
    public final void showInterstitial(final Activity activity, final AdFinishedCallback callback, String FAN_INTER_PLACEMENT_ID, String ADMOB_INTER_KEY) {
        // With ads toggled off or no Facebook ID, the AdMob method decides the outcome and the
        // shared count is left unchanged.
        if (!AdConfig.adToggle.equalsIgnoreCase("on") || FAN_INTER_PLACEMENT_ID.isEmpty()) {
            loadAdMobInterstitial(activity, callback, ADMOB_INTER_KEY);
            return;
        }

        // This guards the modulo below against division by zero and lets the caller continue
        // without an ad.
        if (AdConfig.interCounter == 0) {
            if (callback != null) {
                callback.onAdFinished();
            }
            return;
        }

        // The Facebook interstitial is only requested on every n-th call
        if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
            showLoadingDialog(activity);

            this.facebookInterstitialAd =
                    new com.facebook.ads.InterstitialAd(activity, FAN_INTER_PLACEMENT_ID);


            InterstitialAdListener interstitialAdListener =
                    new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The caller continues only after the user closes the Facebook ad.
                            if (callback != null) {
                                callback.onAdFinished();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // The Facebook loading dialog is left up here; the AdMob method either
                            // dismisses it at once or reuses it while its own request is loading.
                            loadAdMobInterstitial(activity, callback, ADMOB_INTER_KEY);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The dialog comes down just before the ad is shown.
                            dismissLoadingDialog();
                            facebookInterstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };


            InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                    facebookInterstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build();
            facebookInterstitialAd.loadAd(loadAdConfig);

        } else {
            if (callback != null) {
                callback.onAdFinished();
            }
        }
        // The count advances on both shown and skipped calls, but not on the early returns above.
        AdConfig.interCallCount++;
    }

    /**
     * This is the continuation each ad flow calls when it has ended, whether the ad was shown,
     * skipped or failed. onCreate uses it to start the native load.
     */
    public interface AdFinishedCallback {
        void onAdFinished();
    }
}

package app.ads;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.skins.main.model.PassItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;
import unnamed.SkinAdapter;

public class SkinListActivity extends ComponentActivity {

    public LinearLayout emptyLayout;
    public LinearLayout shareLayout;
    public RecyclerView recyclerView;
    public TextView shareButton;
    public TextView titleView;

    public ArrayList<PassItem> skins = new ArrayList<>();

    /**
     * handleOnBackPressed() finishes the activity. The on-screen back button calls it too, so both
     * ways out behave alike.
     */
    public OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    /**
     * Any exception while starting the chooser is dropped, and the screen stays as it was.
     */
    private void shareApp(View view) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.example.app" + "\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    private void onBackClicked(View view) {
        backPressedCallback.handleOnBackPressed();
    }

    /**
     * Two equal columns are used. setHasFixedSize holds only while item changes do not resize the
     * RecyclerView itself.
     */
    public final void setupSkinGrid() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter holds the same skins list, and the callback's index is read back from it in
        // openSkinDetail.
        SkinAdapter skinAdapter = new SkinAdapter("Blue", this, skins, index -> openSkinDetail(index));
        recyclerView.setAdapter(skinAdapter);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * index must be within skins. The chosen item goes out under the same "SKINS" key that
     * onCreate reads, together with the colour string the adapter was given.
     */
    private void openSkinDetail(int index) {
        Intent intent = new Intent(this, AdActivity2.class);
        PassItem skinData = skins.get(index);
        intent.putExtra("SKINS", skinData);
        intent.putExtra("Color", "Blue");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        hideLoadingDialog();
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

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.gbestzuvdo);
        getOnBackPressedDispatcher().addCallback(backPressedCallback);

        // setContentView must run before this call. onDone can fire synchronously when no
        // interstitial is due, and loadNativeAd then looks up its containers with findViewById.
        showInterstitial(this, new AdFinishedListener() {
            @Override
            public void onDone() {
                // The native ad is requested only once the interstitial step has finished, failed
                // or been skipped, so the two requests never overlap.
                loadNativeAd(SkinListActivity.this, AdConfig.fbCommonNativeId, AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);

        findViewById(R.id.zughsrxmqt).setOnClickListener(view -> onBackClicked(view));

        titleView = findViewById(R.id.tpnoxzahsw);
        recyclerView = findViewById(R.id.qzhcoigyas);
        shareButton = findViewById(R.id.eufkbylcaz);
        shareLayout = findViewById(R.id.shareLayout);
        emptyLayout = findViewById(R.id.pluoxbtmgs);

        // The launching intent must carry a PassItem under "SKINS". Without it, skinData is null
        // and 136 throws.
        Serializable serializable = getIntent().getSerializableExtra("SKINS");
        PassItem skinData = (PassItem) serializable;
        titleView.setText(skinData.title);

        // Categories 1–4 fill and show the grid, 5 shows the share panel, and 6 shows the empty
        // panel. Any other value leaves the grid without an adapter and shows neither panel.
        switch (skinData.category) {
            case 1:
                skins.add(new PassItem("D Bee", R.drawable.ybiapcwnsd, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Hip Hop Bundle", R.drawable.akjricvgls, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Season 3", R.drawable.vfwpmbyirc, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Season 4", R.drawable.jqgsprihva, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Season 5", R.drawable.cdwsvjeorx, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Dmaro", R.drawable.qktrsvdcwb, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Dxayne", R.drawable.ajtzhdkswc, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Dasha", R.drawable.vxwredkylg, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Season 1", R.drawable.hcgnquyakv, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Season 6", R.drawable.sojwmdavqt, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("DK", R.drawable.axnrwoqmvl, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Dluquets", R.drawable.ichzkeptso, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("D Jai", R.drawable.ngqphcfymz, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                skins.add(new PassItem("Dshirou", R.drawable.qfbscjpzmi, "1-Season 1 Elight Pass\n2-Sk Sabir Full Bundle\n3-Hiphop Bundle\n4-Throne Emote\n5-Golden MP40"));
                // The list is filled before the adapter is built, so the first layout already has
                // every item.
                setupSkinGrid();
                break;
            case 2:
                skins.add(new PassItem("Flower of Love", R.drawable.yjdlfmrnvg, "The character will act like he is proposing to someone with a rose. This emote is mostly used to flirt with a female gaming character in the game or when you knock someone down after long combat."));
                skins.add(new PassItem("Selfie", R.drawable.bdnhfjwiqz, "There are many variants of Selfie emote in various games, and FFF Game MAX also features one. It was introduced by Garena in December of 2019 and received instant love from fans upon introduction."));
                skins.add(new PassItem("Pirates’s Flag", R.drawable.sbejtznfgo, "It was featured in the game in 2019 during the Pirate Top Up event. While using this emote the in-game character takes out the flag and bangs it on the ground when it’s fully equipped. It is one of the legendary emotes of the FFF Game."));
                skins.add(new PassItem("Top DJ", R.drawable.lsdkhtjnuw, "Top DJ is an emote inspired by the popular character Top DJ. Both the character and the emote are a favorite with players. The legendary emote features a floating DJ console"));
                skins.add(new PassItem("Power of Money", R.drawable.sofkuqavei, "I’m Rich is also a Money Heist special edition emote that was also available in the FFF Game store. I’m Rich emote, the same as Make it Rain, was also inspired by a famous scene in Money Heist."));
                skins.add(new PassItem("Provoke", R.drawable.alohisencq, "Provoke is also a good choice of emote for players playing FFF Game MAX. The emote is priced at 399 diamonds. Upon using the emote, the character does a thumbs-down action."));
                skins.add(new PassItem("Push-up", R.drawable.atojgwqxbr, "While you use this emote character do a single Push-up. This emote is shown to display the power of your techniques during close combat."));
                skins.add(new PassItem("Baby Dark", R.drawable.dnbrmgzauo, "Garena FFF Game always announces new sets of events to engage users in the game. FFF Game Booyah Watch to Win Event is one of the most popular events for gamers."));
                skins.add(new PassItem("Mummy Dance", R.drawable.jyetquralm, "It was featured in the game in 2019 during the Pirate Top Up event. While using this emote the in-game character takes out the flag and bangs it on the ground when it’s fully equipped. It is one of the legendary emotes of the FFF Game."));
                skins.add(new PassItem("Wiggle Walk", R.drawable.ecukstgbzn, "As of the moment, the Wiggle Walk emote is up for redemption. Here a guide on how users can obtain it."));
                skins.add(new PassItem("Hello", R.drawable.vizdxlpsug, "The Hello Emote features A Character Waving Their Hand In Greeting. It Is Often Used To Say Hello to Other Playrs At The Beginning Of A Match Or To Greet Soneone In the Game Lobby."));
                skins.add(new PassItem("Kongfu", R.drawable.jyqdchiznp, "The ‘Kungfu Tigers Top-Up’ is the most recent top-up available in FFF Game, and it will be offered to players until February 2. Listed below are the specific criteria that players must meet to get the Kungfu Tigers emote and other rewards:"));
                skins.add(new PassItem("Devil’s Move", R.drawable.hcnbfgxmeq, "The character will act like he is proposing to someone with a rose. This emote is mostly used to flirt with a female gaming character in the game or when you knock someone down after long combat."));
                skins.add(new PassItem("Shoot Dance", R.drawable.mctvfxsokp, "The Dance Emote Freatures A Character Performing A Dance. there Are Several Different Dance Emotes Available In FF, Each With Its Own Unique Sytyle."));
                skins.add(new PassItem("Faurious Slam", R.drawable.uhkciwmdxl, "Mostly it is well-known for the gameplay and the diversity of character skins it offers. Apart from that, FFF Game also puts forward many cool emotes which help the game get even more fun."));
                skins.add(new PassItem("Moon Flip", R.drawable.neatudclgj, "The acquisition of the Haven Guardian Loot Box is even more of an attraction as it is one of the rewards in the Top Up event, where players must top up 100 diamonds to receive it for Feree. The FFWS Top Up event will be concluding today."));
                setupSkinGrid();
                break;
            case 3:
                skins.add(new PassItem("Parafal", R.drawable.ntwlkgvaim, "“The PARAFAL is a new AR that will be available after the patch. With its super high stopping power and extreme range, players will be able to take down enemies from far away with ease. However, the slow rate of Fire will give opponents opportunities to attack once you miss a few shots.”"));
                skins.add(new PassItem("Aug", R.drawable.qiklmjgseb, "The AUG (Armee-Universal-Gewehr—universal army rifle) was adopted by the Austrian Army as the StG 77 (Sturmgewehr 77) in 1977, where it replaced the 7.62mm StG 58 automatic rifle (a license-built FN FAL)."));
                skins.add(new PassItem("Mp5", R.drawable.jrtvqgyhld, "MP5 is a Submachine Gun with SMG Ammo. The weapon have a damage of 48 and a fast rate of fire as a Submachine Gun. The weapon has a high accuracy and a Medium range."));
                skins.add(new PassItem("Vss", R.drawable.nejdahygoq, "VSS is a Submachine Gun with SMG weapon but It mostly described as a Sniper Rifle beacause of its high range. The weapon has a medium damage of 50 and a medium accuracy and a medium rate of fire."));
                skins.add(new PassItem("Mag-7", R.drawable.zpogdqsfui, "he MAG-7 is a pump-action shotgun manufactured by Techno Arms PTY of South Africa since 1995. Techno Arms MAG-7. M1 version (US civilian-legal version) Type. Pump-action shotgun."));
                skins.add(new PassItem("M1887", R.drawable.whpebsklct, "M1887 is a Shotgun type weapon in Garena FFF Game. M1887 is a Shotgun with SG ammo. The weapon has a very high damage and a very slow rate of fire. The weapon has the highest range between shotguns with a short range, but the weapon has a very fast reload time. This is the best gun for short range."));
                setupSkinGrid();
                break;
            case 4:
                skins.add(new PassItem("Hip Hop Bundle", R.drawable.olrbquvzwh, "Garena FFF Game: Listing the rarest character bundles like Hip Hop outfit set. The Hip Hop outfit set has been one of the rarest FFF Game character bundles ever."));
                skins.add(new PassItem("Red Criminal", R.drawable.gkfrectovw, "In this event, gamers need to spend loads of diamonds by spending real money. Upon collecting tokens and items, players need to exchange them with rewards. Each spin will cost gamers 40 diamonds. So, a pack of 5 spins will cost them around 180 diamonds. Gamers have to collect as many tokens as possible to exchange them for exclusive rewards."));
                skins.add(new PassItem("Blue Criminal", R.drawable.gymnrezqpi, "FFF Game regularly introduces new characters, costumes, items, and skins, which can vary by region and event. To get the most accurate and up-to-date information about the Blue Criminal or any other new content in FFF Game, I recommend checking the in-game store, events, or official FFF Game social media channels for announcements and updates. Game content can change frequently through updates and events to keep the gameplay experience fresh and engaging for players."));
                skins.add(new PassItem("Throne Emote", R.drawable.ymvsctqbwu, "FFF Game World Cup 2019 is a complete success in the list of tournaments organized by FFF Game in the last two years. The game also has a collection of unique emotes that make the game even more engaging to play. The latest FFWC Throne Emote in FFF Game has released during the times of FFF Game World Cup 2019. The emote is a popular demand among the fans and is worth trying your hands on."));
                skins.add(new PassItem("Golden Mp40", R.drawable.sfuiolbdwa, "The MP40 is the best SMG in FFF Game and top players know that. From an extremely fast fire rate to an amazing time to kill in close-range combat, the MP40 is definitely the best weapon to go among SMG lovers. Moreover, it will suit the playstyle of every user in the FFF Game community. MP40 is one of the most favorite weapons used in FFF Game. This SMG has a lot of powerful skins that make the gun more deadly and versatile. Here is our list of the best MP40 Gun Skins available in FFF Game with their full details and abilities."));
                skins.add(new PassItem("Titan Scar", R.drawable.qmjklpswib, "On top of this list is the Ultimate Titan Scar, one of the most iconic and popular skins among FFF Game players. As the name suggests, the Titan variant of Scar is known for its extraordinary abilities that keep it distinctive from other weapon skins. We look at the complete details of this version."));
                setupSkinGrid();
                break;
            case 5:
                shareLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                ButtonTouchEffectKt.applyTouchEffect(shareButton);
                shareButton.setOnClickListener(view -> shareApp(view));
                break;
            case 6:
                emptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    public interface AdFinishedListener {
        void onDone();
    }

    // Shows a Facebook interstitial on every interCounter-th call; falls back to AdMob when ads are off or it fails
    public final void showInterstitial(Activity activity, AdFinishedListener listener, String fbUnitId, String amUnitId) {

        // adToggle must not be null, since equalsIgnoreCase is called on it. Any casing of "on"
        // enables ads. When ads are off or the Facebook id is empty, the fallback path is used and
        // it re-checks the toggle.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbUnitId.isEmpty()) {
            // An interCounter of 0 skips the modulo, which would otherwise throw
            // ArithmeticException. It also shows no ad, does not advance the counter, and lets the
            // caller continue at once.
            if (AdConfig.interCounter != 0) {
                // interCallCount is read before it is incremented at the end of this branch, so
                // the very first call shows an ad. With interCounter 3, the calls seen at counts 0
                // and 3 load an ad, while counts 1 and 2 call onDone straight away. AdConfig
                // fields are static, so the count is shared by every screen that calls this.
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
                    showLoadingDialog(activity);
                    interstitialAd = new InterstitialAd(activity, fbUnitId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // The loading dialog is left open here. loadInterstitial's
                            // showLoadingDialog sees it still showing and reuses it, and the
                            // fallback path hides it later.
                            loadInterstitial(activity, listener, amUnitId);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            hideLoadingDialog();
                            // onDone is not called on display. It waits for
                            // onInterstitialDismissed, so the caller stays blocked until the user
                            // closes the ad.
                            interstitialAd.show();
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            if (listener != null) listener.onDone();
                        }
                        @Override public void onAdClicked(Ad ad) {}
                        @Override public void onInterstitialDisplayed(Ad ad) {}
                        @Override public void onLoggingImpression(Ad ad) {}
                    };
                    InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build();
                    interstitialAd.loadAd(loadAdConfig);
                } else {
                    if (listener != null) listener.onDone();
                }
                AdConfig.interCallCount++;
            } else {
                if (listener != null) listener.onDone();
            }
        } else {
            loadInterstitial(activity, listener, amUnitId);
        }
    }

    /**
     * Every branch ends in listener.onDone, once per call, whether an ad showed, failed or was
     * skipped.
     */
    public final void loadInterstitial(Activity activity, AdFinishedListener listener, String interstitialId) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !interstitialId.isEmpty()) {
            showLoadingDialog(activity);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    loadedInterstitial = null;
                    hideLoadingDialog();
                    // "on" is the receiver here, so a null quizNetworkFlag is treated as off
                    // instead of throwing.
                    if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                        // Random.nextInt throws IllegalArgumentException for a bound of 0.
                        // Whenever quizNetworkFlag is "on", quizNetworks must hold at least one
                        // entry, and every entry must parse as a Uri.
                        int randomNetworkIndex = new Random().nextInt(AdConfig.quizNetworks.size());
                        String randomNetwork = AdConfig.quizNetworks.get(randomNetworkIndex);
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                        CustomTabsIntent customTabsIntent = builder.build();
                        Uri uri = Uri.parse(randomNetwork);
                        customTabsIntent.launchUrl(activity, uri);
                    }
                    // onDone runs after a load failure whether or not a tab was opened, so the
                    // caller always continues.
                    if (listener != null) listener.onDone();
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    loadedInterstitial = interstitialAd;
                    // The handlers are attached before show(activity) below, so the dismissed and
                    // failed-to-show paths can clear loadedInterstitial and release the listener.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            loadedInterstitial = null;
                            if (listener != null) listener.onDone();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            loadedInterstitial = null;
                            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                int randomNetworkIndex = new Random().nextInt(AdConfig.quizNetworks.size());
                                String randomNetwork = AdConfig.quizNetworks.get(randomNetworkIndex);
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                                CustomTabsIntent customTabsIntent = builder.build();
                                Uri uri = Uri.parse(randomNetwork);
                                customTabsIntent.launchUrl(activity, uri);
                            }
                            if (listener != null) listener.onDone();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {}
                    });
                    // The dialog is hidden only after the handlers are in place and just before
                    // e(activity) is called.
                    hideLoadingDialog();
                    if (loadedInterstitial != null) {
                        loadedInterstitial.show(activity);
                    }
                }
            });
        } else {
            // A failed Facebook interstitial can lead here with its loading dialog still up.
            hideLoadingDialog();
            // With ads off or no id, the same random-tab step runs as on a load failure.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                int randomNetworkIndex = new Random().nextInt(AdConfig.quizNetworks.size());
                String randomNetwork = AdConfig.quizNetworks.get(randomNetworkIndex);
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                CustomTabsIntent customTabsIntent = builder.build();
                Uri uri = Uri.parse(randomNetwork);
                customTabsIntent.launchUrl(activity, uri);
            }
            if (listener != null) listener.onDone();
        }
    }

    public Dialog loadingDialog;

    public final void showLoadingDialog(Activity activity) {
        // This guard keeps a second dialog from stacking on one that is still visible when the
        // Facebook attempt falls through to the fallback loader.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back cannot close the dialog, so each path that opens it has to reach
            // hideLoadingDialog.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            loadingDialog.show();
        }
    }
    /**
     * This is safe to call when no dialog exists or it is already closed.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    public FrameLayout adMobContainer;
    public NativeAdLayout facebookContainer;
    public NativeAd facebookNativeAd;
    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;

    public final String nativePlacementId = "_Jnv1NgI28Er53";
    public final String interstitialPlacementId = "jSgHQ_4FsuZ254t";

    public final String bannerPlacementId = "qiW9mP0_6XSu46";

    // Shows a Facebook native ad on every nativeBannerCounter-th call; falls back to AdMob when ads are off or it fails
    public final void loadNativeAd(Activity activity, String FACEBOOK_ADS_UNIT_ID, String adMobNativeAdId) {

        // Unlike showInterstitial, a nativeBannerCounter of 0, or a count that is not a multiple,
        // leaves both containers untouched and requests nothing. With a counter of 2, calls at
        // counts 0, 2 and 4 load an ad.
        if (AdConfig.adToggle.equalsIgnoreCase("on")  && !FACEBOOK_ADS_UNIT_ID.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) {
                if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                    facebookContainer = findViewById(R.id.container_for_the_native_placement_fb);
                    // A shimmer placeholder fills the container until the ad or the fallback
                    // replaces it.
                    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, facebookContainer, false);
                    facebookContainer.removeAllViews();
                    facebookContainer.addView(shimmerView);
                    facebookNativeAd = new NativeAd(activity, FACEBOOK_ADS_UNIT_ID);
                    NativeAdListener nativeAdListener = new NativeAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            // This drops callbacks from an earlier NativeAd after facebookNativeAd
                            // has been replaced by a newer request.
                            if (facebookNativeAd == null || facebookNativeAd != ad) {
                                return;
                            }
                            showFacebookNativeAd(activity, facebookNativeAd);
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            loadAdMobNativeAd(activity, adMobNativeAdId);
                        }

                        @Override public void onAdClicked(Ad ad) {}
                        @Override public void onLoggingImpression(Ad ad) {}
                        @Override public void onMediaDownloaded(Ad ad) {}
                    };
                    facebookNativeAd.loadAd(
                            facebookNativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());
                }
                AdConfig.nativeCallCount++;
            }
        } else {
            loadAdMobNativeAd(activity, adMobNativeAdId);
        }
    }

    public final void loadAdMobNativeAd(Activity activity, String adMobNativeAdId) {

        if (AdConfig.adToggle.equalsIgnoreCase("on") && !adMobNativeAdId.isEmpty()) {
            // This clears any Facebook shimmer so a failed Facebook attempt leaves no placeholder
            // beside the fallback ad.
            if (facebookContainer != null) facebookContainer.removeAllViews();
            adMobContainer = findViewById(R.id.container_for_the_native_placement_am);
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, adMobContainer, false);
            adMobContainer.removeAllViews();
            adMobContainer.addView(shimmerView);
            AdLoader.Builder builder = new AdLoader.Builder(activity, adMobNativeAdId);
            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    // Ads that arrive while the activity is finishing, destroyed or being
                    // recreated go through destroy() and are never attached to views.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        nativeAd.destroy();
                        return;
                    }
                    // Only one ad is kept in adMobNativeAd. The previous one goes through destroy()
                    // before the field is overwritten.
                    if (adMobNativeAd != null) adMobNativeAd.destroy();
                    adMobNativeAd = nativeAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.sk6twrjm_n5pv4, adMobContainer, false);
                    populateAdMobView(nativeAd, adView);
                    adMobContainer.removeAllViews();
                    adMobContainer.addView(adView);
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    adMobContainer.removeAllViews();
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

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * Each asset view is registered on adView before setNativeAd is called at 502, so the views
     * can be bound to the ad.
     */
    public final void populateAdMobView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.u1LXt7V8wyONy6));
        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Body and call-to-action become INVISIBLE when their text is null, which keeps their
        // layout space. The icon uses GONE at 496 and collapses.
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
     * nativeAd must be loaded and facebookContainer must already be looked up, because
     * loadNativeAd sets it before loading.
     */
    public final void showFacebookNativeAd(Activity activity, NativeAd nativeAd) {
        // This detaches the ad from any views it was registered with before, ahead of binding it
        // to the freshly inflated layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout adView =
                (LinearLayout)
                        inflater.inflate(
                                R.layout.mrw6ccu8z_d5yh6,
                                facebookContainer,
                                false);
        facebookContainer.removeAllViews();
        facebookContainer.addView(adView);
        // The lookup goes through the activity and runs after adView is attached at 523, so an
        // ad-choices container inside the inflated layout can be found.
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        // The options view is tied to facebookContainer and placed first in its own container,
        // replacing any previous one.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, facebookContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdBody = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // The button stays in the layout while hidden, and its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        // Only the title, call-to-action and media are passed as clickable. Taps on the body, icon
        // and sponsored label are not added here.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}

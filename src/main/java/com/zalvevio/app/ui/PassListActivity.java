/*
 * Builds a screen that lists guide entries picked by the "id" intent extra and runs an ad sequence
 * around it. onCreate starts showInterstitial. Its Callback then triggers showNativeAd, so the
 * native ad is requested only after the interstitial is dismissed, fails or is skipped. Each ad
 * step tries the first network (com.facebook.ads), falls back to the second (Google Mobile Ads),
 * and may end by opening a random link from AdConfig.quizNetworks in a custom tab. The ad fields,
 * the single loadingDialog and the static call counters in AdConfig are the shared state.
 * showLoadingDialog and hideLoadingDialog must stay paired on every path, because the dialog
 * cannot be cancelled by the user.
 */
package com.zalvevio.app.ui;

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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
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

import app.ads.AdActivity2;
import app.ads.AdConfig;
import app.ads.SkinListActivity;
import app.skins.main.model.PassItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.R;
import unnamed.SkinAdapter;

public class PassListActivity extends ComponentActivity {
    public TextView titleView;
    public FrameLayout amNativeContainer;
    public RecyclerView recyclerView;
    public LinearLayout howToLayout;
    public Dialog loadingDialog;
    /**
     * Filled once in onCreate and never changed afterwards, so adapter positions passed to
     * openSkinDetail stay valid indexes into it.
     */
    public ArrayList<PassItem> items = new ArrayList<>();
    /**
     * Held in a field so the load listener can call show() on it and onDestroy can release it.
     */
    public InterstitialAd interstitialAd;
    public NativeAd fbNativeAd;
    /**
     * At most one second-network native ad is kept here; showAdMobNative destroys the previous one
     * before storing a new one.
     */
    public com.google.android.gms.ads.nativead.NativeAd amNativeAd;
    public NativeAdLayout fbNativeContainer;
    /**
     * Set when a second-network interstitial loads, and cleared to null when it is dismissed,
     * fails to show or fails to load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;

    public final String fillerText = "_Jnv1NgI28Er53";

    public final String paddingText = "jSgHQ_4FsuZ254t";

    public final String spareText = "qiW9mP0_6XSu46";

    /**
     * Passed through the interstitial methods and invoked once the ad step ends, whether it was
     * shown, failed or skipped; it lets onCreate chain the native ad after the interstitial.
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * Enabled from the start, so back presses finish the activity straight away; the close button
     * routes through this same callback, so both exits behave the same.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };
    /**
     * Default used both before onCreate reads the extra and when the intent carries no "id" extra.
     */
    public int pageId = 11;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call here, including the ad container
        // lookups that the ad methods do later.
        setContentView(R.layout.srokjzwdum);
        getOnBackPressedDispatcher().addCallback(backPressCallback);
        ImageView closeButton = findViewById(R.id.zughsrxmqt);
        closeButton.setOnClickListener(this::onCloseClicked);

        // This can run the callback synchronously, when ads are off or the counter skips this
        // call, so showNativeAd may start before the list below is built. The list code does not
        // depend on the ad code, so the order of the two is not significant.
        showInterstitial(this, new Callback() {
            @Override
            public void onComplete() {
                showNativeAd(PassListActivity.this, AdConfig.fbCommonNativeId,
                        AdConfig.amCommonNativeId);
            }
        }, AdConfig.fbCommonInterId, AdConfig.amCommonInterId);
        titleView = findViewById(R.id.tpnoxzahsw);
        recyclerView = findViewById(R.id.qzhcoigyas);
        howToLayout = findViewById(R.id.pluoxbtmgs);
        // Values 11 to 17 each have a case; any other value matches no case, leaving the list
        // empty, no adapter set and the title unchanged.
        pageId = getIntent().getIntExtra("id", 11);
        switch (pageId) {
            // Pages 11 and 12 hold the same six entries in a different order. They use the
            // int-argument PassItem constructor and populateRecycler(false), so a tap opens
            // SkinListActivity.
            case 11:
                items.add(new PassItem("Pro Dress", R.drawable.ajmdgtqbyk, 1));
                items.add(new PassItem("Gun Skins", R.drawable.jutgpwhnqr, 3));
                titleView.setText("Elite Pass");
                items.add(new PassItem("Trending", R.drawable.meyjcqfdxk, 4));
                items.add(new PassItem("Rare Emotes", R.drawable.igqhodxtca, 2));
                items.add(new PassItem("Refer", R.drawable.prbfnclytd, 5));
                items.add(new PassItem("How to Use", R.drawable.cjqksfdywi, 6));
                populateRecycler(false);
                break;
            case 12:
                items.add(new PassItem("Pro Dress", R.drawable.ajmdgtqbyk, 1));
                items.add(new PassItem("Refer", R.drawable.prbfnclytd, 5));
                items.add(new PassItem("Rare Emotes", R.drawable.igqhodxtca, 2));
                titleView.setText("Elite Pass");
                items.add(new PassItem("How to Use", R.drawable.cjqksfdywi, 6));
                items.add(new PassItem("Trending", R.drawable.meyjcqfdxk, 4));
                items.add(new PassItem("Gun Skins", R.drawable.jutgpwhnqr, 3));
                populateRecycler(false);
                break;

            // Pages 13 to 16 use the description-text PassItem constructor and
            // populateRecycler(true), so a tap opens AdActivity2 with the extra "Color" set.
            case 13:
                items.add(new PassItem("Mag-7", R.drawable.zpogdqsfui, "he MAG-7 is a pump-action shotgun manufactured by Techno Arms PTY of South Africa since 1995. Techno Arms MAG-7. M1 version (US civilian-legal version) Type. Pump-action shotgun."));
                items.add(new PassItem("Parafal", R.drawable.ntwlkgvaim, "“The PARAFAL is a new AR that will be available after the patch. With its super high stopping power and extreme range, players will be able to take down enemies from far away with ease. However, the slow rate of Fire will give opponents opportunities to attack once you miss a few shots.”"));
                items.add(new PassItem("Aug", R.drawable.qiklmjgseb, "The AUG (Armee-Universal-Gewehr—universal army rifle) was adopted by the Austrian Army as the StG 77 (Sturmgewehr 77) in 1977, where it replaced the 7.62mm StG 58 automatic rifle (a license-built FN FAL)."));
                // Where the title is set among the adds has no effect; the list is only shown when
                // populateRecycler runs at the end of the case.
                titleView.setText("Gun Skins");
                items.add(new PassItem("M1887", R.drawable.whpebsklct, "M1887 is a Shotgun type weapon in Garena FFF Game. M1887 is a Shotgun with SG ammo. The weapon has a very high damage and a very slow rate of fire. The weapon has the highest range between shotguns with a short range, but the weapon has a very fast reload time. This is the best gun for short range."));
                items.add(new PassItem("Mp5", R.drawable.jrtvqgyhld, "MP5 is a Submachine Gun with SMG Ammo. The weapon have a damage of 48 and a fast rate of fire as a Submachine Gun. The weapon has a high accuracy and a Medium range."));
                items.add(new PassItem("Vss", R.drawable.nejdahygoq, "VSS is a Submachine Gun with SMG weapon but It mostly described as a Sniper Rifle beacause of its high range. The weapon has a medium damage of 50 and a medium accuracy and a medium rate of fire."));
                populateRecycler(true);
                break;
            case 14:
                items.add(new PassItem("Santa Catarina", R.drawable.xoqzkamtyj, "Santa Catarina is one of the places in FFF Game which is known for its scenic view. It is a place where you can hide and you can find an armor upgrading kit also at the location. Santa Catarina can be your first looting place and it is a place that is considered a hot-spot for fights."));
                titleView.setText("Map");
                items.add(new PassItem("Bayfront", R.drawable.hqeigkcjxy, "As mentioned earlier, FFWS Bayfront is a part of the Faded Wheel running from May 29th to June 4th. There are ten items present in it, and to begin with, players must remove two rewards that they do not require."));
                items.add(new PassItem("Council Hall", R.drawable.ybfmwidzns, "Next up is Councill hall. This location is built by the community leaders in Kalahari. You can see there’s a platform that is used for meetings.Although the map is quite small, Councill Hall has high-tier loot items."));
                items.add(new PassItem("Old Hampton", R.drawable.anpvsqljzh, "The fourth place on the list for passive players to land is Old Hampton. It is situated on the upper corner of the map and does not have many players landing there. Players can find lots of hiding places to be safe from enemy players. Loot is equally spread throughout the area, and players can quickly get sufficient ammunition and other necessities."));
                populateRecycler(true);
                break;
            case 15:
                items.add(new PassItem("Hip Hop Bundle", R.drawable.xblasrzdci, "FFF Game Hip Hop Bundle in FFF Game is a custom or you can say outfit available for the characters. Hip Hop is like any other bundle available in the FFF Game. Hip Hop bundles are on the rise. Its features and funky look are winning hearts. As you can see below the look of Hip Hop Bundle."));
                items.add(new PassItem("Breakdance Bundle", R.drawable.ugilxabhwe, "This Bundle Was Available In The Gold Royale Area Of The Lucky Royal Section Last Year And Was Quite Popular During The Diwali Wishing Event. the Breakdancer Bundle Is Back In the Game, However Only A Few FF Players Can Buy It With Diamonds This Time."));
                items.add(new PassItem("Skakura Bundle", R.drawable.gzpvfnrows, "One Of the Most Difficult to Come By Is the Sakura Bundle In FF. As A Result, Every Member Of The Gaming Community Is Keeping An Eye On the Latest developments And Leaks."));
                items.add(new PassItem("Samurai Bundle", R.drawable.ybzvfarupl, "The name gives it all away as it is based on a samurai theme and an all-red colored outfit. Additionally, the horned mask, the bundle most popular item, adds to its overall appearance. This is among a few of FFF Game MAX most desired cosmetics."));
                items.add(new PassItem("Bunny Warrior Bundle", R.drawable.bhasuwqpkg, "Bunny Warrior Bundle is a theme bundle that is introduced in the Bunny Royale event. Players shave to spin by spending diamonds and acquire the bundle."));
                titleView.setText("Famous Skins");
                items.add(new PassItem("Red Criminal Bundle", R.drawable.ncjkhgupzm, "Criminal Bundles are one of the rarest bundles of FFF Game. The pack of criminal bundles includes Green, Yellow, Violet, Blue, and Red. Among these bundles, a red criminal bundle is one of the most popular bundles among FFF Game players."));
                items.add(new PassItem("Green Criminal Bundle", R.drawable.awskuvtpcm, "The Green Criminal outfit is the most desired bundle of all time. It made it to the top of the list due to its super rarity. This set was available during a special event in the Redeem section of the Store, where players redeemed it with Lucky Stars."));
                items.add(new PassItem("Night Clown Bundle", R.drawable.lzpocwgkjr, "This pack includes the following items: Night Clown head, top, pants, and shoes. Players can obtain the Night Clown Bundle by exchanging a magic cube: Step 1: They can open FFF Game and click on the Store icon."));
                items.add(new PassItem("King’s Sward Bundle", R.drawable.cvdretiwlg, "One Of The rarest Bundle In the FF Is the iron Blade Bundle. the Ponytail hair Of the Iron Blade Bundle Is It’s unique Frature. This hair Can Be Combined With A Variety Of Other Bundles. This Bundle’s Them Is Also Samurai."));
                populateRecycler(true);
                break;
            case 16:
                titleView.setText("Top Vehicles");
                items.add(new PassItem("Sport Car", R.drawable.rwvaftlyqe, "The sports car in the game is the ultimate choice for players due to its outstanding attributes. With a remarkable top speed of 214 km/hr, it offers unmatched speed on the virtual roads. Its capacity for two people makes it ideal for duos or solo missions, ensuring a sleek and agile gaming experience."));
                items.add(new PassItem("Motor Cycle", R.drawable.cjzdytwbqg, "The smallest vehicle in the game is designed for players who need to navigate narrower areas efficiently. Despite having a seating capacity of two, it often seen as a solo player choice. However, it comes with lower armor, leaving you vulnerable to direct hits from all directions. This compact vehicles advantage lies in its ability to access tight spaces and swiftly maneuver through confined terrain. In essence, while it offers agility and versatility, it also requires caution due to its reduced defensive capabilities, making players susceptible to incoming attacks from any angle."));
                items.add(new PassItem("Ambhiblan", R.drawable.brjgqyeiwt, "The Amphibious is the only vehicle that can drive in both, land and water. It acceleration is somewhat mediocre when compared to the other vehicles, but it posses a sturdy durability."));
                items.add(new PassItem("Militry Jeep", R.drawable.xgvskfpqaj, "A jeep is a heavy vehicle, meaning it is a safe way of travelling around the map. It can withstand severe damage and also be used as a cover during fights."));
                items.add(new PassItem("Monster car", R.drawable.gsbjnulazf, "The monster truck is a unique addition to the game, as it arrives via airdrop approximately five minutes into the match. This vehicle boasts exceptional armor, making it a formidable choice for traversing challenging terrain. However, it advisable not to use it as a permanent mode of transportation due to a significant drawback: its large size and slow mobility make it an easy target for enemies to hit directly."));
                items.add(new PassItem("Tuk - Tuk", R.drawable.vliurmfyxt ,"Tuk-Tuk Is the Slowest Vehicle Of The Game And Comes With Lower Armor. I Would recommend It To Use Only In An Urgent Situation Like Reaching The Safe Zone Or Escaping From Enemies In Open Grounds. It Also Allows Enemies To Hit You Directly."));
                items.add(new PassItem("Van", R.drawable.zimnawtjkg ,"The Amphibious Vehicle an Be used On Both The Surfaces: Land And Water. this Is the Vehicle With Low Armor And Exposes You To Direct Hits From The Enemies."));
                populateRecycler(true);
                break;
            case 17:
                // Page 17 adds no items and sets no adapter; it swaps the grid for the static
                // how-to layout.
                recyclerView.setVisibility(View.GONE);
                howToLayout.setVisibility(View.VISIBLE);
                titleView.setText("How To Use");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Leaving the screen closes the loading dialog and releases the ads it holds.
        hideLoadingDialog();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
        if (amNativeAd != null) {
            amNativeAd.destroy();
        }
        // The ads and the dialog are released first, while the activity is still valid, and the
        // base class teardown comes last.
        super.onDestroy();
    }

    /**
     * Routes the close button through the back callback so that both exits share one code path.
     */
    private void onCloseClicked(View view) {
        backPressCallback.handleOnBackPressed();
    }

    /**
     * position comes from the adapter's click callback and indexes items. With page 13, position 2
     * selects "Aug" and opens AdActivity2; with page 11, position 0 selects "Pro Dress" and opens
     * SkinListActivity.
     */
    private void openSkinDetail(boolean isGunSkinsOrMap, int position) {
        Intent intent;
        if (isGunSkinsOrMap) {
            intent = new Intent(PassListActivity.this, AdActivity2.class);
            // PassItem implements Serializable, so the item goes in as a Serializable extra.
            intent.putExtra("SKINS", items.get(position));
            // Only the detail screen reached from pages 13 to 16 receives this extra.
            intent.putExtra("Color", "Blue");
        } else {
            intent = new Intent(PassListActivity.this, SkinListActivity.class);
            intent.putExtra("SKINS", items.get(position));
        }
        startActivity(intent);
    }


    /**
     * Shows items in a two-column grid. The lambda captures isGunSkinsOrMap, so every tap on this
     * page goes to the same target screen.
     */
    public final void populateRecycler(boolean isGunSkinsOrMap) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given the items list itself, so it indexes the same entries that
        // openSkinDetail reads.
        recyclerView.setAdapter(new SkinAdapter("Blue", PassListActivity.this, items, position -> openSkinDetail(isGunSkinsOrMap, position)));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Loads a first-network interstitial only when ads are on, an id is given and the shared
     * counter selects this call. The loading dialog shows during the load, and onComplete runs
     * when the ad is dismissed. Example with interCounter 3: interCallCount values 0, 3 and 6 load
     * an ad, while 1, 2, 4 and 5 call onComplete at once. Because the counter lives in AdConfig,
     * it keeps counting across every screen that calls it. interCounter 0 skips ads and leaves the
     * count unchanged.
     */
    public final void showInterstitial(final Activity activity, final Callback activityComplete, final String fbInterstitial, final String amInterstitial) {

        // The toggle match ignores case, so "ON" also enables ads; adToggle and fbInterstitial
        // must be non-null for these calls.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbInterstitial.isEmpty()) {
            if (AdConfig.interCounter != 0) {
                // Only every interCounter-th call actually loads an ad
                if (AdConfig.interCallCount % AdConfig.interCounter == 0) {
                    showLoadingDialog(activity);

                    // A new ad object replaces the field on each loading call, and onAdLoaded
                    // shows whichever object the field holds.
                    interstitialAd = new InterstitialAd(activity, fbInterstitial);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // This dismissal is the only way the first-network path reaches
                            // onComplete after a successful show.
                            if (activityComplete != null) {
                                activityComplete.onComplete();
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // If the first network fails, the second network's id is tried. The
                            // loading dialog is still up, and showAdMobInterstitial reuses it
                            // because showLoadingDialog returns early while one is showing.
                            showAdMobInterstitial(activity, activityComplete, amInterstitial);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The dialog must be closed before the ad is shown; nothing else
                            // dismisses it on this path, and it blocks input.
                            hideLoadingDialog();
                            interstitialAd.show();
                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    // The load is asynchronous, so this method returns at once and the listener
                    // methods run later.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    if (activityComplete != null) {
                        activityComplete.onComplete();
                    }
                }
                // The count rises after the check, so the very first call (count 0) is one that
                // loads an ad.
                AdConfig.interCallCount++;
            } else {
                if (activityComplete != null) {
                    activityComplete.onComplete();
                }
            }

        } else {
            // With ads off or no first-network id, control still passes to showAdMobInterstitial.
            // That method can open a fallback link even when adToggle is off.
            showAdMobInterstitial(activity, activityComplete, amInterstitial);
        }
    }

    /**
     * Has three outcomes: a loaded ad is shown and onComplete runs on dismissal; a failed load or
     * show may open a fallback link and then runs onComplete; with ads off or an empty id, the
     * fallback link and onComplete run immediately.
     */
    public final void showAdMobInterstitial(Activity activity, Callback activityComplete, String amInterstitial) {
        // Here the id must be non-null; an empty amInterstitial sends control to the fallback
        // branch below.
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amInterstitial.isEmpty()) {
            showLoadingDialog(activity);
            // Static asynchronous load; the dialog shown above stays up until one of the callbacks
            // hides it.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, amInterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adMobInterstitial = null;
                    hideLoadingDialog();
                    // Open a random fallback link in a custom tab
                    if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                        Random rand = new Random();
                        // quizNetworks must hold at least one entry whenever quizNetworkFlag is
                        // "on", because Random.nextInt(0) throws IllegalArgumentException. With
                        // three entries, the index is 0, 1 or 2 with equal chance.
                        int randomIndex = rand.nextInt(AdConfig.quizNetworks.size());
                        String fallbackUrl = AdConfig.quizNetworks.get(randomIndex);

                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        // The toolbar colour comes from a colour resource resolved against the
                        // activity.
                        builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                        builder.build().launchUrl(activity, Uri.parse(fallbackUrl));
                    }
                    // onComplete runs right after the tab is launched, so the native ad request
                    // starts behind the custom tab.
                    if (activityComplete != null) {
                        activityComplete.onComplete();
                    }
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                    // Delegates to the helper below, which stores the ad, wires its full-screen
                    // callbacks and shows it.
                    onInterstitialLoaded(ad);
                }

                public void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial) {
                    // The field is set before the callbacks are registered, so the dismissal and
                    // failure handlers can clear it back to null.
                    adMobInterstitial = loadedInterstitial;
                    loadedInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            adMobInterstitial = null;
                            if (activityComplete != null) {
                                activityComplete.onComplete();
                            }
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A show failure takes the same fallback as a load failure: an
                            // optional random link, then onComplete.
                            adMobInterstitial = null;
                            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                                Random rand = new Random();
                                int randomIndex = rand.nextInt(AdConfig.quizNetworks.size());
                                String fallbackUrl = AdConfig.quizNetworks.get(randomIndex);

                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                                builder.build().launchUrl(activity, Uri.parse(fallbackUrl));
                            }
                            if (activityComplete != null) {
                                activityComplete.onComplete();
                            }
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });

                    // The dialog is closed before show(); it is not cancelable, so leaving it up
                    // would block the screen once the ad closes.
                    hideLoadingDialog();

                    // Checked just after the assignment above, so this holds the freshly loaded
                    // ad.
                    if (adMobInterstitial != null) {
                        adMobInterstitial.show(activity);
                    }
                }
            });

        } else {
            // A failed first-network interstitial can lead here with its loading dialog still up.
            hideLoadingDialog();
            // The same fallback applies even when adToggle is off, so only quizNetworkFlag decides
            // whether a link opens.
            if ("on".equalsIgnoreCase(AdConfig.quizNetworkFlag)) {
                Random rand = new Random();
                int randomIndex = rand.nextInt(AdConfig.quizNetworks.size());
                String fallbackUrl = AdConfig.quizNetworks.get(randomIndex);

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(activity, R.color.tkpbxodela));
                builder.build().launchUrl(activity, Uri.parse(fallbackUrl));
            }
            if (activityComplete != null) {
                activityComplete.onComplete();
            }
        }
    }

    /**
     * Binds a second-network native ad into its layout. The asset views are registered first, then
     * filled from the ad, and setNativeAd comes last so the view knows its assets before the ad is
     * attached.
     */
    public final void populateAmNativeView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.u1LXt7V8wyONy6));

        adView.setHeadlineView(adView.findViewById(R.id.u4Ks5yvcXl7H65y));
        adView.setBodyView(adView.findViewById(R.id._fb60KvrsH5xg54));
        adView.setCallToActionView(adView.findViewById(R.id._QwkPyaqpg94y));
        adView.setIconView(adView.findViewById(R.id.d_ZrSGnYVaks8u));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call to action becomes INVISIBLE and keeps its space in the layout,
        // while a missing icon below becomes GONE and gives up its space.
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

        // Video callbacks are registered only when the media has video; the end handler only
        // defers to the default behaviour.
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
     * Shows a second-network native ad in its own container. Any first-network ad views are
     * cleared first, so only one network's ad is visible, and a shimmer placeholder stands in
     * until the load finishes. With ads off or an empty id, this does nothing, and both containers
     * are left as they were.
     */
    public final void showAdMobNative(Activity activity, String amNative) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !amNative.isEmpty()) {
            if (fbNativeContainer != null) {
                fbNativeContainer.removeAllViews();
            }

            // The container is looked up on every call; the field is not set anywhere else in this
            // class.
            amNativeContainer = findViewById(R.id.container_for_the_native_placement_am);
            com.facebook.shimmer.ShimmerFrameLayout shimmercontainer = (com.facebook.shimmer.ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, amNativeContainer, false);
            amNativeContainer.removeAllViews();
            amNativeContainer.addView(shimmercontainer);
            AdLoader.Builder adBuilder = new AdLoader.Builder(activity, amNative);
            adBuilder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedAd) {
                    // The ad can arrive after the activity is finishing or being recreated. It is
                    // given back through destroy() and not attached to views that are going away.
                    if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                        unifiedAd.destroy();
                        return;
                    }
                    // The previous ad gets the same destroy() call before the field is overwritten,
                    // so only one ad is held at a time.
                    if (amNativeAd != null) {
                        amNativeAd.destroy();

                    }
                    // The new ad is stored before it is bound, so onDestroy can release it even if
                    // binding fails.
                    amNativeAd = unifiedAd;
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.sk6twrjm_n5pv4, amNativeContainer, false);
                    populateAmNativeView(unifiedAd, adView);
                    // Clearing the container removes the shimmer placeholder before the real ad
                    // view is added.
                    amNativeContainer.removeAllViews();
                    amNativeContainer.addView(adView);
                }
            });
            // Video in the native ad starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true).build();


            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            adBuilder.withNativeAdOptions(adOptions);

            AdLoader adLoader = adBuilder.withAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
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
                public void onAdFailedToLoad(LoadAdError adError) {
                    // On failure the shimmer is removed and the container is left empty; no
                    // further fallback is tried for native ads.
                    amNativeContainer.removeAllViews();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            }).build();
            // Asynchronous; the loaded listener and the AdListener callbacks run later on this
            // activity.
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Requests a first-network native ad when ads are on, an id is given and the shared counter
     * selects this call; on load failure it falls back to showAdMobNative. Example with
     * nativeBannerCounter 2: nativeCallCount values 0, 2 and 4 load, while 1 and 3 show nothing at
     * all, with no fallback. With the counter at 0, nothing loads and the count stays the same.
     */
    public final void showNativeAd(Activity activity, String fbNative, String amNative) {
        if (AdConfig.adToggle.equalsIgnoreCase("on") && !fbNative.isEmpty()) {
            if (AdConfig.nativeBannerCounter != 0) {

                // Only every nativeBannerCounter-th call actually loads an ad
                if (AdConfig.nativeCallCount % AdConfig.nativeBannerCounter == 0) {
                    // The shimmer placeholder fills the container until renderFbNativeAd replaces
                    // it or the fallback clears it.
                    fbNativeContainer = findViewById(R.id.container_for_the_native_placement_fb);
                    com.facebook.shimmer.ShimmerFrameLayout shimmercontainer = (com.facebook.shimmer.ShimmerFrameLayout) getLayoutInflater().inflate(R.layout.dl_zr5tpsj0gj857, fbNativeContainer, false);
                    fbNativeContainer.removeAllViews();
                    fbNativeContainer.addView(shimmercontainer);
                    // Each loading call replaces the field; the onAdLoaded check below relies on
                    // this to tell the current ad from older ones.
                    fbNativeAd = new NativeAd(activity, fbNative);
                    NativeAdListener nativeAdListener = new NativeAdListener() {

                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Native ad failed to load
                            // If the first network fails, the second network's native placement is
                            // tried, and showAdMobNative applies its own toggle and id checks.
                            showAdMobNative(activity, amNative);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Native ad is loaded and ready to be displayed
                            if (fbNativeAd == null || fbNativeAd != ad) {
                                return;
                            }

                            renderFbNativeAd(activity, fbNativeAd);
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
                    fbNativeAd.loadAd(
                            fbNativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());
                }
                // The count rises after the check, so the first call with count 0 loads an ad.
                AdConfig.nativeCallCount++;
            }
        } else {
            // With ads off or an empty first-network id, control goes straight to the second
            // network, which repeats its own toggle and id checks.
            showAdMobNative(activity, amNative);
        }

    }

    /**
     * Keeps at most one loading dialog. While one is showing, later calls return early, which lets
     * a second-network load reuse the dialog left up by a failed first-network load.
     */
    public final void showLoadingDialog(Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so only hideLoadingDialog can close it; every path that
        // shows it must end in a hide.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.h_0vsufznjibyg5);

        // getWindow() is checked for null before the full-screen, transparent window settings are
        // applied.
        if (loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }


        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so onDestroy and the error paths
     * can call it without checking first.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Renders a loaded first-network native ad into fbNativeContainer. The earlier view
     * registration is dropped first, so drawing the same ad again does not leave the old views
     * bound.
     */
    public final void renderFbNativeAd(Activity activity, NativeAd nativeAd) {
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.mrw6ccu8z_d5yh6, fbNativeContainer, false);
        // Clearing the container removes the shimmer placeholder, or an earlier ad view, before
        // the new layout goes in.
        fbNativeContainer.removeAllViews();
        fbNativeContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.CP_RxGo7IdF15yhtbtrhtgrt);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, fbNativeContainer);
        adChoicesContainer.removeAllViews();
        // The options view is inserted at index 0 after the container is cleared, so repeated
        // renders do not stack copies.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.e63Fvm_WHrpuu7);
        TextView nativeAdTitle = adView.findViewById(R.id.LnTy_DmB3zGR75);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.HqVM91Cm7ogdgert);
        TextView nativeAdBody = adView.findViewById(R.id.SaXK_HFYqGILu);
        TextView sponsoredLabel = adView.findViewById(R.id.STYXeVwtdMR56u);
        TextView nativeAdCallToAction = adView.findViewById(R.id.HNVDa_s3QKrre);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());

        // With no call to action the button becomes INVISIBLE, but its text is still set from the
        // ad.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        // Only the title, call-to-action and media views react to taps; the body text and the
        // sponsored label are not in the clickable list.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}

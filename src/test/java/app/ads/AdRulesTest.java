/*
 * Runs the same ad checks over the whole list of screens, one after another, so the shared
 * counters in AdConfig advance across screens as they do in the app. Each test adjusts AdConfig
 * and the network flags after AppTestBase.loadConfig has reset them, then starts screens. Outcomes
 * are read from public fields found by reflection, the texts under the native slots, the latest
 * dialog and the intents each screen started. Expectations depend on each screen's index, so the
 * order of SCREENS matters.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.core.ui.screens.AdMenuActivity;
import app.skins.main.model.PassItem;

import com.facebook.ads.AudienceNetworkStandIn;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdMobStandIn;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zalvevio.app.ui.PassListActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.R;

/** The ad rules every screen rests on, checked on each screen in a row. */
public class AdRulesTest extends AppTestBase {
    /**
     * The order is significant: tests compare each index against the counters, so inserting a
     * screen shifts which screens are expected to show ads.
     */
    static final List<Class<? extends Activity>> SCREENS = List.of(HomeActivity2.class, HomeActivity.class,
            AdActivity.class, CalculatorActivity.class, AdsActivity.class, PassListActivity.class,
            SkinListActivity.class, AdActivity2.class, AdMenuActivity.class, AdDisplayActivity.class,
            AdLoaderActivity.class, EmoteListActivity.class);

    static Activity show(Class<? extends Activity> screen) {
        return start(screen, extras(screen));
    }

    /**
     * Carries both extras any screen in the list may need; setting the class lets start find the
     * component.
     */
    static Intent extras(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Color", "Blue")
                .putExtra("SKINS", new PassItem("Pro Dress", R.drawable.ajmdgtqbyk, 1));
    }

    /**
     * PrivacyPolicyActivity2 has native-banner slots instead of native ones, so the slot id
     * depends on which screen this is.
     */
    static String facebookSlot(Activity screen) {
        return texts(screen.findViewById(screen instanceof PrivacyPolicyActivity2
                ? R.id.container_for_the_nativebanner_placement_fb : R.id.container_for_the_native_placement_fb));
    }

    static String adMobSlot(Activity screen) {
        return texts(screen.findViewById(screen instanceof PrivacyPolicyActivity2
                ? R.id.container_for_the_nativebanner_placement_am : R.id.container_for_the_native_placement_am));
    }

    /** The Facebook interstitial the screen requested, or null. */
    static Object facebookInterstitial(Activity screen) throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included, so the interstitial must
        // be a public InterstitialAd field; the first match is returned.
        for (Field field : screen.getClass().getFields()) {
            if (field.getType() == InterstitialAd.class) {
                return field.get(screen);
            }
        }
        // A screen without such a field fails the test instead of counting as having no
        // interstitial.
        throw new AssertionError(screen + " has no interstitial");
    }

    @Test
    public void theInterstitialRunsOnEveryInterCounterThScreenAndItsDialogCloses() throws Exception {
        // With a period of 2 and native ads off, only screens at even indexes should request the
        // interstitial.
        AdConfig.interCounter = 2;
        AdConfig.nativeBannerCounter = 0;
        for (int i = 0; i < SCREENS.size(); i++) {
            Activity screen = show(SCREENS.get(i));
            // For example, i = 3 gives false, so the field must stay null; i = 4 gives true.
            boolean due = i % 2 == 0;
            assertEquals(screen.getLocalClassName(), due, facebookInterstitial(screen) != null);
            if (due) {
                // The loading dialog must already be dismissed once the interstitial step has run.
                assertFalse(screen.getLocalClassName(), ShadowDialog.getLatestDialog().isShowing());
            }
            // A nativeBannerCounter of 0 is expected to leave both slots empty on every screen.
            assertEquals("", facebookSlot(screen) + adMobSlot(screen));
        }
    }

    @Test
    public void theNativeAdShowsOnEveryNativeBannerCounterThCall() {
        AdConfig.interCounter = 0;
        // Native ads come every second call. Appending PrivacyPolicyActivity2 makes 13 screens,
        // and the last one, at index 12, is expected to show one.
        AdConfig.nativeBannerCounter = 2;
        List<Class<? extends Activity>> screens = new ArrayList<>(SCREENS);
        screens.add(PrivacyPolicyActivity2.class);
        for (int i = 0; i < screens.size(); i++) {
            Activity screen = show(screens.get(i));
            // "Test ad" is the text the filled Facebook view is expected to hold; AdMob must stay
            // empty while Facebook fills.
            assertEquals(screen.getLocalClassName(), i % 2 == 0, facebookSlot(screen).contains("Test ad"));
            assertEquals(screen.getLocalClassName(), "", adMobSlot(screen));
        }
    }

    @Test
    public void adMobTakesOverWhenFacebookFailsOrHasNoId() {
        List<Class<? extends Activity>> screens = new ArrayList<>(SCREENS);
        screens.add(PrivacyPolicyActivity2.class);
        // Facebook yields nothing in two ways: a no-fill with ids set, and empty ids with fill
        // allowed. Both must hand over to AdMob.
        for (boolean facebookFails : new boolean[] {true, false}) {
            AudienceNetworkStandIn.noFill = facebookFails;
            String facebookId = facebookFails ? "fb" : "";
            AdConfig.fbCommonInterId = facebookId;
            AdConfig.fbCommonNativeId = facebookId;
            AdConfig.fbCommonNativeBannerId = facebookId;
            for (Class<? extends Activity> type : screens) {
                Activity screen = show(type);
                assertEquals(screen.getLocalClassName(), "", facebookSlot(screen));
                assertTrue(screen.getLocalClassName(), adMobSlot(screen).contains("Test ad"));
                // The AdMob interstitial was shown, so no quiz link replaced it.
                assertNull(screen.getLocalClassName(), quizLink(screen));
            }
        }
    }

    @Test
    public void aQuizLinkOpensWhenAdMobFailsAndTheScreenGoesOn() {
        // With both networks failing, each screen is expected to fall back to opening a quiz link.
        AdMobStandIn.noFill = true;
        AudienceNetworkStandIn.noFill = true;
        for (int i = 0; i < SCREENS.size(); i++) {
            Activity screen = show(SCREENS.get(i));
            // checkQuizLink throws NullPointerException when no link was started, so every screen
            // must open one.
            checkQuizLink(screen);
            // The native ad was still asked for after the interstitial step.
            assertEquals(screen.getLocalClassName(), i + 1, AdConfig.nativeCallCount);
        }
    }

    @Test
    public void theScreenGoesOnWhenFacebookFailsWithNoAdMobInterstitialIdAndAnAdMobNativeAdHasNoMedia() {
        AudienceNetworkStandIn.noFill = true;
        // The AdMob native ad loads without media, and the test still expects it to be shown.
        AdMobStandIn.noMediaContent = true;
        // With no AdMob interstitial id, the screen moves on without an interstitial once Facebook
        // fails.
        AdConfig.amCommonInterId = "";
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = show(type);
            assertFalse(screen.getLocalClassName(), ShadowDialog.getLatestDialog().isShowing());
            checkQuizLink(screen);
            assertTrue(screen.getLocalClassName(), adMobSlot(screen).contains("Test ad"));
        }
    }

    @Test
    public void leavingAScreenClosesItsLoadingDialogAndDestroysItsAds() throws Exception {
        List<Class<? extends Activity>> screens = new ArrayList<>(SCREENS);
        screens.add(PrivacyPolicyActivity2.class);
        for (boolean facebookFails : new boolean[] {false, true}) {
            AudienceNetworkStandIn.noFill = facebookFails;
            for (Class<? extends Activity> type : screens) {
                // Built directly instead of through start, so the controller is kept for destroy.
                ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, extras(type)).setup();
                idle();
                // Every screen except PrivacyPolicyActivity2 must have a public
                // showLoadingDialog(Activity); getMethod throws if it is missing.
                if (type != PrivacyPolicyActivity2.class) {
                    // Left while a next ad loads behind its dialog.
                    type.getMethod("showLoadingDialog", Activity.class).invoke(shown.get(), shown.get());
                }
                // Destroying the screen must dismiss every dialog it showed and release each ad
                // held in a public field.
                shown.destroy();
                assertTrue(type.getName(), ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
                int ads = 0;
                // Only public fields are checked, as in facebookInterstitial, so an ad kept in a
                // private field is not counted.
                for (Field field : type.getFields()) {
                    Object ad = field.get(shown.get());
                    // AdMob native ads report release through destroyed, Facebook ads through
                    // isAdInvalidated.
                    if (ad instanceof com.facebook.ads.Ad || ad instanceof NativeAd) {
                        ads++;
                        assertTrue(type.getName() + "." + field.getName(), ad instanceof NativeAd
                                ? ((NativeAd) ad).destroyed : ((com.facebook.ads.Ad) ad).isAdInvalidated());
                    }
                }
                // At least one ad field must exist, so the check cannot pass with nothing to
                // inspect.
                assertTrue(type.getName(), ads > 0);
            }
        }
    }

    @Test
    public void withAdsOffNoAdIsRequestedAndTheQuizFlagDecidesTheLink() throws Exception {
        // With ads off, the quiz flag alone decides whether a link opens.
        AdConfig.adToggle = "off";
        for (Class<? extends Activity> type : SCREENS) {
            AdConfig.quizNetworkFlag = "on";
            Activity screen = show(type);
            checkQuizLink(screen);
            assertNull(facebookInterstitial(screen));
            assertEquals("", facebookSlot(screen) + adMobSlot(screen));

            // Starting the same screen again with the flag off must open no link.
            AdConfig.quizNetworkFlag = "off";
            assertNull(quizLink(show(type)));
        }
        // No dialog appeared during the whole run, so ads off also means no loading dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The link the screen opened in a custom tab, or null; other starts (a permission request) aside. */
    private static Intent quizLink(Activity screen) {
        // Consumes the started intents in order. Any skipped here are gone, so a later call will
        // not see them.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    private static void checkQuizLink(Activity screen) {
        // Throws when no VIEW intent was started.
        String link = quizLink(screen).getDataString();
        // The link must come from QUIZ, the list that loadConfig installs.
        assertTrue(screen.getLocalClassName() + " opened " + link, QUIZ.contains(link));
    }
}

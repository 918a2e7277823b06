package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdMobStandIn;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTestBase {

    /** Starts the app from its launcher intent and waits until the splash opens the next screen. */
    static AdSplashActivity launch(String configUrl, String referrer) throws InterruptedException {
        System.setProperty("remote.config.url", configUrl);
        System.setProperty("install.referrer", referrer);
        AdConfig.adToggle = "off";
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("report.skin.emotes.adv");
        AdSplashActivity splash = Robolectric.buildActivity(AdSplashActivity.class, launcher).setup().get();
        for (int i = 0; i < 1000 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void servedConfigIsInForceAndTheSplashAdLeadsToTheConsentScreen() throws Exception {
        AdSplashActivity splash = launch(ConfigServer.start(), "utm_source=partner&utm_medium=cpc");
        open(splash, PrivacyPolicyActivity2.class);
        assertEquals("on", AdConfig.adToggle);
        assertEquals(2, (int) AdConfig.interCounter);
        assertEquals("test-fb-native", AdConfig.fbCommonNativeId);
        assertEquals(3, AdConfig.quizNetworks.size());
        // The splash ad ran behind its loading dialog, which is closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReferrerWithoutTightKeySwitchesToTheTightList() throws Exception {
        open(launch(ConfigServer.start(), "utm_source=google-play&utm_medium=organic"), PrivacyPolicyActivity2.class);
        assertSame(AdConfig.tightQuizNetworks, AdConfig.quizNetworks);
        assertEquals(2, AdConfig.quizNetworks.size());

        // Loaded again in the same process, with a tight key: each list holds just its served links.
        open(launch(ConfigServer.start(), "utm_source=partner"), PrivacyPolicyActivity2.class);
        assertEquals(3, AdConfig.quizNetworks.size());
        assertEquals(2, AdConfig.tightQuizNetworks.size());

        // A referrer service that answers another code than 0, 1 or 2 also falls back to the tight list.
        System.setProperty("install.referrer.code", "3");
        try {
            launch(ConfigServer.start(), "utm_source=partner");
        } finally {
            System.clearProperty("install.referrer.code");
        }
        assertSame(AdConfig.tightQuizNetworks, AdConfig.quizNetworks);
    }

    @Test
    public void withTheServerDownTheSplashStillGoesOn() throws Exception {
        String url = ConfigServer.start();
        ConfigServer.stop();
        open(launch(url, ""), PrivacyPolicyActivity2.class);
        assertEquals("off", AdConfig.adToggle);

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        open(launch(ConfigServer.start(), ""), PrivacyPolicyActivity2.class);
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfigWithAMissingKeyOrAFailingSplashAdStillGoesOn() throws Exception {
        HttpServer partial = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        partial.createContext("/", exchange -> {
            byte[] body = "{\"fb_am_ad_on_off\": \"on\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        partial.start();
        try {
            open(launch("http://127.0.0.1:" + partial.getAddress().getPort() + "/", ""), PrivacyPolicyActivity2.class);
        } finally {
            partial.stop(0);
        }

        AdMobStandIn.noFill = true;
        open(launch(ConfigServer.start(), ""), PrivacyPolicyActivity2.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

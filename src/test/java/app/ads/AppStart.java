/*
 * A single test that replays the app from its launcher intent, following each started activity in
 * turn until a screen starts nothing. It prints each screen's visible texts and, at the end, the
 * config in force. The config URL goes into a system property before the first screen is built.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (README: the start command): the launcher intent, then each
 * screen the app starts, until it rests; prints every screen it reaches with its visible texts.
 * The config server and the JNI stand-in answer the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        // Set before any screen starts, so the value is already there when the splash runs.
        System.setProperty("remote.config.url", ConfigServer.start());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = screenOf(intent);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The splash waits for the config server on Volley's threads; other screens rest at once.
            for (int i = 0; i < 1000 && screen == AdSplashActivity.class && !activity.isFinishing(); i++) {
                // Waits at most 1000 rounds of 10 ms, about ten seconds, and then prints the
                // splash as it stands.
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + screen.getName() + "\n   "
                    + AppTestBase.texts(activity.getWindow().getDecorView()));
            // getNextStartedActivity returns null when nothing was started, which ends the loop.
            // Only the first start of each screen is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== config in force: ads " + AdConfig.adToggle + ", interstitial every "
                + AdConfig.interCounter + ", native every " + AdConfig.nativeBannerCounter
                + ", quiz links " + AdConfig.quizNetworks);
        ConfigServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenOf(Intent intent) {
        try {
            // Needs an explicit component, because getComponent returns null for an implicit
            // intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so the test fails with the missing class as the cause.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Robolectric tests of the About screen's actions and of leaving each screen. The first test runs
 * rate, share and privacy in order on one About instance, taking each started intent from the
 * shadow as it goes. The second starts each screen twice, once to press Back and once to tap its
 * own back control, and expects it to finish both times.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import app.core.ui.screens.AdMenuActivity;
import app.skins.main.model.PassItem;

import com.zalvevio.app.ui.PassListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.R;

public class AboutAndBackTest extends AppTestBase {

    @Test
    public void aboutRatesSharesAndOpensThePrivacyPage() {
        AboutActivity about = start(AboutActivity.class);
        click(about, R.id.qxpgsmhbzv);
        // The rate button shows the RateDialog alert. Its positive button starts the store VIEW
        // intent, which is read after the looper idles.
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=report.skin.emotes.adv", store.getDataString());

        click(about, R.id.eufkbylcaz);
        // Share starts a chooser, so the shared text is in the wrapped EXTRA_INTENT.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=report.skin.emotes.adv"));

        click(about, R.id.tuchglkqym);
        // open checks that the next start is PrivacyPolicyActivity, then starts it with that same
        // intent.
        PrivacyPolicyActivity privacy = open(about, PrivacyPolicyActivity.class);
        WebView page = privacy.findViewById(R.id.ouqpxgictj);
        assertEquals("https://policy.example/p/app-privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void everyScreenFinishesOnBackAndOnItsBackButton() {
        // One intent carries both extras a screen may read: the colour for detail pages and a
        // category-1 PassItem for list pages. This lets every screen in the table start.
        Intent item = new Intent().putExtra("Color", "Blue")
                .putExtra("SKINS", new PassItem("Pro Dress", R.drawable.ajmdgtqbyk, 1));
        // Each row pairs a screen with the id of its own back control, since that id differs
        // between layouts.
        Object[][] screens = {
                {AboutActivity.class, R.id.zughsrxmqt}, {PrivacyPolicyActivity.class, R.id.zughsrxmqt},
                {HomeActivity.class, R.id.zughsrxmqt}, {AdActivity.class, R.id.back_button},
                {CalculatorActivity.class, R.id.zughsrxmqt}, {AdsActivity.class, R.id.back_button},
                {PassListActivity.class, R.id.zughsrxmqt}, {SkinListActivity.class, R.id.zughsrxmqt},
                {AdActivity2.class, R.id.zughsrxmqt}, {AdLoaderActivity.class, R.id.zughsrxmqt},
                {EmoteListActivity.class, R.id.zughsrxmqt}, {AdMenuActivity.class, R.id.back_button},
                {AdDisplayActivity.class, R.id.close_button}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            // Passes a fresh copy each time, because start writes the class name into the intent
            // it is given.
            Activity activity = start(type, new Intent(item));
            pressBack(activity);
            assertTrue(type.getSimpleName() + " on Back", activity.isFinishing());
            // Uses a new instance, because the first one is already finishing.
            activity = start(type, new Intent(item));
            click(activity, (Integer) screen[1]);
            assertTrue(type.getSimpleName() + " on its back button", activity.isFinishing());
        }
    }
}

/*
 * Covers the consent screen, the home screen's entries and the exit dialogs of both. Consent must
 * refuse to go on until its checkbox is ticked, then open HomeActivity2 and finish. Home must ask
 * for notifications on start and open the matching screen for each entry. Back on either screen
 * must show a dialog whose stay button keeps the screen and whose exit button finishes it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import app.core.ui.screens.AdMenuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

public class ConsentAndHomeTest extends AppTestBase {

    @Test
    public void theConsentCheckboxGatesTheWayHome() {
        PrivacyPolicyActivity2 consent = start(PrivacyPolicyActivity2.class);
        click(consent, R.id.cv_allow_all);
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        // Nothing is started while the box is unticked.
        assertNull(shadowOf(consent).getNextStartedActivity());

        ((CheckBox) consent.findViewById(R.id.checkbox)).setChecked(true);
        click(consent, R.id.cv_allow_all);
        // open fails unless the next start is HomeActivity2.
        open(consent, HomeActivity2.class);
        assertTrue(consent.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndAskForNotifications() {
        HomeActivity2 home = start(HomeActivity2.class);
        // The request was made during start, before any click.
        assertTrue(shadowOf(home).getLastRequestedPermission().requestedPermissions[0]
                .equals(Manifest.permission.POST_NOTIFICATIONS));
        // Paired by index with screens: imageTwo opens AdMenuActivity, imageOne opens AdsActivity,
        // and so on.
        int[] entries = {R.id.imageTwo, R.id.imageOne, R.id.layoutSix, R.id.layoutSeven, R.id.layout9, R.id.imageSix};
        Class<?>[] screens = {AdMenuActivity.class, AdsActivity.class, AboutActivity.class,
                AdDisplayActivity.class, HomeActivity.class, AdLoaderActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(home, entries[i]);
            // Each click's start is consumed here, so the next iteration sees only its own.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backOnConsentAndHomeAsksBeforeLeaving() {
        checkExitDialog(start(PrivacyPolicyActivity2.class), R.id.exit_no_button, R.id.exit_yes_button);
        checkExitDialog(start(HomeActivity2.class), R.id.fvsjdmwztp, R.id.iqnajefhgy);
    }

    private static void checkExitDialog(Activity screen, int stay, int exit) {
        pressBack(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The button is found in the dialog's view, not the activity's.
        dialog.findViewById(stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        // A second Back must show a new dialog, which is taken as the latest one.
        pressBack(screen);
        ShadowDialog.getLatestDialog().findViewById(exit).performClick();
        assertTrue(screen.isFinishing());
    }
}

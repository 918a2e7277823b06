/*
 * Builds and shows a two-button AlertDialog. Only the positive button does anything: it starts a
 * VIEW intent on the store listing built from the running package name.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate dialog of the About screen.
 */
public final class RateDialog {

    private RateDialog() {
    }

    /**
     * Asks the user to rate the app; the positive button opens the app's store page.
     */
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))))
                .setNegativeButton("Later", null)
                .show();
    }
}

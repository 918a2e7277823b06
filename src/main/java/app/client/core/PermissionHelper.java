/*
 * Holds one static helper that asks for the notification permission; ConsentAndHomeTest checks
 * that HomeActivity2 makes this request on start.
 */
package app.client.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Runtime permission requests of the home screen.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * Asks for POST_NOTIFICATIONS on Android 13 and later when it has not been granted yet.
     */
    public static void get_post_notification_permission(Activity activity) {
        // Below API 33 nothing is asked, and a permission already granted is not asked for again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; the result goes to the activity's onRequestPermissionsResult, not to
            // this helper.
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }
}

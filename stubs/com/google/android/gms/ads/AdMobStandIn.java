// Not part of Google Mobile Ads: the switches and the answers shared by the AdMob stand-ins.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class AdMobStandIn {
    /** Set by a test to make every AdMob load fail with "No fill."; the app never sets it. */
    public static boolean noFill;

    /** Set by a test to make native ads load without media content; the app never sets it. */
    public static boolean noMediaContent;

    private AdMobStandIn() {
    }

    /** Answers a load on the main looper: runs loaded, or hands failed a no-fill error. */
    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fail = noFill;
        post(() -> {
            if (fail) {
                failed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loaded.run();
            }
        });
    }

    /** Shows a full-screen ad: reports it shown, then dismissed; a stand-in never fails to show. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

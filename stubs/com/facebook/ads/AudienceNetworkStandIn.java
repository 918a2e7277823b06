// Not part of Audience Network: the switch and the answer shared by the Facebook ad stand-ins.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkStandIn {
    /** Set by a test to make every Facebook load fail with "No fill"; the app never sets it. */
    public static boolean noFill;

    private AudienceNetworkStandIn() {
    }

    /** Answers a load on the main looper: the very ad object on success, else a no-fill error. */
    static void answerLoad(Ad ad, AdListener listener) {
        boolean fail = noFill;
        post(() -> {
            if (ad.isAdInvalidated()) {
                return;
            }
            if (fail) {
                listener.onError(ad, new AdError(1001, "No fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

// Stand-in for the Facebook SDK's FacebookSdk (obfuscated here as j): setApplicationId (D) and
// sdkInitialize (B); keeps the app id, starts nothing.
package com.facebook;

import android.content.Context;

public final class j {
    private static String applicationId;

    private j() {
    }

    public static void D(String appId) {
        applicationId = appId;
    }

    public static void B(Context context) {
    }
}

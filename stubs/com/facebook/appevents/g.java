// Stand-in for the Facebook SDK's AppEventsLogger (obfuscated here as g): activateApp (a); logs nothing.
package com.facebook.appevents;

import android.content.Context;

public final class g {
    private g() {
    }

    public static void a(Context context) {
    }
}

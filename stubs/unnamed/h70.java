// Stand-in for an obfuscated SDK start (h70.q, most likely MobileAds.initialize); starts nothing.
package unnamed;

import android.content.Context;

public final class h70 {
    private h70() {
    }

    public static void q(Context context) {
    }
}

// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated here as tr0): every load is answered
// with a test ad or a no-fill error, and showing reports the ad shown, then dismissed.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class tr0 {
    private mb0 contentCallback;

    /** load(): answers cb.b((Object) ad) with a new tr0, or cb.a(error). */
    public static void b(Context context, String adUnitId, r3 request, ur0 callback) {
        answer(new tr0(), callback);
    }

    /** Answers a load with the given ad, which a renamed ad class passes as its own type. */
    static void answer(tr0 ad, ur0 callback) {
        AdMobStandIn.answer(() -> callback.b((Object) ad), callback::a);
    }

    /** setFullScreenContentCallback() */
    public void c(mb0 callback) {
        contentCallback = callback;
    }

    /** show() */
    public void e(Activity activity) {
        AdMobStandIn.show(contentCallback);
    }
}

// Stand-in for Google Mobile Ads' AppOpenAd (obfuscated here as q8): every load is answered with a
// test ad or a no-fill error, and showing reports the ad shown, then dismissed.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class q8 {
    private mb0 contentCallback;

    /** load(): answers callback.b(ad) or callback.a(error). */
    public static void c(Context context, String adUnitId, r3 request, a callback) {
        AdMobStandIn.answer(() -> callback.b(new q8()), callback::a);
    }

    /** setFullScreenContentCallback() */
    public void d(mb0 callback) {
        contentCallback = callback;
    }

    /** show() */
    public void e(Activity activity) {
        AdMobStandIn.show(contentCallback);
    }

    /** AppOpenAd.AppOpenAdLoadCallback: b() onAdLoaded, a() onAdFailedToLoad. */
    public abstract static class a {
        public void b(q8 ad) {
        }

        public void a(ow0 error) {
        }
    }
}

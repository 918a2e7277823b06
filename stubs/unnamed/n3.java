// Stand-in for Google Mobile Ads' AdLoader (obfuscated here as n3): each load is answered with a
// plain test native ad, or a no-fill error that only the listener's e() hears (see AdMobStandIn).
package unnamed;

import android.content.Context;

public class n3 {
    private final t51.c onLoaded;
    private final l3 listener;

    protected n3(a builder) {
        onLoaded = builder.onLoaded;
        listener = builder.listener;
    }

    /** loadAd(AdRequest) */
    public void a(r3 request) {
        AdMobStandIn.answer(() -> onLoaded.a(newAd()), listener::e);
    }

    /** The ad handed to the listener; a renamed loader hands out its own renamed ad type. */
    protected t51 newAd() {
        return new t51();
    }

    /** AdLoader.Builder: b() forNativeAd, d() withNativeAdOptions, c() withAdListener, a() build */
    public static class a {
        private t51.c onLoaded;
        private l3 listener;

        public a(Context context, String adUnitId) {
        }

        public a b(t51.c onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a d(x51 options) {
            return this;
        }

        public a c(l3 listener) {
            this.listener = listener;
            return this;
        }

        public n3 a() {
            return new n3(this);
        }
    }
}

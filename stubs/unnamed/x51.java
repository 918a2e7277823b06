// Stand-in for Google Mobile Ads' NativeAdOptions (obfuscated here as x51). Stand-in ads have no
// video, so the options have no effect.
package unnamed;

public class x51 {
    /** NativeAdOptions.Builder: h() is setVideoOptions, a() is build(). */
    public static class a {
        public a h(ng2 videoOptions) {
            return this;
        }

        public x51 a() {
            return new x51();
        }
    }
}

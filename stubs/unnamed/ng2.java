// Stand-in for Google Mobile Ads' VideoOptions (obfuscated here as ng2). Stand-in ads have no
// video, so the options have no effect.
package unnamed;

public class ng2 {
    /** VideoOptions.Builder: b() is setStartMuted, a() is build(). */
    public static class a {
        public a b(boolean startMuted) {
            return this;
        }

        public ng2 a() {
            return new ng2();
        }
    }
}

// Stand-in for Google Mobile Ads' VideoOptions (renamed here as AdMobVideoOptions); see ng2.
package unnamed;

public class AdMobVideoOptions extends ng2 {
    public static class Builder extends ng2.a {
        public Builder setStartMuted(boolean startMuted) {
            b(startMuted);
            return this;
        }

        public AdMobVideoOptions build() {
            return new AdMobVideoOptions();
        }
    }
}

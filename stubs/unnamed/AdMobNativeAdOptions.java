// Stand-in for Google Mobile Ads' NativeAdOptions (renamed here as AdMobNativeAdOptions); see x51.
package unnamed;

public class AdMobNativeAdOptions extends x51 {
    public static class Builder extends x51.a {
        public Builder setVideoOptions(AdMobVideoOptions videoOptions) {
            h(videoOptions);
            return this;
        }

        public AdMobNativeAdOptions build() {
            return new AdMobNativeAdOptions();
        }
    }
}

// Stand-in for Google Mobile Ads' NativeAdOptions (renamed here as NativeAdOptions); see x51.
package unnamed;

public class NativeAdOptions extends x51 {
    public static class Builder extends x51.a {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            h(videoOptions);
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

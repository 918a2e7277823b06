// Stand-in for Google Mobile Ads' NativeAdOptions (renamed here as NativeSettings); see x51.
package unnamed;

public class NativeSettings extends x51 {
    public static class Builder extends x51.a {
        public Builder setVideoOptions(VideoSettings videoOptions) {
            h(videoOptions);
            return this;
        }

        public NativeSettings build() {
            return new NativeSettings();
        }
    }
}

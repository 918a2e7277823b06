// Stand-in for Google Mobile Ads' NativeAdOptions (renamed here as NativeOptions); see x51.
package unnamed;

public class NativeOptions extends x51 {
    public static class Builder extends x51.a {
        public Builder setVideoSettings(VideoSettings videoOptions) {
            h(videoOptions);
            return this;
        }

        public NativeOptions build() {
            return new NativeOptions();
        }
    }
}

// Stand-in for Google Mobile Ads' VideoOptions (renamed here as VideoSettings); see ng2.
package unnamed;

public class VideoSettings extends ng2 {
    public static class Builder extends ng2.a {
        public Builder setStartMuted(boolean startMuted) {
            b(startMuted);
            return this;
        }

        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}

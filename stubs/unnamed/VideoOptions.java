// Stand-in for Google Mobile Ads' VideoOptions (renamed here as VideoOptions); see ng2.
package unnamed;

public class VideoOptions extends ng2 {
    public static class Builder extends ng2.a {
        public Builder setStartMuted(boolean startMuted) {
            b(startMuted);
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

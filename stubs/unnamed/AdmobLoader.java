// Stand-in for Google Mobile Ads' AdLoader (renamed here as AdmobLoader); see n3.
// It hands its listener an AdmobNativeAd.
package unnamed;

import android.content.Context;

public class AdmobLoader extends n3 {
    AdmobLoader(Builder builder) {
        super(builder);
    }

    public void load(AdmobRequest request) {
        a(request);
    }

    @Override
    protected t51 newAd() {
        return new AdmobNativeAd();
    }

    public static class Builder extends n3.a {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public Builder forNativeAd(AdmobNativeAd.LoadListener listener) {
            b(ad -> listener.onLoaded((AdmobNativeAd) ad));
            return this;
        }

        public Builder withNativeOptions(NativeOptions options) {
            d(options);
            return this;
        }

        public Builder withListener(AdmobListener listener) {
            c(listener);
            return this;
        }

        public AdmobLoader build() {
            return new AdmobLoader(this);
        }
    }
}

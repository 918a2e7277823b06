// Stand-in for Google Mobile Ads' InterstitialAd (renamed here as AdmobInterstitial); see tr0.
// A load hands its callback an AdmobInterstitial.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdmobInterstitial extends tr0 {
    public static void load(Context context, String adUnitId, AdmobRequest request,
            InterstitialLoadCallback callback) {
        answer(new AdmobInterstitial(), callback);
    }

    public void setContentCallback(ContentCallback callback) {
        c(callback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}

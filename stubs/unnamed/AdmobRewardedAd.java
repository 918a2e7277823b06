// Stand-in for a Google Mobile Ads full-screen ad (renamed here as AdmobRewardedAd), used like an
// InterstitialAd with a one-argument show(); see tr0. A load hands its callback an AdmobRewardedAd.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdmobRewardedAd extends tr0 {
    public static void load(Context context, String adUnitId, AdRequest request,
            AdmobLoadCallback callback) {
        answer(new AdmobRewardedAd(), callback);
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        c(callback);
    }

    public void show(Activity activity) {
        e(activity);
    }
}

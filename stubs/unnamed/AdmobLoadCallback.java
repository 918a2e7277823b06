// Stand-in for Google Mobile Ads' AdLoadCallback (renamed here as AdmobLoadCallback), as used by
// AdmobRewardedAd; see ur0.
package unnamed;

public abstract class AdmobLoadCallback extends ur0 {
    @Override
    public void a(ow0 error) {
        onAdFailedToLoad(new LoadAdError(error));
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}

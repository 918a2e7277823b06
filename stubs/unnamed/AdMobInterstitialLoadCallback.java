// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (renamed here as
// AdMobInterstitialLoadCallback); see ur0.
package unnamed;

public abstract class AdMobInterstitialLoadCallback extends ur0 {
    @Override
    public void a(ow0 error) {
        onLoadFailed(new AdMobLoadError(error));
    }

    @Override
    public void b(Object ad) {
        onLoaded(ad);
    }

    public void onLoadFailed(AdMobLoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}

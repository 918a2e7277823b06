// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (renamed here as
// InterstitialLoadCallback); see ur0. A load reaches onAdLoaded / onAdFailedToLoad, which hand on
// to onLoaded / onFailedToLoad, so either pair can be overridden.
package unnamed;

public abstract class InterstitialLoadCallback extends ur0 {
    @Override
    public void a(ow0 error) {
        onAdFailedToLoad(new LoadFailure(error));
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadFailure error) {
        onFailedToLoad(error);
    }

    public void onAdLoaded(Object ad) {
        onLoaded(ad);
    }

    public void onFailedToLoad(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}

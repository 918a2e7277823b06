// Stand-in for Google Mobile Ads' AdListener (renamed here as AdmobListener); see l3.
// A failed load reaches onFailedToLoad; the other methods are hooks for the app to override.
package unnamed;

public abstract class AdmobListener extends l3 {
    @Override
    public void e(ow0 error) {
        onFailedToLoad(new LoadError(error));
    }

    public void onFailedToLoad(LoadError error) {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onImpression() {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }

    public void onSwipeClicked() {
    }
}

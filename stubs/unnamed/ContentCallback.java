// Stand-in for Google Mobile Ads' FullScreenContentCallback (renamed here as ContentCallback); see
// mb0. A show failure reaches onFailedToShow(AdFailure), which hands on to the ShowError overload.
package unnamed;

public abstract class ContentCallback extends mb0 {
    @Override
    public void b() {
        onDismissed();
    }

    @Override
    public void c(j3 error) {
        onFailedToShow(new AdFailure(error));
    }

    @Override
    public void e() {
        onShown();
    }

    public void onDismissed() {
    }

    public void onFailedToShow(AdFailure error) {
        onFailedToShow((ShowError) error);
    }

    public void onFailedToShow(ShowError error) {
    }

    public void onShown() {
    }
}

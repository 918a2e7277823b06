// Stand-in for Google Mobile Ads' LoadAdError (renamed here as LoadFailure); a LoadError, so
// InterstitialLoadCallback can hand it on to onFailedToLoad(LoadError).
package unnamed;

public class LoadFailure extends LoadError {
    public LoadFailure(ow0 error) {
        super(error);
    }
}

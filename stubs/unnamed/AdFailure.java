// Stand-in for Google Mobile Ads' AdError (renamed here as AdFailure), the show error; a ShowError,
// so ContentCallback can hand it on to onFailedToShow(ShowError).
package unnamed;

public class AdFailure extends ShowError {
    public AdFailure(j3 error) {
        super(error);
    }
}

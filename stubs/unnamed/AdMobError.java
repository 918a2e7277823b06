// Stand-in for Google Mobile Ads' AdError (renamed here as AdMobError), the show error; see j3.
package unnamed;

public class AdMobError extends j3 {
    public AdMobError(j3 error) {
        super(error);
    }
}

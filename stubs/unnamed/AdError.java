// Stand-in for Google Mobile Ads' AdError (renamed here as AdError), the show error; see j3.
package unnamed;

public class AdError extends j3 {
    public AdError(j3 error) {
        super(error);
    }
}

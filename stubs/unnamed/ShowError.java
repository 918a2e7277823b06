// Stand-in for Google Mobile Ads' AdError (renamed here as ShowError), the show error; see j3.
package unnamed;

public class ShowError extends j3 {
    public ShowError(j3 error) {
        super(error);
    }
}

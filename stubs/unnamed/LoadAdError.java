// Stand-in for Google Mobile Ads' LoadAdError (renamed here as LoadAdError); see ow0.
package unnamed;

public class LoadAdError extends ow0 {
    public LoadAdError(ow0 error) {
        super(error);
    }
}

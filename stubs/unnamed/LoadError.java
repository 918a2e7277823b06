// Stand-in for Google Mobile Ads' LoadAdError (renamed here as LoadError); see ow0.
package unnamed;

public class LoadError extends ow0 {
    public LoadError(ow0 error) {
        super(error);
    }
}

// Stand-in for Google Mobile Ads' LoadAdError (renamed here as AdMobLoadError); see ow0.
package unnamed;

public class AdMobLoadError extends ow0 {
    public AdMobLoadError(ow0 error) {
        super(error);
    }
}

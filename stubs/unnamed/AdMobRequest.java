// Stand-in for Google Mobile Ads' AdRequest (renamed here as AdMobRequest); see r3.
package unnamed;

public class AdMobRequest extends r3 {
    public static class Builder extends r3.a {
        public AdMobRequest build() {
            return new AdMobRequest();
        }
    }
}

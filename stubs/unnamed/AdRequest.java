// Stand-in for Google Mobile Ads' AdRequest (renamed here as AdRequest); see r3.
package unnamed;

public class AdRequest extends r3 {
    public static class Builder extends r3.a {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

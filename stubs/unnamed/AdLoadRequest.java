// Stand-in for Google Mobile Ads' AdRequest (renamed here as AdLoadRequest); see r3.
package unnamed;

public class AdLoadRequest extends r3 {
    public static class Builder extends r3.a {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}

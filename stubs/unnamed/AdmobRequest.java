// Stand-in for Google Mobile Ads' AdRequest (renamed here as AdmobRequest); see r3.
package unnamed;

public class AdmobRequest extends r3 {
    public static class Builder extends r3.a {
        public AdmobRequest build() {
            return new AdmobRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' AdRequest (obfuscated here as r3); plain, no network.
package unnamed;

public class r3 {
    /** AdRequest.Builder; g() is build(). */
    public static class a {
        public r3 g() {
            return new r3();
        }
    }
}

// Stand-in for Google Mobile Ads' AdError (obfuscated here as j3): a code, a message and a domain.
package unnamed;

public class j3 {
    final int code;
    final String message;
    final String domain;

    public j3(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** Copies another error: each renamed error type carries the same code, message, domain. */
    public j3(j3 other) {
        this(other.code, other.message, other.domain);
    }
}

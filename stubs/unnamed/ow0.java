// Stand-in for Google Mobile Ads' LoadAdError (obfuscated here as ow0); the renamed load errors
// extend it and use the readable getters.
package unnamed;

public class ow0 extends j3 {
    public ow0(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ow0(ow0 other) {
        super(other);
    }

    /** getCode() */
    public int a() {
        return code;
    }

    /** getDomain() */
    public String b() {
        return domain;
    }

    /** getMessage() */
    public String c() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getMessage() {
        return message;
    }
}

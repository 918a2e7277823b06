// Stand-in for Volley's VolleyError (obfuscated here as ok2); carries the real error as its cause.
package unnamed;

import com.android.volley.VolleyError;

public class ok2 extends VolleyError {
    public ok2(VolleyError cause) {
        super(cause);
    }
}

// Stand-in for Volley's JsonObjectRequest (obfuscated here as lt0); hands on to
// com.android.volley.toolbox.JsonObjectRequest, with errors handed back as ok2.
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class lt0 extends JsonObjectRequest {
    /** Response.Listener. */
    public interface Listener {
        void a(JSONObject response);
    }

    /** Response.ErrorListener. */
    public interface ErrorListener {
        void a(ok2 error);
    }

    public lt0(int method, String url, JSONObject body, Listener listener, ErrorListener errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new ok2(error)));
    }
}

// Stand-in for Volley's request queue (obfuscated here as nk2); hands on to com.android.volley.RequestQueue.
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class nk2 {
    private final RequestQueue queue;

    private nk2(RequestQueue queue) {
        this.queue = queue;
    }

    /** Volley.newRequestQueue. */
    public static nk2 a(Context context) {
        return new nk2(Volley.newRequestQueue(context));
    }

    /** RequestQueue.add. */
    public void a(lt0 request) {
        queue.add(request);
    }
}

// Stand-in for Google Mobile Ads' VideoController (obfuscated here as mg2). Stand-in ads have no
// video, so no video event is ever reported.
package unnamed;

public class mg2 {
    /** setVideoLifecycleCallbacks */
    public void a(a callbacks) {
    }

    /** VideoController.VideoLifecycleCallbacks; a() is onVideoEnd(). */
    public abstract static class a {
        public void a() {
        }
    }
}

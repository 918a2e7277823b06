// Stand-in for AndroidX AppCompatActivity (renamed here as CompatActivity); see p6.
package unnamed;

public class CompatActivity extends p6 {
    public BackDispatcher getBackDispatcher() {
        return b();
    }
}

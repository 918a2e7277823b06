// Stand-in for AndroidX AppCompatActivity (renamed here as BaseActivity); see p6.
package unnamed;

public class BaseActivity extends p6 {
    public BackDispatcher getBackDispatcher() {
        return b();
    }
}

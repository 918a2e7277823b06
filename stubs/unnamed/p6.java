// Stand-in for AndroidX AppCompatActivity (obfuscated here as p6); hands on to androidx.activity's ComponentActivity.
package unnamed;

import androidx.activity.ComponentActivity;

public class p6 extends ComponentActivity {
    /** getOnBackPressedDispatcher, wrapped. */
    public BackDispatcher b() {
        return new BackDispatcher(getOnBackPressedDispatcher());
    }

    /** supportRequestWindowFeature. */
    public boolean e0(int featureId) {
        return requestWindowFeature(featureId);
    }
}

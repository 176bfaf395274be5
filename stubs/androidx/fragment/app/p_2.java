// Stand-in for androidx.fragment.app.FragmentActivity under the scrambled name some callers use; FragmentActivity extends it.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public abstract class p_2 extends ComponentActivity {
}

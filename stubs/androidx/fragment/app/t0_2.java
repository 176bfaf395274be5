// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (scrambled name callers use): the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.j_2;

public class t0_2 implements j_2 {
    public LifecycleRegistry f;

    /** Creates the registry on first use. */
    public void e() {
        if (f == null) {
            f = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        e();
        return f;
    }
}

// Stand-in for androidx.fragment.app.BackStackRecord: the FragmentTransaction a FragmentManager runs.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    final FragmentManager manager;
    final List<Object[]> replaces = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public FragmentTransaction e(int containerViewId, Fragment fragment) {
        replaces.add(new Object[] {containerViewId, fragment});
        return this;
    }

    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return -1;
    }

    void run() {
        for (Object[] op : replaces) {
            manager.replace((Integer) op[0], (Fragment) op[1]);
        }
    }
}

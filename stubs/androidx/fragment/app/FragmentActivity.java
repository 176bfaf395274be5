// Stand-in for androidx.fragment.app.FragmentActivity: a framework Activity whose FragmentManager moves its fragments with it.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentActivity extends p_2 {
    final FragmentManager fragments = new FragmentManager(this);

    /** The manager of this activity's fragments. */
    public FragmentManager n() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveHostTo(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePendingTransactions();
        fragments.moveHostTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.executePendingTransactions();
        fragments.moveHostTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveHostTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveHostTo(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveHostTo(FragmentManager.NONE);
        super.onDestroy();
    }
}

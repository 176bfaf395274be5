// Stand-in for androidx.fragment.app.FragmentManager: runs committed transactions, puts fragment views into the
// activity's containers and moves each fragment through its lifecycle with the activity.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    static final int NONE = 0;
    static final int CREATED = 1;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    final FragmentActivity host;
    final List<Fragment> added = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = NONE;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        handler.post(this::executePendingTransactions);
    }

    /** Runs the committed transactions that have not run yet. */
    boolean executePendingTransactions() {
        // Fragments need the activity created before their views can go into its containers.
        if (pending.isEmpty() || hostState < CREATED) {
            return false;
        }
        List<BackStackRecord> records = new ArrayList<>(pending);
        pending.clear();
        for (BackStackRecord record : records) {
            record.run();
        }
        return true;
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId) {
                remove(old);
            }
        }
        fragment.containerId = containerId;
        fragment.manager = this;
        fragment.activity = host;
        added.add(fragment);
        fragment.onAttach(host);
        moveToState(fragment, hostState);
    }

    void remove(Fragment fragment) {
        moveToState(fragment, NONE);
        added.remove(fragment);
        fragment.onDetach();
        fragment.manager = null;
        fragment.activity = null;
    }

    void moveHostTo(int state) {
        hostState = state;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, state);
        }
    }

    private void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (fragment.state) {
                case NONE:
                    fragment.performCreate(host.findViewById(fragment.containerId));
                    break;
                case CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
                    break;
            }
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case RESUMED:
                    fragment.performPause();
                    break;
                case STARTED:
                    fragment.performStop();
                    break;
                default:
                    fragment.performDestroy();
                    break;
            }
        }
    }

    static void detachView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

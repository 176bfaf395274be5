package app.player3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ResumedRunner implements Runnable {
    public final WeakReference activityRef;

    public final HomeFragment fragment;

    public final List items;

    public ResumedRunner(WeakReference $activityRef, WeakReference $fragmentRef, WeakReference $acceptCtrlRef, HomeFragment $apps, List $appsItems) {
        this.activityRef = $activityRef;
        this.fragment = $apps;
        this.items = $appsItems;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean byState;
        try {
            boolean excessLR = true;
            if (this.activityRef != null) {
                byState = false;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.activityRef.get();
                if (lifecycleOwner != null) {
                    LifecycleRegistry byState2 = (LifecycleRegistry) lifecycleOwner.getLifecycle();
                    if (byState2 != null) {
                        if (byState2.b != null) {
                            if (byState2.b.compareTo(Lifecycle.State.RESUMED) >= 0) {
                                excessLR = false;
                            }
                            byState = excessLR ? false : true;
                        }
                    }
                }
                // Only continue while the owner is at least resumed
                if (!byState) {
                    return;
                }
            }
            HomeFragment.populateLauncherApps(this.fragment, this.items);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}

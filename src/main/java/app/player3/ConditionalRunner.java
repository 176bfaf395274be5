/*
 * Refreshes the provider settings only when their isEnabled function returns true; the check
 * happens when the task runs, not when it is posted, and errors are reported.
 */
package app.player3;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ConditionalRunner implements Runnable {

    public final ProviderSettings owner;

    public ConditionalRunner(WeakReference first, WeakReference second, WeakReference third,
            ProviderSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            if (((Boolean) this.owner.isEnabled.invoke()).booleanValue()) {
                this.owner.refresh();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}

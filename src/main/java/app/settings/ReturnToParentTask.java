package app.settings;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Shows the page that a search with no words started from. The three weak references are
 * accepted and dropped.
 */
public final class ReturnToParentTask implements Runnable {
    public final ProviderContext providerContext;
    public final ProviderOptions providerOptions;

    @Override
    public final void run() {
        try {
            ActionMenu.INSTANCE.buildItems(this.providerContext, this.providerOptions, null);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public ReturnToParentTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderContext providerContext, ProviderOptions providerOptions) {
        this.providerContext = providerContext;
        this.providerOptions = providerOptions;
    }
}

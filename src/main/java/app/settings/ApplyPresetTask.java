/*
 * Runnable that hands its stored context and options to ActionMenu.openSearch and sends any
 * Exception raised there to RequestScheduler.reportError with no extra detail.
 */
package app.settings;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class ApplyPresetTask implements Runnable {
  public final ProviderContext providerContext;
  public final ProviderOptions providerOptions;

  @Override
  public final void run() {
    try {
      ActionMenu.openSearch(ActionMenu.INSTANCE, this.providerContext, this.providerOptions);
    } catch (Exception e) {
      // Catching here stops the failure from escaping run() into the executing thread.
      RequestScheduler.INSTANCE.reportError(e, null);
    }
  }

  public ApplyPresetTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderContext providerContext, ProviderOptions providerOptions) {
    this.providerContext = providerContext;
    this.providerOptions = providerOptions;
  }
}

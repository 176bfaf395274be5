/*
 * Refreshes a ConfigController's description view unless a refresh is already pending there.
 */
package app.ui2;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class HideDescriptionRunnable implements Runnable {
  public final ConfigController holder;

  public HideDescriptionRunnable(WeakReference holderRef, WeakReference parentCallbackRef, WeakReference bindingRef, ConfigController holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    try {
      ConfigController presenter = this.holder;
      // While pendingRefresh is set the view is left alone; otherwise refresh(false) runs if the
      // view exists.
      if (!presenter.pendingRefresh) {
        ShowDescriptionView descriptionView = presenter.descriptionView;
        if (descriptionView != null) {
          descriptionView.refresh(false);
        }
      }
    } catch (Exception ex) {
      // Errors go to the error reporter, so the runnable itself never throws.
      RequestScheduler.INSTANCE.reportError(ex, null);
    }

  }
}

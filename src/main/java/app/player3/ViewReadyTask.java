/*
 * Runnable that relayouts the studio activity's views and then refreshes its overlays. A weak
 * reference to a view, when present, must still resolve and be attached to a window, or nothing
 * happens; with no reference at all it always proceeds. Exceptions are reported to
 * RequestScheduler instead of leaving run.
 */
package app.player3;

import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.StudioActivity;

public final class ViewReadyTask implements Runnable {
  public final StudioActivity activity;
  public final WeakReference viewRef;

  @Override // java.lang.Runnable
  public final void run() {
    try {
      WeakReference weakReference = this.viewRef;
      if (weakReference != null) {
        View view = (View) weakReference.get();
        if (view == null) {
          return;
        }
        // A view that has been detached, such as one whose activity layout was torn down, skips
        // the relayout.
        if (!androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
          return;
        }
      }
      this.activity.relayoutViews();
      this.activity.refreshOverlays();
    } catch (Exception e) {
      RequestScheduler.INSTANCE.reportError(e, null);
    }
  }

  public ViewReadyTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, StudioActivity studioActivity) {
    this.viewRef = weakReference2;
    this.activity = studioActivity;
  }
}

/*
 * Applies layout parameters prepared elsewhere to a FrameLayout and a view on the main thread,
 * then invalidates the view so it redraws. When a weak reference is kept, the work is skipped if
 * its view has been collected or detached from a window; with no reference the parameters are
 * applied unconditionally. Exceptions are reported to RequestScheduler.
 */
package app.ui.details;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class LayoutRestorer implements Runnable {
  public final WeakReference viewRef;
  public final FrameLayout layout;
  public final FrameLayout.LayoutParams layoutParams;
  public final View view;
  public final ViewGroup.LayoutParams params;

  @Override
  public final void run() {
    try {
      if (this.viewRef != null) {
        View target = (View) this.viewRef.get();
        // skip when the view is gone or no longer attached
        if (target == null || !ViewCompat.isAttachedToWindow(target)) {
          return;
        }
      }
      this.layout.setLayoutParams(this.layoutParams);
      this.view.setLayoutParams(this.params);
      this.view.invalidate();
    } catch (Exception ex) {
      RequestScheduler.INSTANCE.reportError(ex, null);
    }
  }

  public LayoutRestorer(WeakReference viewRef1, WeakReference viewRef2, WeakReference viewRef3, FrameLayout layout, FrameLayout.LayoutParams layoutParams, View view, ViewGroup.LayoutParams params) {
    this.viewRef = viewRef2;
    this.layout = layout;
    this.layoutParams = layoutParams;
    this.view = view;
    this.params = params;
  }
}

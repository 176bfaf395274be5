/*
 * Deferred runnable that opens the host's item picker for value, but only while the referenced
 * view still exists and is attached.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class WeakViewUpdateTask implements Runnable {

	@Override
	public final void run() {
		try {
			WeakReference viewRef = this.viewRef;
			// With no reference the picker always opens; a collected or detached view skips it.
			if (viewRef == null || ((View)viewRef.get()) != null && ViewCompat.isAttachedToWindow((View)viewRef.get())) {
				ConfigController.showItemPicker(host, value);
			}
		}
		catch (Exception exception) {
			// Errors are reported rather than thrown, so a failing picker does not break the
			// caller's queue.
			RequestScheduler.INSTANCE.reportError(exception, null);
		}
	}

	// Only the second reference is kept; it points at the view whose attachment is checked before running
	public WeakViewUpdateTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ConfigController host, Object object) {
		this.viewRef = weakReference2;
		this.host = host;
		this.value = object;
	}

	public final WeakReference viewRef;
	public final ConfigController host;
	public final Object value;

}

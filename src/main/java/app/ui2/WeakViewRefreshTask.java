/*
 * Runs a deferred step that opens details for the host's focused category and channel with value.
 * It runs only while the referenced view still exists and is attached to a window. Any exception
 * goes to RequestScheduler instead of escaping the runnable.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import kotlin.Pair;
import android.view.View;

import java.lang.ref.WeakReference;

import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;

public final class WeakViewRefreshTask implements Runnable {

	@Override
	public final void run() {
		try {
			WeakReference viewRef = this.viewRef;
			// A null reference runs the step unconditionally; a collected or detached view skips
			// it.
			if (viewRef == null || ((View)viewRef.get()) != null && ViewCompat.isAttachedToWindow((View)viewRef.get())) {
				Pair pair2 = host.focusedPair;
				// focusedPair is read when the task runs, not when it is built, so it follows the
				// focus at that moment.
				ConfigController.openDetails(host, (Category)pair2.getFirst(), (Channel)pair2.getSecond(), value, false, null, 24);
			}
		}
		catch (Exception exception) {
			RequestScheduler.INSTANCE.reportError(exception, null);
		}
	}

	// Only the second reference is kept; it points at the view whose attachment is checked before running
	public WeakViewRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ConfigController host, Object object) {
		this.viewRef = weakReference2;
		this.host = host;
		this.value = object;
	}

	public final WeakReference viewRef;
	public final ConfigController host;
	public final Object value;

}

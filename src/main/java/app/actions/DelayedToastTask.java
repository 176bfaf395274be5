/*
 * Runnable that showMessage posts when there is no activity. It shows the message as a short Toast
 * from the application context, and any exception is reported instead of thrown.
 */
package app.actions;

import android.widget.Toast;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.player3.OttApplication;

public final class DelayedToastTask implements Runnable {
	public final String message;

	public DelayedToastTask(WeakReference chanRef,
			WeakReference ctxRef, WeakReference actRef,
			String message) {
		this.message = message;
	}

	@Override
	public final void run() {
		try {
			OttApplication app = OttApplication.getInstance();
			Toast toast = Toast.makeText(app, message, Toast.LENGTH_SHORT);
			toast.show();
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, null);
		}
	}
}

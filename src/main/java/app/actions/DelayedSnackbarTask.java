/*
 * Runnable that showSnackbar posts to the main handler when it is called off the main looper. It
 * calls showSnackbar again with a null duration, and any exception is reported instead of thrown.
 */
package app.actions;

import android.view.View;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

public final class DelayedSnackbarTask implements Runnable {
	public final View view;
	public final String message;

	public DelayedSnackbarTask(WeakReference chanRef,
			WeakReference ctxRef, WeakReference actRef,
			View view, String message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public final void run() {
		try {
			ChannelManager.instance.showSnackbar(view, message, null);
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, null);
		}
	}
}

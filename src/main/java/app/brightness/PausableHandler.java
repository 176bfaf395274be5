/*
 * Handler bound to the main looper that runs messages, queues copies of them while paused, or
 * drops them when the weak activity reference is empty; setPaused(false) sends the queued copies
 * back through the looper.
 */
package app.brightness;

import kotlin.Unit;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Stack;

import app.http.RequestScheduler;


/** Main-thread handler that holds back messages while paused and drops them once the activity is gone. */
public final class PausableHandler extends Handler {
    public boolean paused;
    public final Stack<Message> pendingMessages = new Stack<>();
    public WeakReference<Activity> activityRef;

    public PausableHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
    }

    public final void setPaused(boolean z) {
        if (this.paused == z) {
            return;
        }
        if (z) {
            this.paused = true;
        } else {
            this.paused = false;
            // Popping newest first and putting each at the front of the queue restores the
            // original order ahead of anything already queued: A, B, C pushed come back as A, B,
            // C.
            while (!this.pendingMessages.isEmpty()) {
                sendMessageAtFrontOfQueue(this.pendingMessages.pop());
            }
        }
    }

    @Override
    public void dispatchMessage(Message message) {
        if (this.paused) {
            // A copy is stored because the looper recycles the original message after dispatch.
            this.pendingMessages.push(Message.obtain(message));
        } else {
            try {
                WeakReference<Activity> weakReference = this.activityRef;
                if (weakReference == null || weakReference.get() == null) {
                    return;
                }
                Runnable runnable = message.getCallback();
                Unit unit;
                if (runnable != null) {
                    runnable.run();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // Messages without a callback go to the normal Handler dispatch.
                if (unit == null) {
                    super.dispatchMessage(message);
                }
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }
}

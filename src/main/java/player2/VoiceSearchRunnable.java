/*
 * Starts the system speech recognizer for a KeyHandler after being posted to the main handler. It
 * asks for a free-form language model and starts the activity for a result with request code 1008.
 * A missing recognizer shows a message, and any other exception goes to
 * RequestScheduler.reportError.
 */
package player2;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.actions.ChannelManager;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class VoiceSearchRunnable implements Runnable {

    public final KeyHandler keyHandler;

    @Override
    public final void run() {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            try {
                this.keyHandler.activity.startActivityForResult(intent, 1008);
            } catch (ActivityNotFoundException e) {
                ChannelManager.instance.showMessage(this.keyHandler.state.activity, "Recognizer not available", null);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public VoiceSearchRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, KeyHandler keyHandler) {
        this.keyHandler = keyHandler;
    }
}

// Stand-in for ExoPlayer's handler wrapper (scrambled c7.c0_2): messages to a handler on a looper.
package c7;

import android.os.Handler;
import android.os.Looper;

public final class c0_2 {
    private final Handler handler;

    public c0_2(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    /** A message with what and obj, not sent yet. */
    public b_2 h(int what, Object obj) {
        return new b_2(handler.obtainMessage(what, obj));
    }

    /** A message of the handler. */
    public static final class b_2 {
        private final android.os.Message message;

        b_2(android.os.Message message) {
            this.message = message;
        }

        /** Sends it to its handler. */
        public void b() {
            message.sendToTarget();
        }
    }
}

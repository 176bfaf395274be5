// Stand-in for com.google.android.material.snackbar.SnackbarManager (scrambled name callers use): shows one snackbar
// at a time, the next after the current one goes, and dismisses each when its time is up.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class g_2 {
    private static g_2 instance;

    /** Lock for the records. */
    public final Object a = new Object();
    /** Posts the timeouts; each is tagged with its record. */
    public final Handler b;
    /** The snackbar showing, and the one to show next. */
    public c_2 c;
    public c_2 d;

    private g_2() {
        b = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 0) {
                c_2 record = (c_2) message.obj;
                synchronized (a) {
                    if (c == record || d == record) {
                        a(record, 2);
                    }
                }
                return true;
            }
            return false;
        });
    }

    /** The shared manager. */
    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** True when this callback's snackbar is showing. */
    public boolean c(b_2 callback) {
        return c != null && c.a.get() == callback;
    }

    /** True when this callback's snackbar is next. */
    public boolean d(b_2 callback) {
        return d != null && d.a.get() == callback;
    }

    /** Dismisses the record's snackbar with this event; false when the snackbar is gone. */
    public boolean a(c_2 record, int event) {
        b_2 callback = record.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the next snackbar, if any. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            b_2 callback = c.a.get();
            if (callback != null) {
                callback.show();
            } else {
                c = null;
            }
        }
    }

    /** Starts the time of the record's snackbar: -1 short, 0 long, -2 until dismissed, else milliseconds. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int duration = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), duration);
    }

    void onShown(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void onDismissed(b_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                if (d != null) {
                    h();
                }
            }
        }
    }

    /** How a snackbar is shown and dismissed. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A snackbar waiting or showing, with its duration. */
    public static class c_2 {
        final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }
    }
}

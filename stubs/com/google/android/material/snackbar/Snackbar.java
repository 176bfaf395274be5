// Stand-in for com.google.android.material.snackbar.Snackbar: a short message that its manager puts at the bottom
// of a parent view for a while.
package com.google.android.material.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** The two Material theme attributes that pick its layout; the themes here define none. */
    public static final int[] r = new int[2];

    private final ViewGroup parent;
    /** The snackbar's own view, holding the content. */
    public final FrameLayout c;
    /** The duration: -1 short, 0 long, -2 until dismissed, else milliseconds. */
    public int e;
    /** What its manager calls to show and dismiss it. */
    public final g_2.b_2 m = new g_2.b_2() {
        @Override
        public void show() {
            handler.post(Snackbar.this::showView);
        }

        @Override
        public void dismiss(int event) {
            handler.post(Snackbar.this::hideView);
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    /** The duration. */
    public int i() {
        return e;
    }

    private void showView() {
        if (c.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(c, params);
        }
        g_2.b().onShown(m);
    }

    private void hideView() {
        if (c.getParent() == parent) {
            parent.removeView(c);
        }
        g_2.b().onDismissed(m);
    }
}

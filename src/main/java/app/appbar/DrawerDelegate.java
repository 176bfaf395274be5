/*
 * Declares the abstract drawer controls (indicator, open state, theme context), a night-mode
 * listener interface, a deprecated callback type, and margin layout params that carry an extra
 * gravity value.
 */
package app.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import j3.x_2;

public abstract class DrawerDelegate {

    public interface NightModeListener {
        void onChanged(boolean isNightMode);
    }

    @Deprecated
    public abstract static class DrawerCallback {
        public abstract void onDrawerAction();
    }

    public abstract void setDrawerIndicatorEnabled(boolean z);

    public abstract void setDrawerOpen(boolean z);

    public abstract Context getThemeContext();

    public static class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Stays 0 unless a constructor sets it; the ViewGroup.LayoutParams copy constructor leaves
         * it at 0.
         */
        public int gravity = 0;

        public DrawerLayoutParams(int i, int i2) {
            super(i, i2);
            // Construction from a width and height alone gets a fixed non-zero default gravity
            // instead of 0.
            this.gravity = 8388627;
        }

        public DrawerLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Gravity comes from index 0 of the styled attribute set x_2.k and defaults to 0; the
            // TypedArray is recycled straight after that read, so it must not be used afterwards.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, x_2.k);
            this.gravity = obtainStyledAttributes.getInt(0, 0);
            obtainStyledAttributes.recycle();
        }

        public DrawerLayoutParams(DrawerLayoutParams drawerLayoutParams) {
            super(drawerLayoutParams);
            this.gravity = drawerLayoutParams.gravity;
        }

        public DrawerLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }
    }
}

/*
 * Shows the host's popup at its anchor and calls prepareShow. If the host wants animation, the
 * anchor is faded in through an animator, and that animator's handler later resets the alpha and
 * clears host.animator. Without animation, the anchor becomes opaque and visible at once.
 */
package app.appbar;

import android.view.View;

import l0.g0;
import l0.y;

public class ShowPopupRunnable implements Runnable {
    public final DefaultIcon host;

    public ShowPopupRunnable(DefaultIcon defaultIcon) {
        this.host = defaultIcon;
    }

    @Override
    public void run() {
        DefaultIcon defaultIcon = this.host;
        // Shown with a fixed gravity value and zero x and y offsets.
        defaultIcon.popup.showAtLocation(defaultIcon.anchor, 55, 0, 0);
        this.host.prepareShow();
        if (this.host.shouldAnimate()) {
            // The alpha starts at 0 so that the animation toward 1.0, set just below, begins from
            // fully transparent.
            this.host.anchor.setAlpha(0.0f);
            DefaultIcon defaultIcon2 = this.host;
            g0 fadeIn = y.b(defaultIcon2.anchor);
            fadeIn.a(1.0f);
            defaultIcon2.animator = fadeIn;
            g0 animator = this.host.animator;
            g9.e listener = new g9.e() {
                @Override
                public void b(View view) {
                    ShowPopupRunnable.this.host.anchor.setAlpha(1.0f);
                    ShowPopupRunnable.this.host.animator.d(null);
                    ShowPopupRunnable.this.host.animator = null;
                }

                @Override
                public void c(View view) {
                    ShowPopupRunnable.this.host.anchor.setVisibility(View.VISIBLE);
                }
            };
            View view = animator.a.get();
            // The listener is attached only while animator.a still holds a view; otherwise no
            // handler is registered and the anchor keeps the alpha of 0 set above.
            if (view != null) {
                animator.e(view, listener);
            }
            // The return keeps the non-animated reset below from overriding the fade.
            return;
        }
        this.host.anchor.setAlpha(1.0f);
        this.host.anchor.setVisibility(View.VISIBLE);
    }
}

/*
 * Handles two calls about the host's anchor view: b restores full opacity, clears the host
 * animator's d slot and drops the host's animator, while c makes the anchor visible and passes its
 * parent to y.h_2.c when that parent is a View.
 */
package app.appbar;

import android.view.View;

import l0.y;

public class HidePopupListener extends g9.e {
    public final DefaultIcon host;

    public HidePopupListener(DefaultIcon defaultIcon) {
        this.host = defaultIcon;
    }

    @Override
    public void b(View view) {
        this.host.anchor.setAlpha(1.0f);
        this.host.animator.d(null);
        this.host.animator = null;
    }

    @Override
    public void c(View view) {
        this.host.anchor.setVisibility(View.VISIBLE);
        if (this.host.anchor.getParent() instanceof View) {
            View parent = (View) this.host.anchor.getParent();
            y.h_2.c(parent);
        }
    }
}

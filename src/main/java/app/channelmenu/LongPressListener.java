/*
 * Long-click listener that opens VodItemMenu for one VOD item in the fragment's current directory.
 * It also passes a ResetAction, which reloads that directory.
 */
package app.channelmenu;

import android.view.View;

import app.dlna.VodItem;

public final class LongPressListener implements View.OnLongClickListener {
    public final VodFragment fragment;
    public final VodItem item;

    public LongPressListener(VodFragment fragment, VodItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VodFragment fragment = this.fragment;
        VodItem item = this.item;
        VodItemMenu.INSTANCE.show(fragment.requireHost(), item, fragment.getCurrentDir(), new ResetAction(fragment));
        // Returning true consumes the long press, so Android does not also deliver a click for the
        // same touch.
        return true;
    }
}

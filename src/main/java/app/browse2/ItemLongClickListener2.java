/*
 * Long-click listener that hands its captured item to the menu's onSelect and returns true so the
 * long press counts as handled.
 */
package app.browse2;

import android.view.View;

public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final ChannelMenu owner;
    public final Object item;

    public ItemLongClickListener2(ChannelMenu owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.onSelect(item);
        return true;
    }
}

/*
 * Click listener that sends its captured item, of any type, to the menu's onItemClicked;
 * MixedItemAdapter attaches one to each bound row.
 */
package app.browse2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ChannelMenu owner;
    public final Object item;

    public ItemClickListener(ChannelMenu owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        owner.onItemClicked(item);
    }
}

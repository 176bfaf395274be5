/*
 * Long-click listener that passes its captured episode to the menu's onSelect and returns true,
 * marking the long press consumed so no ordinary click follows.
 */
package app.browse2;

import android.view.View;

import app.content.Episode;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelMenu owner;
    public final Episode channel;

    public ChannelLongClickListener(ChannelMenu owner, Episode channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.onSelect(channel);
        return true;
    }
}

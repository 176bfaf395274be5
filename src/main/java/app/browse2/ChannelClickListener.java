/*
 * Click listener that forwards a row click to its menu's onItemClicked with the episode captured
 * at construction; the clicked view is ignored.
 */
package app.browse2;

import android.view.View;

import app.content.Episode;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelMenu owner;
    public final Episode channel;

    public ChannelClickListener(ChannelMenu owner, Episode channel) {
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        owner.onItemClicked(channel);
    }
}

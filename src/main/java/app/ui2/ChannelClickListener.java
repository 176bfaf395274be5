package app.ui2;

import android.view.View;

import app.content.Category;
import app.content.Channel;

/**
 * Opens details for the channel. source.e is read at click time, so the current value is used, not
 * one captured when the listener was built.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final Channel item;
    public final hb.n_2 source;
    public final Category group;
    public final EpgPresenter presenter;

    public ChannelClickListener(EpgPresenter presenter, Category group, Channel item, hb.n_2 source) {
        this.presenter = presenter;
        this.group = group;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onClick(View it) {
        EpgPresenter.openDetails(presenter, group, item, source.e, false, null,
    24);
    }
}

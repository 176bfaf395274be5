/*
 * One-shot layout listener that ShowPresenter adds in touch mode. It rebinds the channel icon once
 * the view has been laid out.
 */
package app.browse2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.content.Channel;

public final class RebindOnLayoutListener implements View.OnLayoutChangeListener {
    public final JustStartedRow.ChannelViewHolder holder;
    public final Object item;

    public RebindOnLayoutListener(JustStartedRow.ChannelViewHolder channelViewHolder, Object obj) {
        this.holder = channelViewHolder;
        this.item = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so each registration runs at most once.
        v.removeOnLayoutChangeListener(this);
        // Comparing the view tag with the item stops a recycled holder that now shows another
        // channel from getting this icon.
        if (Intrinsics.areEqual(this.holder.view.getTag(), this.item)) {
            this.holder.icon.bind((Channel) this.item);
        }
    }
}

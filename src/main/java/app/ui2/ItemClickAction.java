package app.ui2;

import app.content.Channel;
import app.content.Episode;

/**
 * Binds one episode and its channel, so a list row can later pass both to onSelect.
 */
public final class ItemClickAction extends hb.i_2 implements gb.a_2
{
    public final Channel channel;
    public final Episode item;
    public final gb.p_2<Episode, Channel, wa.h_2> onSelect;

    public ItemClickAction(final gb.p_2<? super Episode, ? super Channel, wa.h_2> onSelect, final Episode item, final Channel channel) {
        super(0);
        // Unchecked cast from the wildcard type. onSelect is only ever called here with an Episode
        // and a Channel.
        this.onSelect = (gb.p_2<Episode, Channel, wa.h_2>)onSelect;
        this.item = item;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        this.onSelect.e(this.item, this.channel);
        return wa.h_2.a;
    }
}

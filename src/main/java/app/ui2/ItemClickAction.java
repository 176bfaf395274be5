/*
 * Binds an Episode and its Channel to a two-argument selection callback so the pair can be
 * delivered later through a no-argument Function0, such as a bottom-sheet item's click action. The
 * callback's result is discarded and Unit is returned.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.content.Episode;

public final class ItemClickAction extends Lambda implements Function0
{
    public final Channel channel;
    public final Episode item;
    public final Function2<Episode, Channel, Unit> onSelect;

    public ItemClickAction(final Function2<? super Episode, ? super Channel, Unit> onSelect, final Episode item, final Channel channel) {
        super(0);
        this.onSelect = (Function2<Episode, Channel, Unit>)onSelect;
        this.item = item;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.item, this.channel);
        return Unit.INSTANCE;
    }
}

package app.actions;

import java.util.HashSet;

import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Row action of the channel selection sheet: adds the channel to the selection, or takes it out
 * when it is in already. The row's UpdateSheetStatus then shows the new state.
 */
public final class ToggleChannelAction extends Lambda implements Function0 {
    public final HashSet<Channel> $selected;
    public final Channel $item;

    public ToggleChannelAction(HashSet<Channel> hashSet, Channel channel) {
        super(0);
        this.$selected = hashSet;
        this.$item = channel;
    }

    @Override
    public Object invoke() {
        if (!this.$selected.remove(this.$item)) {
            this.$selected.add(this.$item);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Asks ChannelRepository.getChannels for the captured owner, category filter and two flags, and
 * reports whether the channel list it returns is empty.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelsEmptyCheck extends Lambda implements Function0 {

    public final app.background.tasks.ChannelRepository owner;
    public final app.content.Category filter;
    public final boolean flagG;
    public final boolean flagH;

    @Override public java.lang.Object invoke() {
        java.util.List channels = app.background.tasks.ChannelRepository.getChannels(owner, filter, flagG, flagH, false, true, 8);
        // The result is a Boolean, true only when getChannels returned no entries.
        return channels.isEmpty();
    }

    public ChannelsEmptyCheck(app.background.tasks.ChannelRepository owner, app.content.Category filter, boolean flagG, boolean flagH) {
        super(0);
        this.owner = owner;
        this.filter = filter;
        this.flagG = flagG;
        this.flagH = flagH;
    }

}

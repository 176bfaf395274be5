/*
 * Calls setItemHidden with false for the captured VOD item, the counterpart of the true passed by
 * EnableChannelAction. It takes no callback and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

public final class HideChannelAction extends Lambda implements Function0 {
    public final VodItem channel;

    @Override public Object invoke() {
        TaskScheduler.mediaLibrary.setItemHidden(this.channel, false);
        return Unit.INSTANCE;
    }

    public HideChannelAction(VodItem channel) {
        super(0);
        this.channel = channel;
    }
}

/*
 * Flips the auto-start choice for the captured channel. It is the action of the auto-start item
 * that ChannelMenu adds to a channel's sheet.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.settings.SettingKeys;
import app.store.ExportGroup;

public final class AutoStartAction extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ExportGroup group = SettingKeys.lockOnCallPref;
        // If this channel's number is already stored, the preference is cleared. Otherwise this
        // number replaces whatever value was there.
        if (Intrinsics.areEqual(channel.number, group.get()))
            group.set(null);
        else
            group.set(channel.number);
        return Unit.INSTANCE;
    }

    public final Channel channel;
    
    public AutoStartAction(Channel channel) {
        super(0);
        this.channel = channel;
    }
}

/*
 * Sets a sheet item's toggle to whether the captured channel's number equals the stored auto-start
 * value. The preference is read on every call, so the toggle picks up changes made by
 * AutoStartAction.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.settings.SettingKeys;
import app.ui2.BottomSheet;

public final class AutoStartToggle extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(Intrinsics.areEqual(channel.number, SettingKeys.lockOnCallPref.get()));
        return Unit.INSTANCE;
    }

    public final Channel channel;
    
    public AutoStartToggle(Channel channel) {
        super(1);
        this.channel = channel;
    }
}

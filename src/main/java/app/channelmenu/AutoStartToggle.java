package app.channelmenu;

import app.content.Channel;
import app.settings.SettingKeys;
import app.ui2.BottomSheet;
import gb.Function1;
import hb.LambdaBase;
import n1.Equality;
import wa.Unit;

/**
 * Sets an item's toggle from the stored auto-start number, so the toggle follows changes made by
 * AutoStartAction.
 */
public final class AutoStartToggle extends LambdaBase implements Function1 {
    @Override
    public Object invoke(Object obj) {
        ((BottomSheet.Item) obj).setToggle(Equality.isEqual(channel.number, SettingKeys.lockOnCallPref.get()));
        return Unit.INSTANCE;
    }

    public final Channel channel;
    
    public AutoStartToggle(Channel channel) {
        super(1);
        this.channel = channel;
    }
}

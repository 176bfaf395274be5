package app.channelmenu;

import app.content.Channel;
import app.settings.SettingKeys;
import app.store.ExportGroup;
import gb.Function0;
import hb.LambdaBase;
import n1.Equality;
import wa.Unit;

/**
 * Toggles auto-start for this channel. If the stored value is this channel's number it is cleared
 * to null; any other value is replaced by this number.
 */
public final class AutoStartAction extends LambdaBase implements Function0 {
    @Override
    public Object invoke() {
        ExportGroup group = SettingKeys.lockOnCallPref;
        if (Equality.isEqual(channel.number, group.get()))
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

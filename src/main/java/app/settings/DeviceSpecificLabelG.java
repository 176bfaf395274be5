/*
 * Returns one of two decoded labels, depending on whether ChannelManager.instance.hasPhone() holds
 * when invoke() is called. Nothing is remembered between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelG extends Lambda implements Function0 {
    public static final DeviceSpecificLabelG INSTANCE = new DeviceSpecificLabelG();

    public DeviceSpecificLabelG() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062458865579576L) : StringDecoder.decode(-5947062476045448760L);
    }
}

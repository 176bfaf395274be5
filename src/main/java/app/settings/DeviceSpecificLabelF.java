/*
 * A device-dependent label supplier: hasPhone() on the shared ChannelManager selects which of two
 * decoded strings invoke() returns. Only the selected string is decoded.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelF extends Lambda implements Function0 {
    public static final DeviceSpecificLabelF INSTANCE = new DeviceSpecificLabelF();

    public DeviceSpecificLabelF() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062390146102840L) : StringDecoder.decode(-5947062415915906616L);
    }
}

package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelC extends Lambda implements Function0 {
    public static final DeviceSpecificLabelC INSTANCE = new DeviceSpecificLabelC();

    public DeviceSpecificLabelC() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Only a device that ChannelManager reports as a phone sees the first decoded string.
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062042253751864L) : StringDecoder.decode(-5947062072318522936L);
    }
}

/*
 * Yields the first decoded label when ChannelManager.instance.hasPhone() returns true and the
 * second when it returns false. The device check runs again on each invocation.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelE extends Lambda implements Function0 {
    public static final DeviceSpecificLabelE INSTANCE = new DeviceSpecificLabelE();

    public DeviceSpecificLabelE() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062342901462584L) : StringDecoder.decode(-5947062368671266360L);
    }
}

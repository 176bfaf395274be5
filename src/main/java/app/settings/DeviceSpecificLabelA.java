/*
 * Picks one of two decoded strings each time invoke() runs: the first when
 * ChannelManager.instance.hasPhone() is true, the second otherwise. The check is repeated on every
 * call rather than stored.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelA extends Lambda implements Function0 {
    public static final DeviceSpecificLabelA INSTANCE = new DeviceSpecificLabelA();

    public DeviceSpecificLabelA() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947061960649373240L) : StringDecoder.decode(-5947061977829242424L);
    }
}

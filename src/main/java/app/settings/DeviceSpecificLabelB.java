/*
 * Returns a phone-specific or non-phone decoded label, chosen by
 * ChannelManager.instance.hasPhone() at the moment invoke() is called. Only the chosen branch's
 * string is decoded.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelB extends Lambda implements Function0 {
    public static final DeviceSpecificLabelB INSTANCE = new DeviceSpecificLabelB();

    public DeviceSpecificLabelB() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947061995009111608L) : StringDecoder.decode(-5947062020778915384L);
    }
}

/*
 * Chooses between two decoded strings based on whether ChannelManager reports a phone. It consults
 * the shared ChannelManager.instance on every invoke() instead of caching the answer.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class DeviceSpecificLabelD extends Lambda implements Function0 {
    public static final DeviceSpecificLabelD INSTANCE = new DeviceSpecificLabelD();

    public DeviceSpecificLabelD() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.hasPhone() ? StringDecoder.decode(-5947062093793359416L) : StringDecoder.decode(-5947062119563163192L);
    }
}

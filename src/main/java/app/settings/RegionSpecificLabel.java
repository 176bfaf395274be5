/*
 * Returns one of two decoded strings based on OttApplication.getInstance().isLegacyDevice(): the
 * first for a device reported as legacy, the second otherwise. The check is evaluated again on
 * each invoke().
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;

public final class RegionSpecificLabel extends Lambda implements Function0 {
    public static final RegionSpecificLabel INSTANCE = new RegionSpecificLabel();

    public RegionSpecificLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        return OttApplication.getInstance().isLegacyDevice() ? StringDecoder.decode(-5947062141037999672L) : StringDecoder.decode(-5947062153922901560L);
    }
}

/*
 * Reports whether bit 128 is set in the shared FlagsHolder.flags. The flags are read at each call,
 * so later changes to them are seen.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.FlagsHolder;

public final class Flag128AltCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag128AltCheck INSTANCE = new Flag128AltCheck();

    public Flag128AltCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }
}

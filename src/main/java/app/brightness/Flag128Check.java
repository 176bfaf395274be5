/*
 * Reports whether bit 128 of the shared FlagsHolder.flags is set. The bit is read fresh on every
 * call, not captured once.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.FlagsHolder;

public final class Flag128Check extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag128Check INSTANCE = new Flag128Check();

    public Flag128Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }
}

/*
 * Tells whether bit 2 of the shared FlagsHolder.flags is set. The flags are read again on each
 * call.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.FlagsHolder;

public final class Flag2Check extends Lambda<Boolean> implements Function0<Boolean> {
    public static final Flag2Check INSTANCE = new Flag2Check();

    public Flag2Check() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 2) == 2);
    }
}

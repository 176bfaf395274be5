/*
 * No-argument Kotlin function whose shared INSTANCE reports whether bit 0x80 of FlagsHolder.flags
 * is set, reading the flags at each call.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.FlagsHolder;

public final class FlagSetCheck extends Lambda implements Function0 {
    public static final FlagSetCheck INSTANCE = new FlagSetCheck();

    @Override
    public Object invoke() {
        return (FlagsHolder.flags & 0x80) == 128;
    }

    public FlagSetCheck() {
        super(0);
    }
}

package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reports whether bit 128 of FlagsHolder.flags is set. PlaybackTask waits on the same bit before
 * opening VOD.
 */
public final class BitFlagCheck extends Lambda implements Function0 {
    public static final BitFlagCheck INSTANCE = new BitFlagCheck();

    @Override
    public Object invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }

    public BitFlagCheck() {
        super(0);
    }
}

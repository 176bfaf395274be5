package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Bit7Check extends Lambda<Object> implements Function0<Object> {
    public static final Bit7Check INSTANCE = new Bit7Check();

    public Bit7Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 128) == 128);
    }
}

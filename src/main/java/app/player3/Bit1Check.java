package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Bit1Check extends Lambda<Object> implements Function0<Object> {
    public static final Bit1Check INSTANCE = new Bit1Check();

    public Bit1Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf((FlagsHolder.flags & 2) == 2);
    }
}

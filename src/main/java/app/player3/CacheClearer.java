package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheClearer extends Lambda<Object> implements Function0<Object> {
    public static final CacheClearer INSTANCE = new CacheClearer();

    public CacheClearer() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        c3.h_2 ml = j2.b_2.a();
        ml.g.d();
        ml.h.d();
        return Unit.INSTANCE;
    }
}

package app.player3;

public final class CacheClearer extends hb.Lambda implements gb.Function0<Object> {
    public static final CacheClearer INSTANCE = new CacheClearer();

    public CacheClearer() {
        super(0);
    }

    @Override // gb.Function0
    public Object invoke() {
        c3.h_2 ml = j2.b_2.a();
        ml.g.d();
        ml.h.d();
        return wa.Unit.INSTANCE;
    }
}

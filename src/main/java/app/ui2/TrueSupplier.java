package app.ui2;

/**
 * Shared supplier that always yields Boolean.TRUE.
 */
public final class TrueSupplier extends hb.i_2 implements gb.a_2 {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    public TrueSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}

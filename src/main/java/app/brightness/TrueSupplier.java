package app.brightness;

public final class TrueSupplier extends hb.i_2 implements gb.a_2<Boolean> {
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    public TrueSupplier() {
        super(0);
    }

    /**
     * Always true; shared through INSTANCE because it holds no state.
     */
    @Override
    public final Boolean invoke() {
        return true;
    }
}

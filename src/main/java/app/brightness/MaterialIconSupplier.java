package app.brightness;

public final class MaterialIconSupplier extends hb.i_2 implements gb.a_2<Object> {
    public static final MaterialIconSupplier INSTANCE = new MaterialIconSupplier();

    public MaterialIconSupplier() {
        super(0);
    }

    /**
     * Always yields the same icon constant; there is no per-call state.
     */
    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.a_2.b_2.o1;
    }
}

package app.channelmenu;

import wa.Unit;

public final class AlwaysTrueCallback extends hb.Lambda implements gb.Function1 {
    public static final AlwaysTrueCallback INSTANCE = new AlwaysTrueCallback();

    public AlwaysTrueCallback() {
        super(1);
    }

    /**
     * Takes a string, ignores it and returns Unit.
     */
    public Object invoke(Object obj) {
        String str = (String) obj;
        ua.StringDecoder.decode(-5947199498387093048L);
        return Unit.INSTANCE;
    }
}

package app.channelmenu;

public final class AlwaysTrueAction extends hb.Lambda implements gb.Function1 {
    public static final AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(1);
    }

    /**
     * Predicate that accepts every element.
     */
    public final Object invoke(Object obj) {
        ua.StringDecoder.decode(-5947199485502191160L);
        return Boolean.TRUE;
    }
}

package app.ui2;

/**
 * Shared predicate that ignores its argument and always returns false.
 */
public final class AlwaysFalseAction extends hb.i_2 implements gb.l_2 {
    public static final AlwaysFalseAction INSTANCE = new AlwaysFalseAction();

    public AlwaysFalseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return false;
    }
}

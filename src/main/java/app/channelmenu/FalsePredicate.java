package app.channelmenu;

/**
 * A predicate that never matches: every entry yields false.
 */
public final class FalsePredicate extends hb.i_2 implements gb.l_2 {
    public static final FalsePredicate instance = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object historyEntry) {
        return Boolean.FALSE;
    }
}

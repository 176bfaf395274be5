package app.background.tasks;

/**
 * Shared predicate that returns TRUE for any argument, null included.
 */
public final class TruthyCheck extends hb.Lambda implements gb.Function1 {
    public static final TruthyCheck INSTANCE = new TruthyCheck();

    @Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return Boolean.TRUE;
    }

    public TruthyCheck() {
        super(1);
    }
}

package app.channelmenu;

public final class NoOpAction extends hb.i_2 implements gb.a_2 {
    /**
     * Shared instance whose invoke does nothing, for callers that need a callback.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return wa.h_2.a;
    }
}

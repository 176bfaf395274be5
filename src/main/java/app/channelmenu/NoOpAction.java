package app.channelmenu;

/**
 * Stateless action that does nothing when invoked. Used for sheet items that need an action but
 * should change nothing.
 */
public final class NoOpAction extends hb.i_2 implements gb.a_2 {
    public static final NoOpAction instance;

    @Override
    public final Object invoke() {
        return wa.h_2.a;
    }

    public NoOpAction() {
        super(0);
    }

    static {
        // A single shared instance is enough because the class holds no state.
        instance = new NoOpAction();
    }
}

package app.brightness;

public final class InvokeCallbackAction extends hb.i_2 implements gb.a_2<wa.h_2> {
    public final gb.a_2<wa.h_2> $callback;

    public InvokeCallbackAction(gb.a_2<wa.h_2> function0) {
        super(0);
        this.$callback = function0;
    }

    /**
     * Forwards to the wrapped callback and always returns unit; a null callback throws.
     */
    @Override
    public final wa.h_2 invoke() {
        this.$callback.invoke();
        return wa.h_2.a;
    }
}

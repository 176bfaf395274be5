package app.channelmenu;

/**
 * Runs the wrapped action; a null action makes this a no-op.
 */
public final class InvokeIfNotNullAction extends hb.i_2 implements gb.a_2 {
    public final gb.a_2<wa.h_2> action;

    @Override public Object invoke() {
        gb.a_2<wa.h_2> function0 = this.action;
        if (function0 == null) {
            return wa.h_2.a;
        }
        function0.invoke();
        return wa.h_2.a;
    }

    public InvokeIfNotNullAction(gb.a_2<wa.h_2> function0) {
        super(0);
        this.action = function0;
    }
}

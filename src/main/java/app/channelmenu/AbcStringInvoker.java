package app.channelmenu;

/**
 * On each invoke, passes the fixed string "abc" to the callback. The callback's result is
 * discarded.
 */
public final class AbcStringInvoker extends hb.i_2 implements gb.a_2 {
    public final gb.l_2<String, wa.h_2> callback;

    public AbcStringInvoker(gb.l_2<? super String, wa.h_2> function1) {
        super(0);
        this.callback = (gb.l_2<String, wa.h_2>) function1;
    }

    @Override
    public final Object invoke() {
        String string = "abc";
        this.callback.invoke(string);
        return wa.h_2.a;
    }
}

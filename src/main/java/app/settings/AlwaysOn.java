package app.settings;

import gb.a_2;
import hb.i_2;

public final class AlwaysOn extends i_2 implements a_2 {
    public static final AlwaysOn INSTANCE = new AlwaysOn();

    public AlwaysOn() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Always yields Boolean.TRUE, whatever the state; the result never varies.
        return Boolean.TRUE;
    }
}

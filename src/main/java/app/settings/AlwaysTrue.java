package app.settings;

import gb.a_2;
import hb.i_2;

public final class AlwaysTrue extends i_2 implements a_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returns the shared Boolean.TRUE on every call; no condition is checked.
        return Boolean.TRUE;
    }
}

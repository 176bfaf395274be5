package app.background.tasks;

import app.content.Channel;

public final class CountPositivePredicate extends hb.i_2 implements gb.l_2 {
    public static final CountPositivePredicate INSTANCE = new CountPositivePredicate();

    public CountPositivePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // True only when count is above zero. A non-Channel argument throws ClassCastException.
        return Boolean.valueOf(((Channel) obj).count > 0);
    }
}

package app.template;

import app.events.Event;

public final class UnmarkedFilter extends hb.i_2 implements gb.l_2 {
    public static final UnmarkedFilter INSTANCE = new UnmarkedFilter();

    @Override
    public Object invoke(Object obj) {
        Event it = (Event) obj;
        return Boolean.valueOf(!it.marked);
    }

    public UnmarkedFilter() {
        super(1);
    }
}

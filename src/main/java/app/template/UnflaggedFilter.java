package app.template;

import app.events.Event;

public final class UnflaggedFilter extends hb.i_2 implements gb.l_2 {
    public static final UnflaggedFilter INSTANCE = new UnflaggedFilter();

    @Override
    public Object invoke(Object obj) {
        Event entry = (Event) obj;
        return Boolean.valueOf((entry.marked || entry.flagged) ? false : true);
    }

    public UnflaggedFilter() {
        super(1);
    }
}

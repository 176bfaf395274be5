package app.actions;

import app.content.Channel;

import hb.Lambda;

import gb.Function1;

public final class UnfilteredPredicate extends Lambda implements Function1 {
    public static final UnfilteredPredicate INSTANCE = new UnfilteredPredicate();

    public UnfilteredPredicate() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object o) {
        // True for channels not visible in the list; a non-Channel argument throws
        // ClassCastException.
        return !((Channel) o).isVisibleInList();
    }
}

/*
 * A shared predicate over channels. It returns true exactly when the channel's epgTag is non-null,
 * as a boxed Boolean.
 */
package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

/**
 * Tests whether a channel has an EPG tag.
 */
public final class NonNullFieldPredicate extends Lambda implements Function1 {

    public static final NonNullFieldPredicate INSTANCE = new NonNullFieldPredicate();


    public NonNullFieldPredicate() {
        super(1);
    }


    @Override
    public Object invoke(Object o) {
        Channel it = (Channel) o;
        return it.epgTag != null;
    }

}

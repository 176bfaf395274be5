package app.iptv;

import app.functions.Function1;
import app.content.Channel;
import app.runtime.LambdaBase;

/**
 * Tests whether a channel has an EPG tag.
 */
public final class NonNullFieldPredicate extends LambdaBase implements Function1 {

    public static final NonNullFieldPredicate INSTANCE = new NonNullFieldPredicate();


    public NonNullFieldPredicate() {
        super(1);
    }


    @Override
    public Object invoke(Object o) {
        Channel it = (Channel) o;
        // This is true whenever epgTag is non-null, including an empty tag.
        return it.epgTag != null;
    }

}

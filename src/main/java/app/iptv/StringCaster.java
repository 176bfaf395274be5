package app.iptv;

import functions.Func1;
import lambdas.LambdaBase;

/**
 * Returns its argument as a String; any other type fails the cast.
 */
public final class StringCaster extends LambdaBase implements Func1 {
    public static final StringCaster INSTANCE = new StringCaster();

    public StringCaster() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (String) obj;
    }
}

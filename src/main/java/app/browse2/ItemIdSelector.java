package app.browse2;

import app.content.Episode;
import app.functions.Function1;
import app.lambdas.LambdaBase;

public final class ItemIdSelector extends LambdaBase implements Function1<Object, String> {
    public static final ItemIdSelector INSTANCE = new ItemIdSelector();

    @Override
    public final String invoke(Object it) {
        // Any item that is not an Episode throws ClassCastException. Equal display titles end up
        // in the same group.
        return ((Episode) it).getDisplayTitle();
    }

    public ItemIdSelector() {
        super(1);
    }
}

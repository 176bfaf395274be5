package app.browse2;

import app.content.Episode;
import app.functions.Function1;
import app.lambdas.LambdaBase;

public final class ItemValueSelector extends LambdaBase implements Function1<Object, String> {
    public static final ItemValueSelector INSTANCE = new ItemValueSelector();

    @Override
    public final String invoke(Object it) {
        // Same key as ItemIdSelector: the display title, cast from Episode.
        return ((Episode) it).getDisplayTitle();
    }

    public ItemValueSelector() {
        super(1);
    }
}

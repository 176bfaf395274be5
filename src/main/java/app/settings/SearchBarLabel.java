package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SearchBarLabel extends Lambda implements Function0 {
    public static final SearchBarLabel INSTANCE = new SearchBarLabel();

    public SearchBarLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with search_bar on every call; INSTANCE itself holds no text.
        return app.strings.StringResources.get(R.string.search_bar, -5947050733604861496L);
    }
}

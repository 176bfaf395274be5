package app.settings;

import app.player3.OttApplication;
import functions.Function1;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

public final class SearchLabel extends LambdaBase implements Function1<ProviderContext, String> {
    public static final SearchLabel INSTANCE = new SearchLabel();

    public SearchLabel() {
        super(1);
    }

    /**
     * The string is read from resources on every call, so it follows the current locale.
     */
    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.btn_search);
    }
}

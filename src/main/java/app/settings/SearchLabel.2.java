package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SearchLabel extends Lambda<String> implements Function1<ProviderContext, String> {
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

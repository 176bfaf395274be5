/*
 * Title of the last SearchSettings entry, the one bound to SettingKeys.sortPref; the text is
 * fetched from string resources on every call and the context is unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FutureSearchTitle extends Lambda implements Function1 {
    public static final FutureSearchTitle INSTANCE = new FutureSearchTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.use_future_in_search);
    }

    public FutureSearchTitle() {
        super(1);
    }
}

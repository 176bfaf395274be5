/*
 * Returns the ignored_words resource string as the title of the IGNORED_WORDS entry in
 * GeneralSettings. It is read from the application instance on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class IgnoredWordsTitle extends Lambda implements Function1 {
    public static final IgnoredWordsTitle INSTANCE = new IgnoredWordsTitle();

    public IgnoredWordsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.ignored_words);
    }

}

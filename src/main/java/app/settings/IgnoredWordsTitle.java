package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class IgnoredWordsTitle extends i_2 implements l_2 {
    public static final IgnoredWordsTitle INSTANCE = new IgnoredWordsTitle();

    public IgnoredWordsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Label of the IGNORED_WORDS item, whose callback reschedules EpgFileMatcher.
        return OttApplication.getInstance().getString(R.string.ignored_words);
    }

}

package app.settings;

import b0.b_2;
import gb.a_2;
import hb.i_2;
import java.util.ArrayList;
import wa.h_2;
import xa.l_2;

public final class RemoveIgnoredWordAction extends i_2 implements a_2 {
    public final ArrayList<String> $words;
    public final String $word;
    public final ProviderContext $screen;

    public RemoveIgnoredWordAction(ArrayList<String> words, String word, ProviderContext screen) {
        super(0);
        this.$words = words;
        this.$word = word;
        this.$screen = screen;
    }

    @Override
    public Object invoke() {
        // Mutates the caller's list and removes only the first equal entry. A word that is absent
        // leaves the list unchanged.
        $words.remove($word);
        AppSettings.Companion companion = AppSettings.Companion;
        // The remaining words, passed with ";", are written to EPG_SOURCES before the dialog is
        // reopened, so the dialog shows the saved state.
        companion.put(AppSettings.EPG_SOURCES, b_2.k0(l_2.T($words, ";", null, null, 0, null, null, 62)));
        EpgSourcesDialog2.showSourcesDialog($screen);
        return h_2.a;
    }
}

/*
 * A zero-argument action bound to one word, the list holding it and a screen. When run, it removes
 * the word from that shared list in place, saves the remaining words under USER_EPG_SOURCES and
 * reopens the sources dialog.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;
import java.util.ArrayList;

public final class RemoveIgnoredWordAction extends Lambda implements Function0 {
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
        // ArrayList.remove(Object) drops only the first equal entry, so a word listed twice stays
        // once. With [a, b, c] and the word b, the saved text is a;c.
        $words.remove($word);
        AppSettings.Companion companion = AppSettings.Companion;
        // The remaining words, passed with ";", are written to USER_EPG_SOURCES before the dialog is
        // reopened, so the dialog shows the saved state.
        companion.put(AppSettings.USER_EPG_SOURCES, JsonUtils.nullIfBlank(CollectionsKt.joinToString($words, ";", "", "", -1, "...", null)));
        EpgSourcesDialog2.showSourcesDialog($screen);
        return Unit.INSTANCE;
    }
}

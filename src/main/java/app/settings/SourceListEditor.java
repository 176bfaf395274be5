/*
 * Replaces one EPG source in a shared list with edited text, saves the list to USER_EPG_SOURCES
 * joined by semicolons and reopens the sources dialog through EpgSourcesDialog2.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.http.JsonUtils;

import java.util.ArrayList;

public final class SourceListEditor extends Lambda implements Function1 {

    public final ArrayList<String> sources;

    public final String originalSource;

    public final ProviderContext host;

    public SourceListEditor(ArrayList<String> list, String str, ProviderContext p) {
        super(1);
        this.sources = list;
        this.originalSource = str;
        this.host = p;
    }

    @Override
    public Object invoke(Object arg) {
        String str2 = (String) arg;
        int indexOf = this.sources.indexOf(this.originalSource);
        // Nothing changes if the original is no longer listed or trimToNull yields null for the
        // input; only the first matching entry is replaced, so for [a, b] editing b to " c "
        // stores "a;c".
        if (indexOf != -1 && JsonUtils.trimToNull(str2) != null) {
            this.sources.remove(indexOf);
            this.sources.add(indexOf, StringsKt.trim(str2).toString());
            AppSettings.Companion.set(AppSettings.USER_EPG_SOURCES, JsonUtils.trimToNull(CollectionsKt.joinToString(this.sources, ";", "", "", -1, "...", null)));
            EpgSourcesDialog2.showSourcesDialog(this.host);
        }
        return Unit.INSTANCE;
    }
}

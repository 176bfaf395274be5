/*
 * Handles text entered as a new EPG source. It trims the text, appends it to the shared term list
 * and stores the list, joined by semicolons, under USER_EPG_SOURCES. It then reopens the sources
 * dialog with the same context.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;

public final class SaveTermAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final ArrayList<String> terms;
    public final ProviderContext onDone;

    public SaveTermAction(ArrayList<String> terms, ProviderContext onDone) {
        super(1);
        this.terms = terms;
        this.onDone = onDone;
    }

    @Override
    public final Unit invoke(String newTerm) {
        String cleanTerm = JsonUtils.trimToNull(newTerm);
        // When trimming yields null, nothing is saved, but the dialog is still reopened.
        if (cleanTerm != null) {
            terms.add(cleanTerm);
            AppSettings.Companion companion = AppSettings.Companion;
            // The caller's list is changed in place, so [a, b] plus c stores "a;b;c"; the limit of
            // -1 joins every term.
            String joined = JsonUtils.trimToNull(CollectionsKt.joinToString(terms, ";", "", "", -1, "...", null));
            companion.set(AppSettings.USER_EPG_SOURCES, joined);
        }
        EpgSourcesDialog2.showSourcesDialog(onDone);
        return Unit.INSTANCE;
    }
}

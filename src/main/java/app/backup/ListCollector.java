/*
 * Collects the strings read from each SettingsReader it is called with into a list owned by the
 * caller, so the list keeps growing across calls.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsReader;



import java.util.ArrayList;
import java.util.List;


public final class ListCollector extends Lambda implements Function1 {
    public final ArrayList<String> results;

    public ListCollector(ArrayList<String> results) {
        super(1);
        this.results = results;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list adds nothing; duplicates are kept, because ArrayList.addAll does not filter
        // them.
        List<String> strings = ((SettingsReader) obj).readList();
        if (strings != null) {
            this.results.addAll(strings);
        }
        return Unit.INSTANCE;
    }
}

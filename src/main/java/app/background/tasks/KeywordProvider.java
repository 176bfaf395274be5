/*
 * Supplies the three fixed words that getStructure leaves out of the genre buckets in a Russian
 * locale.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeywordProvider extends Lambda implements Function0 {
    public static final KeywordProvider INSTANCE = new KeywordProvider();

    public KeywordProvider() { super(0); }

    @Override
    public Object invoke() {
        return new String[]{
                "досуг", "сериал", "фильм"
        };
    }
}

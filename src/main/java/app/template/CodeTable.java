/*
 * Lazy initializer for CodeMatcher.codeMap. It builds a map from three long codes to the values
 * 23, 24 and 25, then rewrites each key as its decimal string so the codes can be compared with
 * text suffixes.
 */
package app.template;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CodeTable extends Lambda<Map<String, Integer>> implements Function0<Map<String, Integer>> {

    public static final CodeTable INSTANCE = new CodeTable();

    @Override
    public final Map<String, Integer> invoke() {
        Map codes = MapsKt.mapOf(new Pair[]{new Pair(477896573135913L, 23), new Pair(907276956453610L, 24), new Pair(456877126842092L, 25)});
        Collection pairs = new ArrayList(codes.size());
        Iterator iterator = codes.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            long code = ((Number) entry.getKey()).longValue();
            int value = ((Number) entry.getValue()).intValue();
            pairs.add(new Pair(String.valueOf(code), value));
        }

        // Kotlin's toMap keeps the pairs' order, so codeMap iterates the codes in the order they
        // are listed.
        return MapsKt.toMap((Iterable) pairs);
    }

    public CodeTable() {
        super(0);
    }
}

/*
 * Consumer taking a SettingsReader, the type loadEncoded passes; it reads one map, with values
 * read by ReadMapAction, and copies its entries into the captured target.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;
import java.util.Map;

import app.http.SettingsReader;

public final class MergeMapAction extends Lambda implements Function1 {
    public final HashMap<String, Integer> $target;

    public MergeMapAction(HashMap<String, Integer> hashMap) {
        super(1);
        $target = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsReader settingsReader = (SettingsReader) obj;
        Map readMap = settingsReader.readMap(new ReadMapAction(settingsReader));
        // putAll overwrites target entries that have equal keys; a null map leaves target
        // unchanged.
        if (readMap != null) { $target.putAll(readMap); }
        return Unit.INSTANCE;
    }
}

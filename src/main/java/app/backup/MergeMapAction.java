package app.backup;

import java.util.HashMap;
import java.util.Map;

import app.http.SettingsReader;
import app.lambda.LambdaBase;
import app.function.Function1;
import app.core.Unit;

/**
 * Reads a map from the given SettingsReader and adds its entries to the target. Keys already
 * present are overwritten, and a null map changes nothing.
 */
public final class MergeMapAction extends LambdaBase implements Function1 {
    public final HashMap<String, Integer> $target;

    public MergeMapAction(HashMap<String, Integer> hashMap) {
        super(1);
        $target = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsReader settingsReader = (SettingsReader) obj;
        Map readMap = settingsReader.readMap(new ReadMapAction(settingsReader));
        if (readMap != null) { $target.putAll(readMap); }
        return Unit.INSTANCE;
    }
}

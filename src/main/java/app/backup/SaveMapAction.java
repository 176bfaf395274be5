/*
 * Consumer for the save methods that writes the captured map with SettingsWriter.writeMap, using
 * SetIntAction for each value; SaveCountAction hands it to saveCompressed.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;

import app.http.SettingsWriter;

public final class SaveMapAction extends Lambda implements Function1 {
    public final HashMap<String, Integer> $map;

    public SaveMapAction(HashMap<String, Integer> hashMap) {
        super(1);
        $map = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsWriter settingsWriter = (SettingsWriter) obj;
        settingsWriter.writeMap($map, new SetIntAction(settingsWriter));
        return Unit.INSTANCE;
    }
}

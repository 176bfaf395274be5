/*
 * Consumer for the save methods that writes the captured list through SettingsWriter.writeList;
 * SaveListAction passes it to saveCompressed. Its argument must be a SettingsWriter, or the cast
 * throws.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsWriter;

import java.util.List;

public final class ListWriter extends Lambda implements Function1 {
    public final List<String> $value;

    public ListWriter(List<String> list) {
        super(1);
        $value = list;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsWriter settingsWriter = (SettingsWriter) obj;
        settingsWriter.writeList($value);
        return Unit.INSTANCE;
    }
}

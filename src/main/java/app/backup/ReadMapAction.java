/*
 * Value reader for SettingsReader.readMap: each call reads the next number from the same captured
 * reader that readMap is walking.
 */
package app.backup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsReader;

public final class ReadMapAction extends Lambda implements Function0 {
    public final SettingsReader $reader;

    public ReadMapAction(SettingsReader settingsReader) {
        super(0);
        $reader = settingsReader;
    }

    @Override
    public Object invoke() {
        return $reader.readNumber();
    }
}

package app.backup;

import app.http.SettingsReader;
import app.lambda.LambdaBase;
import app.function.Function0;

/**
 * Reads one value from the captured reader. MergeMapAction passes it to readMap as the value
 * reader.
 */
public final class ReadMapAction extends LambdaBase implements Function0 {
    public final SettingsReader $reader;

    public ReadMapAction(SettingsReader settingsReader) {
        super(0);
        $reader = settingsReader;
    }

    @Override
    public Object invoke() {
        return $reader.read();
    }
}

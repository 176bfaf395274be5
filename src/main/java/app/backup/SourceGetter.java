/*
 * Reads a string from the wrapped SettingsReader each time it is invoked, so the read waits until
 * a caller asks for the value.
 */
package app.backup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsReader;



public final class SourceGetter extends Lambda implements Function0 {
    public final SettingsReader source;

    public SourceGetter(SettingsReader source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.readString();
    }

}

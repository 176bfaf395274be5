/*
 * Value writer for writeMap: it writes each map value as an int straight to the SettingsWriter's
 * inner writer.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsWriter;

public final class SetIntAction extends Lambda implements Function1 {
    public final SettingsWriter $receiver;

    public SetIntAction(SettingsWriter settingsWriter) {
        super(1);
        $receiver = settingsWriter;
    }

    @Override
    public Object invoke(Object obj) {
        // intValue narrows other Number types, so 2.7 becomes 2; a null value throws
        // NullPointerException.
        int intValue = ((Number) obj).intValue();
        $receiver.writer.writeInt(intValue);
        return Unit.INSTANCE;
    }
}

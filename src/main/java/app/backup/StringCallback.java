/*
 * Writes each string it receives into the wrapped SettingsWriter. The argument is cast to String,
 * so an argument of another type throws ClassCastException.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.SettingsWriter;




public final class StringCallback extends Lambda implements Function1 {
    public final SettingsWriter target;

    public StringCallback(SettingsWriter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.target.writeString(str);
        return Unit.INSTANCE;
    }
}

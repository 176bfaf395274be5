/*
 * A predicate, shared through INSTANCE, that yields true when the TRY_AFR setting is null, empty
 * or only whitespace, and false once it holds any visible text.
 */
package app.settings;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyCheck extends Lambda implements Function1 {
    public static final EmptyCheck INSTANCE = new EmptyCheck();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        String value = AppSettings.getString(AppSettings.TRY_AFR, false, 1, null);
        if (value == null) {
            return Boolean.TRUE;
        } else {
            return StringsKt.isBlank(value);
        }
    }

    public EmptyCheck() {
        super(1);
    }
}

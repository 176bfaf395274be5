/*
 * Yields true unless the DISPLAY_MODE setting equals "no"; Intrinsics.areEqual accepts null, so a
 * missing setting also yields true, for any host.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class NotNoCheck extends Lambda implements Function1 {
    public static final NotNoCheck INSTANCE = new NotNoCheck();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return !Intrinsics.areEqual(AppSettings.getString(AppSettings.DISPLAY_MODE, false, 1, null), "no");
    }

    public NotNoCheck() {
        super(1);
    }
}

/*
 * Answers true when the given ProviderContext has isDefault false. ArchiveSetting attaches it to
 * the EXTERNAL_PLAYER choice entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotDefault extends Lambda implements Function1 {

    public static final NotDefault INSTANCE = new NotDefault();

    public NotDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isDefault;
    }
}

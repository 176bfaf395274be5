/*
 * Answers true when the given ProviderContext has isEnabled false. ArchiveSetting attaches it to
 * the MEDIA_TUNNELING entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotEnabled extends Lambda implements Function1 {

    public static final NotEnabled INSTANCE = new NotEnabled();

    public NotEnabled() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isEnabled;
    }
}

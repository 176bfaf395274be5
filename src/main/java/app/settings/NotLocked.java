/*
 * Answers true when the given ProviderContext has isLocked false. ArchiveSetting attaches it to
 * the VLC_QUALITY entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotLocked extends Lambda implements Function1 {

    public static final NotLocked INSTANCE = new NotLocked();

    public NotLocked() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isLocked;
    }
}

/*
 * A ProviderContext predicate that answers true only when isAboveThreshold is set and isLocked is
 * not. ArchiveSetting attaches it to the play-with-VLC filtered entry. An argument of any other
 * type fails the cast.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ExoEnabledNotHwFlag extends Lambda implements Function1 {

    public static final ExoEnabledNotHwFlag INSTANCE = new ExoEnabledNotHwFlag();

    public ExoEnabledNotHwFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return providerContext.isAboveThreshold && !providerContext.isLocked;
    }
}

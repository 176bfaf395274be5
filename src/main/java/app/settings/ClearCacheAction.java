/*
 * Click handler that ignores its context and runs an EPG clean with the argument true. EpgSettings
 * attaches it to the clear-downloaded-data item.
 */
package app.settings;

import app.epg2.EpgCleaner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

    public ClearCacheAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext providerContext) {
        // A new EpgCleaner is built on every call; no cleaner is kept between clicks.
        new EpgCleaner(null, 1).clean(true);
        return Unit.INSTANCE;
    }
}

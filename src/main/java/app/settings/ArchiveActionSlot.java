/*
 * Function1 singleton whose invoke ignores its ProviderContext, passes the map from
 * AppUtils.buildKeyMap to AppSettings.Companion.save, then returns Unit; RemoteKeyLayout supplies
 * it to items[45].
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.io.AppUtils;

public final class ArchiveActionSlot extends Lambda implements Function1 {
    public static final ArchiveActionSlot INSTANCE = new ArchiveActionSlot();

    public ArchiveActionSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        AppSettings.Companion.save(AppUtils.buildKeyMap());
        return Unit.INSTANCE;
    }
}

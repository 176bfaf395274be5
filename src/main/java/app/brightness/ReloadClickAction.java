/*
 * Cleans EPG data by creating a new EpgCleaner on each call, given a SendAnalyticsEvent built from
 * the ProviderContext, and calling clean(true) on it.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

import app.epg2.EpgCleaner;

import app.strings.StringDecoder;

public final class ReloadClickAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ReloadClickAction INSTANCE = new ReloadClickAction();
    public ReloadClickAction() {
        super(1);
    }
    @Override
    public Unit invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180493156808248L);
        new EpgCleaner(new SendAnalyticsEvent(providerContext2)).clean(true);
        return Unit.INSTANCE;
    }
}

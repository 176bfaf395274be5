package app.brightness;

import app.settings.ProviderContext;

import app.epg2.EpgCleaner;

import ua.StringDecoder;

public final class ReloadClickAction extends hb.i_2 implements gb.l_2<ProviderContext, wa.h_2> {
    public static final ReloadClickAction INSTANCE = new ReloadClickAction();
    public ReloadClickAction() {
        super(1);
    }
    @Override
    public wa.h_2 invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180493156808248L);
        new EpgCleaner(new SendAnalyticsEvent(providerContext2)).clean(true);
        return wa.h_2.a;
    }
}

package app.player3;

import app.playback.ProviderRepository;

public final class AlwaysTrueFilter extends hb.Lambda implements gb.Function2<Object, Object, Object> {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ProviderSettings.Config config = (ProviderSettings.Config) obj;
        ProviderRepository.Account account = (ProviderRepository.Account) obj2;
        return Boolean.TRUE;
    }
}

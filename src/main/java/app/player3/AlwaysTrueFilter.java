package app.player3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class AlwaysTrueFilter extends Lambda<Object> implements Function2<Object, Object, Object> {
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

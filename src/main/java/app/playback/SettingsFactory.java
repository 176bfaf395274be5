package app.playback;

import app.iptv.WebSourceProvider;
import hb.LambdaBase;
import gb.Function1;
import ua.StringDecoder;

public final class SettingsFactory extends LambdaBase implements Function1 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947107706346042936L);
        return new WebSourceProvider();
    }
}

package app.playback;

import app.actions.Clock;
import app.actions.DeviceIdProvider;
import hb.LambdaBase;
import gb.Function1;
import b0.JsonUtils;
import ua.StringDecoder;

public final class RemoteConfigLoader extends LambdaBase implements Function1 {
    public static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();

    public RemoteConfigLoader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947109162339956280L);
        DeviceIdProvider deviceIdProv = DeviceIdProvider.INSTANCE;
        String deviceKey = Clock.currentKey();
        StringDecoder.decode(-5947109175224858168L);
        Object lastSeen = JsonUtils.asText(deviceIdProv.lookup(deviceKey));
        return lastSeen;
    }
}

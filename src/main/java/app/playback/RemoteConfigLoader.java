/*
 * Turns the key from Clock.currentKey into an identifier through DeviceIdProvider.deriveId and
 * returns it as converted by JsonUtils.asString.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.Clock;
import app.actions.DeviceIdProvider;
import app.http.JsonUtils;
import app.strings.StringDecoder;

public final class RemoteConfigLoader extends Lambda implements Function1 {
    public static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();

    public RemoteConfigLoader() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947109162339956280L);
        DeviceIdProvider deviceIdProv = DeviceIdProvider.INSTANCE;
        // The key is read fresh on every call, so the result follows whatever Clock.currentKey
        // returns at that moment. The account argument does not affect it.
        String deviceKey = Clock.currentKey();
        StringDecoder.decode(-5947109175224858168L);
        Object lastSeen = JsonUtils.asString(deviceIdProv.deriveId(deviceKey));
        return lastSeen;
    }
}

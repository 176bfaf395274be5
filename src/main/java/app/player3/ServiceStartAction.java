/*
 * Sends one event through a newly created ServerClient, named by a StringDecoder string and
 * carrying an empty parameter map. Each invocation creates its own client.
 */
package app.player3;

import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.config.ServerClient;
import app.strings.StringDecoder;

public final class ServiceStartAction extends Lambda implements Function0 {
    public static final ServiceStartAction INSTANCE = new ServiceStartAction();

    @Override
    public Object invoke() {
        new ServerClient().reportEvent(StringDecoder.decode(-5947167144398452280L), MapsKt.emptyMap(), null);
        return Unit.INSTANCE;
    }

    public ServiceStartAction() {
        super(0);
    }
}

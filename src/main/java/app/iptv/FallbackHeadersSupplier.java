/*
 * Issues one PortalClient.requestWithRetry call on its client, ignores the result and returns
 * Unit. It uses a different two-entry parameter map of decoded constants but the same fixed flag
 * arguments as DefaultHeadersSupplier.
 */
package app.iptv;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

/** Calls the portal client with two other fixed parameter pairs. */
public final class FallbackHeadersSupplier extends Lambda implements Function0 {
    public final app.iptv.PortalClient target;
    public FallbackHeadersSupplier(app.iptv.PortalClient portalClient) {
        super(0);
        this.target = portalClient;
    }
    @Override
    public Object invoke() {
        app.iptv.PortalClient portalClient = this.target;
        // linkedMapOf preserves the pair order, and the remaining positional arguments are passed
        // as literals.
        app.iptv.PortalClient.requestWithRetry(portalClient, MapsKt.linkedMapOf(new Pair[]{new Pair<>(StringDecoder.decode(-5947134176229488184L), StringDecoder.decode(-5947134197704324664L)), new Pair<>(StringDecoder.decode(-5947134253538899512L), StringDecoder.decode(-5947134283603670584L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}

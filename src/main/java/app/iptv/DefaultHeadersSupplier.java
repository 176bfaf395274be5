/*
 * Triggers one request on its PortalClient through the static PortalClient.requestWithRetry. It
 * passes a two-entry parameter map built from decoded constants together with fixed flag
 * arguments, discards the result and returns Unit.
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

/** Calls the portal client with two fixed parameter pairs. */
public final class DefaultHeadersSupplier extends Lambda implements Function0 {
    public final app.iptv.PortalClient target;
    public DefaultHeadersSupplier(app.iptv.PortalClient portalClient) {
        super(0);
        this.target = portalClient;
    }
    @Override
    public Object invoke() {
        app.iptv.PortalClient portalClient = this.target;
        // linkedMapOf keeps insertion order, so the two pairs reach requestWithRetry in the order
        // written.
        app.iptv.PortalClient.requestWithRetry(portalClient, MapsKt.linkedMapOf(new Pair[]{new Pair<>(StringDecoder.decode(-5947133987250927160L), StringDecoder.decode(-5947134008725763640L)), new Pair<>(StringDecoder.decode(-5947134064560338488L), StringDecoder.decode(-5947134094625109560L))}), false, false, null, false, 30);
        return Unit.INSTANCE;
    }
}

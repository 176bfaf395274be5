/*
 * Maps a Pair to itself when PortalClient.countItems, given the stored id, the pair's second value
 * and the stored key, reports at least one item, and to null otherwise.
 */
package app.iptv;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThresholdFilter extends Lambda implements Function1 {
    public final String $id;
    public final String $key;
    public final PortalClient $source;

    public ThresholdFilter(PortalClient portalClient, String str, String str2) {
        super(1);
        this.$source = portalClient;
        this.$id = str;
        this.$key = str2;
    }

    @Override
    public final Object invoke(Object o) {
        Pair pair2 = (Pair) o;
        // A count of 0 or below gives null; 1 or more returns the same pair unchanged.
        return this.$source.countItems(this.$id, (String) pair2.getSecond(), this.$key) <= 0 ? null : pair2;
    }
}

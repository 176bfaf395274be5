package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.playback.ProviderRepository;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import app.strings.StringDecoder;

/**
 * Two-argument lambda: takes a playlist URL and a skip offset and returns the catalog items
 * gathered for that window.
 */
public final class PageFetcher extends Lambda implements Function2 {
    public final ListLoader context;

    public PageFetcher(ListLoader streamCatalog) {
        super(2);
        this.context = streamCatalog;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String playlistUrl = (String) o;
        int skip = ((Number) o1).intValue();
        StringDecoder.decode(-5947145888605304376L);
        ArrayList<VodItem> list = new ArrayList<>();
        ListLoader streamCatalog = this.context;
        Function1<ProviderRepository.Account, Boolean> function1 = streamCatalog.enabledCheck;
        // A missing enabledCheck counts as enabled. A rejected account gives an empty list, not an
        // error.
        if (function1 == null || function1.invoke(streamCatalog.getSettings()).booleanValue()) {
            PortalClient value = this.context.lazyClient.getValue();
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(StringDecoder.decode(-5947145897195238968L), StringDecoder.decode(-5947145918670075448L));
            pairs[1] = new Pair<>(StringDecoder.decode(-5947145935849944632L), StringDecoder.decode(-5947145965914715704L));
            pairs[2] = new Pair<>(StringDecoder.decode(-5947146038929159736L), playlistUrl);
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            // Pages are 1-based with 14 items each, so skip 0 maps to page 1 and skip 28 to page
            // 3.
            int page = skip / 14 + 1;
            // BatchCollector fills the same list that is returned below, and it also receives the
            // raw skip.
            PortalClient.fetchPagesParallel(value, map, new BatchCollector(list, skip, this.context), null, page, false, 20);
        }
        return list;
    }
}

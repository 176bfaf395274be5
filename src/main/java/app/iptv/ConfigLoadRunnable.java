package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import app.strings.StringDecoder;
import app.settings.MsgPackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends one fixed request through the portal client. The response is read as a JSON map, and
 * MapEntryParser uses $keys to fill $results.
 */
public final class ConfigLoadRunnable implements Runnable {
    public final ListLoader $viewModel;
    public final List $keys;
    public final ArrayList $results;

    public ConfigLoadRunnable(ListLoader catalog, List keys, ArrayList results) {
        $viewModel = catalog;
        $keys = keys;
        $results = results;
    }

    @Override
    public final void run() {
        MsgPackUtils.logLongs(-5947152176437425720L, -5947152206502196792L, -5947152258041804344L);
        ListLoader catalog = $viewModel;
        // The client is created on first access of lazyClient.
        PortalClient client = catalog.lazyClient.getValue();
        MapEntryParser cb = new MapEntryParser(catalog, $keys, $results);
        StringDecoder.decode(-5947139957255468600L);
        // Both pairs are constant, so every run sends the same request.
        PortalClient.sendRequestWithDefaults(client, MapsKt.linkedMapOf(
                new Pair<>(StringDecoder.decode(-5947139970140370488L), StringDecoder.decode(-5947139991615206968L)),
                new Pair<>(StringDecoder.decode(-5947140008795076152L), StringDecoder.decode(-5947140038859847224L))
        ), false, false, false, new JsonMapReader2(cb), 6);
    }
}

package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import app.strings.StringDecoder;
import app.content.Category;
import app.settings.MsgPackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the entries of one category by paged requests. JsonEntryParser adds the parsed entries to
 * $results, using $keys.
 */
public final class RequestRunnable implements Runnable {
    public final Category $request;
    public final ListLoader $viewModel;
    public final List $keys;
    public final ArrayList $results;

    public RequestRunnable(Category category, ListLoader catalog, List keys, ArrayList results) {
        $request = category;
        $viewModel = catalog;
        $keys = keys;
        $results = results;
    }

    @Override
    public final void run() {
        MsgPackUtils.logLongs(-5947152292401542712L, -5947152322466313784L, -5947152374005921336L);
        Category category = $request;
        // With a null category nothing is requested, and $results stays untouched.
        if (category == null) {
            return;
        }
        ListLoader catalog = $viewModel;
        // The client is created on first access of lazyClient, so the first run pays the setup
        // cost.
        PortalClient client = catalog.lazyClient.getValue();
        JsonEntryParser parser = new JsonEntryParser(catalog, $keys, $results);
        // Only the third pair varies between requests, carrying category.key. The other three are
        // fixed.
        PortalClient.fetchPagesParallel(client, MapsKt.linkedMapOf(
                new Pair<>(StringDecoder.decode(-5947152429840496184L), StringDecoder.decode(-5947152451315332664L)),
                new Pair<>(StringDecoder.decode(-5947152468495201848L), StringDecoder.decode(-5947152498559972920L)),
                new Pair<>(StringDecoder.decode(-5947152571574416952L), category.key),
                new Pair<>(StringDecoder.decode(-5947152597344220728L), StringDecoder.decode(-5947152683243566648L))
        ), parser, null, 0, false, 28);
    }
}

/*
 * For each account whose player exposes a paged source, runs that source with the first keyword
 * and a size limit and keeps at most that many results. If the search is still current, the
 * results replace the search node under the account's catalog node and each one is reported to the
 * callback. A newer SearchGeneration.currentGeneration ends the loop before the catalog is changed
 * for that account.
 */
package app.actions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import wl.beast.reloaded.R;

/**
 * Lambda that runs the search handler of every account that has one. The results
 * replace the search group under the account's catalog node and are passed to the callback.
 */
public final class SearchGroupLambda extends Lambda implements Function0 {

    public final List<String> keywords;
    public final int generation;
    public final String query;
    public final Function1<Object, Boolean> callback;

    /** Constructs the lambda with the query list, generation, group name, and callback. */
    public SearchGroupLambda(List<String> keywords, int generation, String query, Function1<Object, Boolean> callback) {
        super(0);
        this.keywords = keywords;
        this.generation = generation;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        AppSettings m = AppSettings.CURRENT;
        Object found = null;
        // Read once and used both as the size asked of each source and as the cap applied to what
        // it returns.
        int maxResults = AppSettings.getInt(m, false, 1, null);
        ProviderRepository playerManager = ProviderRepository.INSTANCE;
        Iterable<ProviderRepository.Account> accounts = playerManager.getAccounts(true);
        ArrayList<ProviderRepository.Account> searchable = new ArrayList<>();
        for (ProviderRepository.Account it3 : accounts) {
            if ((it3.getPlayer().getPagedSource() != null ? 1 : 0) != 0) {
                searchable.add(it3);
            }
        }
        List keywords = this.keywords;
        int generation = this.generation;
        String query = this.query;
        Function1<Object, Boolean> callback = this.callback;
        for (ProviderRepository.Account account : searchable) {
            Function2 handler = account.getPlayer().getPagedSource();
            if (handler != null) {
                // Only the first keyword is searched; an empty keyword list makes first() throw.
                List pairs = (List) handler.invoke(CollectionsKt.first(keywords), maxResults);
                if (pairs != null) {
                    List matches = CollectionsKt.take(pairs, maxResults);
                    // Checked after the source returns, so results from a search that became stale
                    // while it ran are dropped; accounts already handled keep their new nodes.
                    if (generation != SearchGeneration.currentGeneration.get()) {
                        break;
                    }
                    Iterator<VodItem> iterator = TaskScheduler.mediaLibrary.root.children.iterator();
                    while (iterator.hasNext()) {
                        VodItem candidate = iterator.next();
                        // The account's node is the first root child whose index equals the
                        // account id; without one, the results are still reported but not
                        // attached.
                        if (candidate.index == account.id) {
                            found = candidate;
                            break;
                        }
                    }
                    VodItem parentVod = (VodItem) found;
                    if (parentVod != null && !matches.isEmpty()) {
                        VodItem existing = null;
                        for (VodItem child : parentVod.children) {
                            if (child.type == NodeKind.SearchGroup) {
                                existing = child;
                                break;
                            }
                        }
                        // Removing the earlier search node means repeated searches replace it
                        // rather than pile up beside it.
                        if (existing != null) {
                            parentVod.children.remove(existing);
                        }
                        VodItem nested = new VodItem(parentVod, NodeKind.SearchGroup);
                        nested.setTitle(OttApplication.getInstance().getString(R.string.btn_search) + ": " + query);
                        nested.index = account.id;
                        nested.tag = query;
                        nested.children.addAll(matches);
                        parentVod.children.add(nested);
                        // The returned items themselves are changed: they now point to the new
                        // node and carry the account id as their index.
                        for (VodItem newChild : (List<VodItem>) matches) {
                            newChild.index = account.id;
                            newChild.parent = nested;
                        }
                    }
                    Iterator matchIterator = matches.iterator();
                    while (matchIterator.hasNext()) {
                        // The callback's return value is ignored here, unlike in
                        // CollectVisibleLambda, so every match of every account is reported.
                        callback.invoke((VodItem) matchIterator.next());
                    }
                }
            }
            // Cleared so that an account without a matching node does not reuse the previous
            // account's node.
            found = null;
        }
        return Unit.INSTANCE;
    }
}

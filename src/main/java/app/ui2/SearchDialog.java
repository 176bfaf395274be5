/*
 * Shows a full-screen search dialog that sends query terms to several background searches and
 * sorts their hits into groups keyed "all", "live", "archive", "future", "vod" and "dirs".
 * search() takes a new request number, clears the grid and the group map, and hands every search
 * one acceptor. The acceptor drops hits from older requests, files each accepted hit into its
 * group and into "all", and posts an InsertItemTask to the main handler. updateCounts() turns the
 * group sizes into filter-button visibility and count labels, and showGroup() puts one group,
 * optionally narrowed to one provider account, into the results grid. The static currentInstance
 * points at the open dialog, and close() clears it.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.beast.reloaded.R;

import app.actions.ScheduleLambda;
import app.actions.ExtraSearchTask;
import app.actions.SearchGeneration;
import app.actions.CollectVisibleLambda;
import app.actions.SearchGroupLambda;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.BrightnessOverlay;
import app.channelmenu.ChannelClickHandler;
import app.channelmenu.ChannelMenu;
import app.channelmenu.ClickDispatcher;
import app.channelmenu.ClickDispatcher2;
import app.channelmenu.ClickDispatcherAlt;
import app.channelmenu.ClickHandler;
import app.channelmenu.ActionClickListener2;
import app.channelmenu.ActionClickListener3;
import app.channelmenu.PlayerClickHandler;
import app.channelmenu.ResultClickListener;
import app.channelmenu.ViewClickRouter;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.player3.ViewClickHandler;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.ui.GridController;
import app.ui.ItemPresenter;


/**
 * The constructor shows the window at once, then queues either an UpdateLabelsTask carrying the
 * given queries or a RefreshTask on the main handler.
 */
public final class SearchDialog {
    /**
     * Set by the constructor and nulled by close(). It is held weakly, so the static field does
     * not by itself keep a dialog alive.
     */
    public static WeakReference<SearchDialog> currentInstance;

    public final Activity activity;
    public final boolean leanback;
    public final boolean embedded;
    public final Function0<Unit> onClose;
    public final Function1<Object, Boolean> filter;
    public final Dialog dialog;

    public final Views views;
    /**
     * Generation number of the latest search. search() increments it, and each acceptor compares
     * the id it captured against it to drop hits for an older query. An empty term list also
     * increments it, which makes every pending acceptor refuse further hits.
     */
    public final AtomicInteger requestCounter;
    /**
     * Terms of the last search actually started. search() compares them by their joined text to
     * skip repeats.
     */
    public List<String> queryTerms;
    /**
     * Hits per group key. search() swaps in a new map each time instead of clearing this one. The
     * acceptor writes into it from the scheduled searches while updateCounts and showGroup read
     * it, which is why it uses a concurrent map and copy-on-write lists.
     */
    public ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> resultsByGroup;
    /**
     * Recent queries, newest first. The acceptor replaces this list on the first hit of a search,
     * and updateCounts reads it to decide whether the recent button is shown.
     */
    public List<String> recentQueries;
    /**
     * Set when a group's list reaches the grid callback; search() resets it to false.
     */
    public boolean loaded;

    /**
     * mask overrides arguments whatever was passed: bit 2 nulls queries, bit 4 clears leanback,
     * bit 8 clears embedded, bit 16 nulls onClose and bit 32 nulls filter. For example, mask 6
     * discards both the queries and the leanback flag.
     */
    public SearchDialog(Activity activity, List<String> queries, boolean leanback, boolean embedded, Function0<Unit> onClose, Function1<Object, Boolean> filter, int mask) {
        if ((mask & 2) != 0) queries = null;
        if ((mask & 4) != 0) leanback = false;
        if ((mask & 8) != 0) embedded = false;
        if ((mask & 16) != 0) onClose = null;
        if ((mask & 32) != 0) filter = null;
        this.activity = activity;
        this.leanback = leanback;
        this.embedded = embedded;
        this.onClose = onClose;
        this.filter = filter;
        Dialog toDismiss = new Dialog(activity);
        // getWindow() is checked before each window call, so a dialog without a window skips only
        // those calls.
        if (toDismiss.getWindow() != null) {
            toDismiss.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (toDismiss.getWindow() != null) {
            toDismiss.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        toDismiss.setCancelable(true);
        toDismiss.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ChannelManager.instance.applyWindowPadding(toDismiss.getWindow());
        toDismiss.setContentView(ChannelManager.instance.isMainActivityReady(activity) ? R.layout.d_search_vertical : R.layout.d_search);
        if (toDismiss.getWindow() != null) {
            toDismiss.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // A brightness value below 1 adds a full-size black view with that value as its alpha; for
        // example, 0.3 gives a 30% opaque black cover over the content. A value of 1 or more, or
        // no value, adds nothing.
        Number value = BrightnessOverlay.brightnessValue;
        if (value != null) {
            Number it = value;
            float f = it.floatValue();
            if (!(f >= 1.0f)) {
                View shadowView = new View(activity);
                shadowView.setBackgroundColor(Color.BLACK);
                shadowView.setAlpha(f);
                toDismiss.addContentView(shadowView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        toDismiss.show();
        dialog = toDismiss;
        // This must come after dialog is assigned, because the Views constructor looks up every
        // widget through the dialog field.
        views = new Views();
        requestCounter = new AtomicInteger();
        // Both lists start empty and immutable; search() and the acceptor replace them rather than
        // adding to them.
        queryTerms = EmptyList.INSTANCE;
        resultsByGroup = new ConcurrentHashMap<>();
        recentQueries = EmptyList.INSTANCE;
        // Focus starts on the speak button. The recent button stays invisible until updateCounts
        // finds saved queries with the setting enabled.
        views.speakButton.requestFocus();
        views.recentButton.setVisibility(View.INVISIBLE);
        currentInstance = new WeakReference<>(this);
        // The expression yields 0 only for a non-null, non-empty list. Given queries therefore go
        // through UpdateLabelsTask, and otherwise RefreshTask runs.
        if ((queries != null && !queries.isEmpty() ? 0 : 1) == 0) {
            // delay is fixed at -1, so the post branch is taken and the task runs on a later turn
            // of the main loop, after the constructor returns.
            long delay = -1L;
            UpdateLabelsTask task = new UpdateLabelsTask(null, null, null, this, queries);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        } else {
            long delay = -1L;
            RefreshTask task = new RefreshTask(null, null, null, this);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        // LoadListAction is scheduled only while the recent-search setting is on.
        if (AppSettings.getBoolean$default(AppSettings.SEARCH_RECENT_ENABLED, false, 1, null)) {
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new LoadListAction(this), 1);
        }
    }

    /**
     * Opens the menu that matches the item's type: the channel menu, the EPG menu for an episode
     * converted with toModel, or the VOD menu. Items of any other type open nothing but still
     * refresh the description panel.
     */
    public static final void openItem(SearchDialog dialog, Object item) {
        Objects.requireNonNull(dialog);
        if (item instanceof Channel) {
            ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, (Channel) item, dialog.activity, null, null, null, 28);
        } else if (item instanceof Episode) {
            ActivityController.Companion.showEpgMenu(dialog.activity, ((Episode) item).toModel());
        } else if (item instanceof VodItem) {
            app.channelmenu.VodItemMenu.showWithDefaults(app.channelmenu.VodItemMenu.INSTANCE, dialog.activity, (VodItem) item, null, null, 12);
        }
        ShowDescriptionView view = dialog.views.descView;
        if (view != null) {
            ShowDescriptionView.requestUpdate(view, item, false, false, 6, null);
        }
    }

    /**
     * Puts one group's hits into the grid, and returns at once for an absent or empty group. The
     * account split only happens when requestVisibility is set, more than one provider is active
     * and AppState.isLoggedIn is false. If the hits then span two or more accounts, a bottom sheet
     * lets the user choose all hits or one account before anything is shown.
     */
    public final void showGroup(String group, final boolean requestVisibility) {
        final CopyOnWriteArrayList<Object> items = resultsByGroup.get(group);
        if (items == null || items.isEmpty()) {
            return;
        }

        // Every path ends here. It marks the dialog loaded, refreshes the description, and copies
        // the list, so sorting never reorders the group's own list. It then sorts the copy by name
        // when that setting is on and gives it to the grid, returning null when there is no grid.
        final class ResultsCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                List it = (List) obj;
                SearchDialog dialog = SearchDialog.this;
                dialog.loaded = true;
                ShowDescriptionView descView = dialog.views.descView;
                Unit result = null;
                if (descView != null) {
                    ShowDescriptionView.refresh(descView, false, 1, null);
                }
                ArrayList list = new ArrayList(it);
                if (AppSettings.getBoolean$default(AppSettings.SORT_BY_NAME, false, 1, null) && list.size() > 1) {
                    Comparator comparator = new ChannelNameComparator<>();
                    if (list.size() > 1) {
                        Collections.sort(list, comparator);
                    }
                }
                GridController<Object> gridController = SearchDialog.this.views.grid;
                if (gridController != null) {
                    gridController.setItems(list);
                    result = Unit.INSTANCE;
                }
                return result;
            }

            public ResultsCallback() {
                super(1);
            }
        }

        final Function1<List<Object>, Unit> callback = new ResultsCallback();
        if (requestVisibility && ProviderRepository.INSTANCE.hasMultipleActive() && !AppState.isLoggedIn) {
            // group the results by the account they come from
            LinkedHashMap groups = new LinkedHashMap();
            for (Object item : items) {
                // Hits with account id 0, and hits that are neither Channel nor VodItem, go into
                // no bucket. They are still shown by the "all" row, which passes the whole group.
                int accountId = 0;
                if (item instanceof Channel) {
                    accountId = ((Channel) item).accountId;
                } else if (item instanceof VodItem) {
                    // For VOD items, index is compared against account ids.
                    accountId = ((VodItem) item).index;
                }
                if (accountId != 0) {
                    Integer key = accountId;
                    ArrayList bucket = (ArrayList) groups.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        groups.put(key, bucket);
                    }
                    bucket.add(item);
                }
            }
            // With one bucket or none, no choice is offered and the whole group goes straight to
            // the grid. For example, five channels all from account 7 make one bucket, so the
            // sheet is skipped.
            if (groups.size() > 1) {
                BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.menu_qs_provider), null, false, 6);
                // The first row offers every hit of the group and is labelled with the group's
                // full size.
                BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.menu_qs_provider_all), 0, String.valueOf(items.size()), 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new Function0() {
                    @Override
                    public Object invoke() {
                        callback.invoke(items);
                        return Unit.INSTANCE;
                    }
                }, 262138);
                // Rows follow the order returned by getAccounts(true), limited to accounts that
                // own a bucket, not the insertion order of the buckets.
                Iterable accounts = ProviderRepository.INSTANCE.getAccounts(true);
                ArrayList filtered = new ArrayList();
                for (Object account : accounts) {
                    if (groups.keySet().contains(((ProviderRepository.Account) account).id)) {
                        filtered.add(account);
                    }
                }
                Iterator filteredIt = filtered.iterator();
                while (filteredIt.hasNext()) {
                    final ProviderRepository.Account account = (ProviderRepository.Account) filteredIt.next();
                    String name = account.name;
                    ArrayList bucket2 = (ArrayList) groups.get(account.id);
                    // The count shown is the bucket size when the sheet opened. Choosing the row
                    // re-filters the live group list by account id at that moment, so hits added
                    // since are included.
                    BottomSheet.addItem(sheet, name, 0, String.valueOf(bucket2 != null ? bucket2.size() : 0), 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new Function0() {
                        @Override
                        public Object invoke() {
                            ArrayList filtered = new ArrayList();
                            for (Object item : items) {
                                boolean matches = false;
                                if (item instanceof Channel) {
                                    matches = ((Channel) item).accountId == account.id;
                                } else if (item instanceof VodItem) {
                                    matches = ((VodItem) item).index == account.id;
                                }
                                if (matches) {
                                    filtered.add(item);
                                }
                            }
                            callback.invoke(new ArrayList(filtered));
                            return Unit.INSTANCE;
                        }
                    }, 262138);
                }
                // Returning here leaves the grid unchanged until a row of the sheet is chosen.
                sheet.present(activity);
                return;
            }
        }
        callback.invoke(items);
    }

    public final void close() {
        // The static link is cleared before the window is dismissed.
        currentInstance = null;
        dialog.dismiss();
    }

    /**
     * The hide-keyboard button: hides the keyboard and searches for the query field's text, as
     * the field's own search action does. A blank query searches nothing.
     */
    public final void startSearch() {
        EditText field = views.queryField;
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService("input_method");
        imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
        String query = app.http.JsonUtils.nullIfBlank(field.getText().toString());
        if (query != null) {
            search(Collections.singletonList(query));
        }
    }

    /**
     * Starts a new search unless the terms equal the current ones when joined with ", ". A new
     * search bumps the counter, stores the terms, and clears the grid, the description and the
     * group map. It then refreshes the counts and schedules the background searches, which all
     * share one acceptor.
     */
    public final void search(final List<String> terms) {
        final int requestId;
        if (terms.isEmpty()) {
            // An empty list stops collection for the running search but keeps its results on
            // screen. queryTerms is left unchanged, so searching the same old terms afterwards is
            // still ignored.
            requestCounter.incrementAndGet();
            return;
        }
        // Comparison uses the joined text, so ["a, b"] and ["a", "b"] count as equal and the
        // second search is ignored.
        String joined = CollectionsKt.joinToString(queryTerms, ", ", "", "", -1, "...", null);
        String newJoined = CollectionsKt.joinToString(terms, ", ", "", "", -1, "...", null);
        if (Intrinsics.areEqual(joined, newJoined)) {
            return;
        }
        // The id captured here is what each hit of this search is checked against.
        requestId = requestCounter.incrementAndGet();
        queryTerms = terms;
        GridController<Object> gridController = views.grid;
        if (gridController != null) {
            gridController.clearItems();
        }
        ShowDescriptionView descView = views.descView;
        if (descView != null) {
            ShowDescriptionView.refresh(descView, false, 1, null);
        }
        // Replaced with an empty map, so updateCounts below shows zero everywhere: "all" becomes
        // invisible and the other filters are removed.
        resultsByGroup = new ConcurrentHashMap<>();
        loaded = false;
        updateCounts();

        // The background searches call this for each hit, and its Boolean result goes back to the
        // search that produced the hit. It returns false for a hit from an outdated request and
        // when the hit's group reaches the display limit. It returns true for hits it skips on
        // purpose and for stored hits below the limit.
        final class ItemAcceptor extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Object item = obj;
                SearchDialog dialog = SearchDialog.this;
                ConcurrentMap bucketsMap = dialog.resultsByGroup;
                // results of an outdated query are rejected
                if (requestId != dialog.requestCounter.get()) {
                    return Boolean.FALSE;
                }
                CopyOnWriteArrayList bucket;

                // Each group list is created on first use with putIfAbsent. When another thread
                // wins that race, its list is taken instead, so no hit lands in a list that was
                // thrown away.
                if (item instanceof Channel) {
                    Object found = bucketsMap.get("live");
                    if (found == null) {
                        found = new CopyOnWriteArrayList();
                        Object guard = bucketsMap.putIfAbsent("live", found);
                        if (guard != null) {
                            found = guard;
                        }
                    }
                    bucket = (CopyOnWriteArrayList) found;
                } else if (item instanceof Episode) {
                    // Episodes that start after the clock-adjusted current time go to "future",
                    // and all others, including one starting exactly then, go to "archive". For
                    // example, with clockOffsetMs 2000, an episode starting 1 s after the local
                    // clock counts as "archive".
                    if (((Episode) item).getStartMillis() > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        Object found = bucketsMap.get("future");
                        if (found == null) {
                            found = new CopyOnWriteArrayList();
                            Object guard = bucketsMap.putIfAbsent("future", found);
                            if (guard != null) {
                                found = guard;
                            }
                        }
                        bucket = (CopyOnWriteArrayList) found;
                    } else {
                        Object found = bucketsMap.get("archive");
                        if (found == null) {
                            found = new CopyOnWriteArrayList();
                            Object guard = bucketsMap.putIfAbsent("archive", found);
                            if (guard != null) {
                                found = guard;
                            }
                        }
                        bucket = (CopyOnWriteArrayList) found;
                    }
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    // Inside a StudioActivity, VOD hits are never stored, but the search
                    // continues.
                    if (activity instanceof StudioActivity) {
                        return Boolean.TRUE;
                    }
                    // Show items go to "vod". Any other type goes to "dirs", but only in a
                    // MainActivity; elsewhere it is skipped with true.
                    switch (vodItem.type) {
                        case Show: {
                            Object found = bucketsMap.get("vod");
                            if (found == null) {
                                found = new CopyOnWriteArrayList();
                                Object guard = bucketsMap.putIfAbsent("vod", found);
                                if (guard != null) {
                                    found = guard;
                                }
                            }
                            bucket = (CopyOnWriteArrayList) found;
                            break;
                        }
                        default: {
                            if (!(activity instanceof MainActivity)) {
                                return Boolean.TRUE;
                            }
                            Object found = bucketsMap.get("dirs");
                            if (found == null) {
                                found = new CopyOnWriteArrayList();
                                Object guard = bucketsMap.putIfAbsent("dirs", found);
                                if (guard != null) {
                                    found = guard;
                                }
                            }
                            bucket = (CopyOnWriteArrayList) found;
                        }
                    }
                } else {
                    // Hits of unknown types are skipped and the search continues.
                    return Boolean.TRUE;
                }
                bucket.add(item);

                // Every stored hit is also added to "all", so its size is the total of the other
                // groups.
                Object items = bucketsMap.get("all");
                if (items == null) {
                    items = new CopyOnWriteArrayList();
                    Object guard = bucketsMap.putIfAbsent("all", items);
                    if (guard != null) {
                        items = guard;
                    }
                }
                CopyOnWriteArrayList allItems = (CopyOnWriteArrayList) items;
                allItems.add(item);
                // the first hit stores the query at the top of the recent queries
                if (allItems.size() == 1 && AppSettings.getBoolean$default(AppSettings.SEARCH_RECENT_ENABLED, false, 1, null)) {
                    // Rebuilds the list as the first term followed by up to 15 earlier entries,
                    // with any copy of that term removed, so it holds at most 16. For example,
                    // recent [b, a, c] and term a give [a, b, c].
                    List firstTerm = Collections.singletonList(CollectionsKt.first(terms));
                    Iterable base = CollectionsKt.take(dialog.recentQueries, 15);
                    ArrayList target = new ArrayList();
                    for (Object element : base) {
                        if (!Intrinsics.areEqual((String) element, CollectionsKt.first(terms))) {
                            target.add(element);
                        }
                    }
                    List allTerms = CollectionsKt.plus(firstTerm, target);
                    // The list is saved under the key "list" as a single string joined with "^".
                    ExportKey.SEARCH_HISTORY.save(new SettingsSnapshot(0, null, Collections.singletonMap("list", CollectionsKt.joinToString(allTerms, "^", "", "", -1, "...", null)), null, 11));
                    dialog.recentQueries = allTerms;
                }
                EditText queryField = dialog.views.queryField;
                long delay = -1L;
                // The grid insertion is posted to the main handler. The task gets requestId, the
                // dialog, the hit and a weak reference to the query field.
                WeakReference fieldRef = queryField != null ? new WeakReference<>(queryField) : null;
                InsertItemTask task = new InsertItemTask(null, fieldRef, null, requestId, dialog, item);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
                // stop feeding this group once it reached the display limit
                if (bucket.size() >= AppSettings.getInt$default(AppSettings.MAX_DISPLAY_COUNT, false, 1, null)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }

            public ItemAcceptor() {
                super(1);
            }
        }

        final Function1<Object, Boolean> acceptor = new ItemAcceptor();
        // Bit 2 of the flags adds ExtraSearchTask. The programme search (ScheduleLambda) always runs.
        boolean desktopMenuFlag = (FlagsHolder.flags & 2) == 2;
        if (desktopMenuFlag) {
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ExtraSearchTask(terms, acceptor), 1);
        }
        RequestScheduler saved = RequestScheduler.INSTANCE;
        RequestScheduler.scheduleDelayed$default(saved, 0L, new ScheduleLambda(terms, acceptor), 1);
        // Bit 128 adds two more searches that share a new SearchGeneration number.
        // CollectVisibleLambda always runs under this bit. SearchGroupLambda runs only when the
        // first term has at least three characters: "ab" is skipped and "abc" runs.
        boolean embeddedMenuFlag = (FlagsHolder.flags & 128) == 128;
        if (embeddedMenuFlag) {
            int searchId = SearchGeneration.currentGeneration.incrementAndGet();
            RequestScheduler.scheduleDelayed$default(saved, 0L, new CollectVisibleLambda(terms, searchId, acceptor), 1);
            String first = CollectionsKt.firstOrNull(terms);
            if (first != null) {
                if (!(first.length() >= 3)) {
                    first = null;
                }
                if (first != null) {
                    RequestScheduler.scheduleDelayed$default(saved, 0L, new SearchGroupLambda(terms, searchId, first, acceptor), 1);
                }
            }
        }
    }

    /**
     * Recomputes every filter button from the current group sizes. A count at or above the display
     * limit goes through formatWithSuffix with '+'; for example, with a limit of 100, 99 shows as
     * plain 99 and 100 is suffixed.
     */
    public final void updateCounts() {
        ConcurrentHashMap<String, CopyOnWriteArrayList<Object>> buckets = resultsByGroup;
        int limit = AppSettings.getInt$default(AppSettings.MAX_DISPLAY_COUNT, false, 1, null);

        CopyOnWriteArrayList<Object> allItems = buckets.get("all");
        int allCount = allItems != null ? allItems.size() : 0;
        // When empty, "all" becomes INVISIBLE and keeps its space. The other filters become GONE.
        views.filterAll.setVisibility(allCount > 0 ? View.VISIBLE : View.INVISIBLE);
        views.allCount.setText(allCount >= limit ? MediaDrmFactory.formatWithSuffix(allCount, '+') : String.valueOf(allCount));

        CopyOnWriteArrayList<Object> liveItems = buckets.get("live");
        int liveCount = liveItems != null ? liveItems.size() : 0;
        views.filterLive.setVisibility(liveCount > 0 ? View.VISIBLE : View.GONE);
        views.liveCount.setText(liveCount >= limit ? MediaDrmFactory.formatWithSuffix(liveCount, '+') : String.valueOf(liveCount));

        CopyOnWriteArrayList<Object> archiveItems = buckets.get("archive");
        int archiveCount = archiveItems != null ? archiveItems.size() : 0;
        views.filterArchive.setVisibility(archiveCount > 0 ? View.VISIBLE : View.GONE);
        views.archiveCount.setText(archiveCount >= limit ? MediaDrmFactory.formatWithSuffix(archiveCount, '+') : String.valueOf(archiveCount));

        CopyOnWriteArrayList<Object> futureItems = buckets.get("future");
        int futureCount = futureItems != null ? futureItems.size() : 0;
        views.filterFuture.setVisibility(futureCount > 0 ? View.VISIBLE : View.GONE);
        views.futureCount.setText(futureCount >= limit ? MediaDrmFactory.formatWithSuffix(futureCount, '+') : String.valueOf(futureCount));

        CopyOnWriteArrayList<Object> vodItems = buckets.get("vod");
        int vodCount = vodItems != null ? vodItems.size() : 0;
        views.filterVod.setVisibility(vodCount > 0 ? View.VISIBLE : View.GONE);
        views.vodCount.setText(vodCount >= limit ? MediaDrmFactory.formatWithSuffix(vodCount, '+') : String.valueOf(vodCount));

        CopyOnWriteArrayList<Object> dirsItems = buckets.get("dirs");
        int dirsCount = dirsItems != null ? dirsItems.size() : 0;
        views.filterDirs.setVisibility(dirsCount > 0 ? View.VISIBLE : View.GONE);
        views.dirsCount.setText(dirsCount >= limit ? MediaDrmFactory.formatWithSuffix(dirsCount, '+') : String.valueOf(dirsCount));

        View noData = views.noDataView;
        // The no-data view appears only when nothing was found and the query field is not blank,
        // so an empty field shows neither results nor the message.
        noData.setVisibility(allCount == 0 && !StringsKt.isBlank(views.queryField.getText()) ? View.VISIBLE : View.GONE);
        views.resultsBlock.setVisibility(allCount != 0 ? View.VISIBLE : View.GONE);
        // The recent button is visible only with the setting on and at least one saved query. It
        // uses INVISIBLE rather than GONE, so it keeps its space either way.
        views.recentButton.setVisibility(!AppSettings.getBoolean$default(AppSettings.SEARCH_RECENT_ENABLED, false, 1, null) || recentQueries.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The row holder that ItemHolderFactory creates. It looks up a row view's icon and title once,
     * and bindItem reuses them on every bind.
     */
    public final class ItemHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;

        public ItemHolder(View view) {
            super(view);
            icon = (ChannelIconView) view.findViewById(R.id.search_item_icon);
            title = (TextView) view.findViewById(R.id.search_item_title);
        }
    }

    /**
     * Looks up every widget of the dialog once and wires its listeners, so it must be built after
     * the outer dialog field is set. All six filter buttons share one sub-layout, so their count,
     * icon and title are found by the same ids inside each button.
     */
    public final class Views {
        public final View speakButton;
        public final View recentButton;
        public final View resultsBlock;
        public final View noDataView;
        public GridController<Object> grid;
        public final ShowDescriptionView descView;
        public final View filterAll;
        public final TextView allCount;
        public final View filterLive;
        public final TextView liveCount;
        public final View filterArchive;
        public final TextView archiveCount;
        public final View filterFuture;
        public final TextView futureCount;
        public final View filterVod;
        public final TextView vodCount;
        public final View filterDirs;
        public final TextView dirsCount;
        public final EditText queryField;

        public Views() {
            View content = dialog.findViewById(R.id.search_root_layer);
            speakButton = dialog.findViewById(R.id.btn_speak);
            recentButton = dialog.findViewById(R.id.btn_recent);
            queryField = (EditText) dialog.findViewById(R.id.field_search_query);
            noDataView = dialog.findViewById(R.id.search_no_data);
            VerticalGridView resultsView = (VerticalGridView) dialog.findViewById(R.id.search_results);
            resultsBlock = dialog.findViewById(R.id.search_results_block);
            descView = (ShowDescriptionView) dialog.findViewById(R.id.item_desc_r);
            View hideKeyboardBtn = dialog.findViewById(R.id.hide_button);
            View settingsBtn = dialog.findViewById(R.id.btn_config);
            filterAll = dialog.findViewById(R.id.search_filter_all);
            allCount = (TextView) filterAll.findViewById(R.id.item_count);
            filterLive = dialog.findViewById(R.id.search_filter_live);
            liveCount = (TextView) filterLive.findViewById(R.id.item_count);
            filterArchive = dialog.findViewById(R.id.search_filter_archive);
            archiveCount = (TextView) filterArchive.findViewById(R.id.item_count);
            filterFuture = dialog.findViewById(R.id.search_filter_future);
            futureCount = (TextView) filterFuture.findViewById(R.id.item_count);
            filterVod = dialog.findViewById(R.id.search_filter_vod);
            vodCount = (TextView) filterVod.findViewById(R.id.item_count);
            filterDirs = dialog.findViewById(R.id.search_filter_dirs);
            dirsCount = (TextView) filterDirs.findViewById(R.id.item_count);
            // The background becomes black at alpha 0xD8 of 0xFF when the dialog is not leanback
            // or is embedded, and the dim-background setting is off.
            if (!leanback || embedded) {
                if (!AppSettings.getBoolean$default(AppSettings.DIM_BACKGROUND, false, 1, null)) {
                    content.setBackgroundColor(0xD8000000);
                }
            }

            // The layout may lack the description panel, so it is configured only when found, and
            // every other user of descView checks it for null too.
            if (descView != null) {
                descView.setMaxPrevShows(0);
                descView.setMaxNextShows(0);
                descView.setWithHints(false);
                descView.setShowVodPath(true);
                descView.refresh(false);
            }

            queryField.setOnEditorActionListener(new SearchEditorActionListener(SearchDialog.this, this));
            queryField.setOnFocusChangeListener(new FocusChangeListener(SearchDialog.this));

            // RemoteKeyListener receives this Views object, and ItemSelectionListener reads
            // descView on every selection, which is why the grid is created after those fields are
            // set.
            grid = new GridController<>(resultsView, new ResultsAdapter(), null, new RemoteKeyListener(this, SearchDialog.this), new ItemSelectionListener(SearchDialog.this), null, 0, false, true, AlwaysFalse.INSTANCE, 0, 0, 3300);
            grid.updateScrollConfig(2, false);

            // In touch mode the hide-keyboard button is wired; otherwise it is removed from the
            // layout.
            if (hideKeyboardBtn.isInTouchMode()) {
                hideKeyboardBtn.setOnClickListener(new ClickDispatcher2(SearchDialog.this, 3));
            } else {
                hideKeyboardBtn.setVisibility(View.GONE);
            }
            if (ChannelManager.instance.hasPhone()) {
                content.setOnClickListener(new ClickDispatcher(SearchDialog.this, 2));
            }
            if (!ChannelManager.speechAvailable.getValue().booleanValue()) {
                speakButton.setVisibility(View.GONE);
            } else {
                ChannelManager.instance.applyFocusAnimator(speakButton);
                speakButton.setOnClickListener(new ActionClickListener3(SearchDialog.this, 3));
            }
            ChannelManager.instance.applyFocusAnimator(settingsBtn);
            settingsBtn.setOnClickListener(new ChannelClickHandler(SearchDialog.this, 2));

            // The size comes from filterAll's touch mode, but each button applies it only while
            // that button itself is in touch mode.
            final int iconSize = ChannelManager.instance.dpToPx(filterAll.isInTouchMode() ? 32 : 56);
            ChannelManager.instance.applyFocusAnimator(filterAll);
            MaterialIconView allIcon = (MaterialIconView) filterAll.findViewById(R.id.item_icon);
            if (filterAll.isInTouchMode()) {
                allIcon.getLayoutParams().height = iconSize;
            }
            allIcon.setIcon(MaterialDrawableBuilder.IconValue.m);
            ((TextView) filterAll.findViewById(R.id.item_title)).setText(OttApplication.getInstance().getString(R.string.category_by_unsorted));
            filterAll.setOnClickListener(new ClickHandler(SearchDialog.this, 3));

            ChannelManager.instance.applyFocusAnimator(filterLive);
            MaterialIconView liveIcon = (MaterialIconView) filterLive.findViewById(R.id.item_icon);
            if (filterLive.isInTouchMode()) {
                liveIcon.getLayoutParams().height = iconSize;
            }
            liveIcon.setIcon(MaterialDrawableBuilder.IconValue.N2);
            ((TextView) filterLive.findViewById(R.id.item_title)).setText(OttApplication.cache.get("live") != null ? OttApplication.cache.get("live") : OttApplication.getInstance().getString(R.string.menu_live));
            filterLive.setOnClickListener(new PlayerClickHandler(SearchDialog.this, 4));

            ChannelManager.instance.applyFocusAnimator(filterArchive);
            ChannelManager.instance.applyFocusAnimator(filterArchive);
            MaterialIconView archiveIcon = (MaterialIconView) filterArchive.findViewById(R.id.item_icon);
            if (filterArchive.isInTouchMode()) {
                archiveIcon.getLayoutParams().height = iconSize;
            }
            archiveIcon.setIcon(MaterialDrawableBuilder.IconValue.u0);
            ((TextView) filterArchive.findViewById(R.id.item_title)).setText(OttApplication.cache.get("archive") != null ? OttApplication.cache.get("archive") : OttApplication.getInstance().getString(R.string.menu_archive));
            filterArchive.setOnClickListener(new app.player3.ClickHandler(SearchDialog.this, 5));

            ChannelManager.instance.applyFocusAnimator(filterFuture);
            ChannelManager.instance.applyFocusAnimator(filterFuture);
            MaterialIconView futureIcon = (MaterialIconView) filterFuture.findViewById(R.id.item_icon);
            if (filterFuture.isInTouchMode()) {
                futureIcon.getLayoutParams().height = iconSize;
            }
            futureIcon.setIcon(MaterialDrawableBuilder.IconValue.t2);
            ((TextView) filterFuture.findViewById(R.id.item_title)).setText(OttApplication.getInstance().getString(R.string.settings_epg));
            filterFuture.setOnClickListener(new ActionClickListener2(SearchDialog.this, 2));

            ChannelManager.instance.applyFocusAnimator(filterVod);
            ChannelManager.instance.applyFocusAnimator(filterVod);
            MaterialIconView vodIcon = (MaterialIconView) filterVod.findViewById(R.id.item_icon);
            if (filterVod.isInTouchMode()) {
                vodIcon.getLayoutParams().height = iconSize;
            }
            vodIcon.setIcon(MaterialDrawableBuilder.IconValue.f0);
            ((TextView) filterVod.findViewById(R.id.item_title)).setText(OttApplication.cache.get("vod-video") != null ? OttApplication.cache.get("vod-video") : OttApplication.getInstance().getString(R.string.vod_folder_movies));
            filterVod.setOnClickListener(new ViewClickRouter(SearchDialog.this, 3));

            ChannelManager.instance.applyFocusAnimator(filterDirs);
            ChannelManager.instance.applyFocusAnimator(filterDirs);
            MaterialIconView dirsIcon = (MaterialIconView) filterDirs.findViewById(R.id.item_icon);
            if (filterDirs.isInTouchMode()) {
                dirsIcon.getLayoutParams().height = iconSize;
            }
            dirsIcon.setIcon(MaterialDrawableBuilder.IconValue.B0);
            ((TextView) filterDirs.findViewById(R.id.item_title)).setText(OttApplication.cache.get("vod") != null ? OttApplication.cache.get("vod") : OttApplication.getInstance().getString(R.string.settings_media_library));
            filterDirs.setOnClickListener(new ViewClickHandler(SearchDialog.this, 3));

            ChannelManager.instance.applyFocusAnimator(recentButton);
            recentButton.setOnClickListener(new ClickDispatcherAlt(SearchDialog.this, 4));
        }
    }

    /**
     * Presenter for result rows. It creates holders through ItemHolderFactory, and bindItem fills
     * each row according to the item's type.
     */
    public final class ResultsAdapter extends ItemPresenter {
        public ResultsAdapter() {
            super(LayoutInflater.from(SearchDialog.this.activity), R.layout.d_search_item, new ItemHolderFactory(SearchDialog.this));
        }

        @Override
        public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
            ItemHolder itemHolder = (ItemHolder) holder;
            if (item instanceof Channel) {
                itemHolder.icon.setVisibility(View.VISIBLE);
                itemHolder.icon.bind((Channel) item);
                // Channel rows show the display name and the label of the channel's current
                // programme, separated by an em dash.
                itemHolder.title.setText(((Channel) item).getDisplayName() + " — " + ChannelRepository.currentProgramme(TaskScheduler.channelRepository, (Channel) item, false, 0L, 6).getLabel());
            } else if (item instanceof Episode) {
                // Episode rows show the channel icon when the episode's providerId resolves to a
                // channel. Otherwise the icon is made INVISIBLE, so the row keeps its layout.
                Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, ((Episode) item).providerId, null, 2);
                if (channel != null) {
                    itemHolder.icon.setVisibility(View.VISIBLE);
                    itemHolder.icon.bind(channel);
                } else {
                    itemHolder.icon.setVisibility(View.INVISIBLE);
                }
                // The title is the episode label followed by its start time, formatted relative to
                // now with the activity's resources.
                itemHolder.title.setText(((Episode) item).getLabel() + " — " + TimeFormatter.formatRelativeTime(((Episode) item).getStartMillis(), SearchDialog.this.activity.getResources()));
            } else if (item instanceof VodItem) {
                itemHolder.icon.setVisibility(View.VISIBLE);
                // VOD rows show the poster image and the item's description.
                itemHolder.icon.showImageUrl(((VodItem) item).info.posterUrl);
                itemHolder.title.setText(((VodItem) item).info.getDescription());
            }
            // Click, long-click and focus handlers are set on every bind, so a reused row view
            // never keeps the handlers of a previous item.
            itemHolder.view.setOnClickListener(new ResultClickListener(SearchDialog.this, item, 1));
            itemHolder.view.setOnLongClickListener(new HostLongClickListener(SearchDialog.this, item));
            bindFocusAction(itemHolder, new ShowDescriptionAction2(SearchDialog.this, item));
        }
    }
}

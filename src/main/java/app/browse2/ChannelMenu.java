/*
 * A drill-down browser over categories, channels and episodes for a leanback list, kept as a stack
 * of ListEntry levels in items. Clicking a Category or Channel pushes a level and onClose pops
 * one; each change goes through loadItems, which builds the rows for the top level in a task
 * scheduled through RequestScheduler and posts them back on the main handler with an item to
 * select. The root comes from addMainItems, and Category2 groups are expanded by their type2 code
 * in addCategoryItems, whose builder helpers read a ContentIndex structure and fold same-keyed
 * items into type 7 groups with groupAndSummarize. getMediaController picks a row presenter per
 * item kind, and onSelect opens the action for the focused item.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.background.tasks.ChannelIndex;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ContentIndex;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.channelmenu.ActivityOptionAction;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.store.ExportKey;
import app.store.WatchedSection;
import app.strings.StringDecoder;
import app.ui2.BottomSheet;
import app.ui2.DelayedProgressDialog;
import app.history.WatchHistory;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Publishes rows and leaves the menu through the onResults, onClear, refreshAction and
 * onChannelSelected callbacks it inherits from SearchCallbacks.
 */
public class ChannelMenu extends SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> {
    /**
     * Fixed at construction from the menu_archive string resource and returned by getTitle.
     */
    public final String title;
    public final Activity activity;
    /**
     * Navigation stack: the first entry is the level opened from the root and the last is the
     * level on screen, while an empty list means the root. It is replaced as a whole by loadItems
     * rather than edited in place.
     */
    public List<ListEntry> items;

    /**
     * Starts with an empty stack, so the first load shows the root list.
     */
    public ChannelMenu(Activity activity, Function0<Unit> refresh) {
        super(refresh, false, false);
        this.activity = activity;
        items = EmptyList.INSTANCE;
        title = OttApplication.getInstance().getString(R.string.menu_archive);
    }

    /**
     * A Category or Channel becomes a new stack level through plus, which returns a new list, and
     * that level loads with no selection. An Episode goes to onChannelSelected instead, and any
     * other item is ignored. For example, clicking category C on the root gives items [entry(C,
     * null)] and lists C's channels.
     */
    public void onItemClicked(Object item) {
        if (item instanceof Category) {
            Category channelItem = (Category) item;
            ChannelMenu this_ = this;
            // Flag 2 clears programItem, so the entry holds only the category.
            reloadItems$default(this_, CollectionsKt.plus(items, new ListEntry(channelItem, (Channel) null, 2)), null, 2, null);
        } else if (item instanceof Channel) {
            Channel programItem = (Channel) item;
            ChannelMenu this_ = this;
            // Flag 1 clears channelItem, so the entry holds only the channel.
            reloadItems$default(this_, CollectionsKt.plus(items, new ListEntry((Category) null, programItem, 1)), null, 2, null);
        } else if (item instanceof Episode) {
            Object onChannelSelected_ = this.onChannelSelected;
            ((Function1) onChannelSelected_).invoke(item);
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * After a 50 ms delay on the main handler, publishes the title with no rows and then loads the
     * root list, whose rows arrive later from loadItems. An exception in that task goes to
     * RequestScheduler.reportError instead of propagating on the main thread.
     */
    @Override
    public void onOpen() {
        long delay = Integer.valueOf(50).longValue();
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                try {
                    ChannelMenu this_ = ChannelMenu.this;
                    Function3 onResults_ = this_.onResults;
                    String title = this_.getTitle();
                    EmptyList empty = EmptyList.INSTANCE;
                    onResults_.invoke(title, empty, null);
                    reloadItems$default(this_, empty, null, 2, null);
                } catch (Exception error_) {
                    RequestScheduler.INSTANCE.reportError(error_, null);
                }
            }
        };
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    /**
     * From the root, clears the results and runs refreshAction to leave the menu. Otherwise it
     * pops the top level and reloads its parent, selecting the item that had been opened. For
     * example, with items [category A, channel X], closing shows A's channels with X selected.
     */
    @Override
    public void onClose() {
        if (items.isEmpty()) {
            Function0<Unit> onClear_ = this.onClear;
            onClear_.invoke();
            Function0<Unit> refreshAction_ = this.refreshAction;
            refreshAction_.invoke();
        } else {
            ListEntry currentItem = CollectionsKt.last(items);
            List parentItems = CollectionsKt.dropLast(items, 1);
            ChannelMenu this_ = this;
            List list = parentItems;
            // A ListEntry holds either a category or a channel, so whichever is set becomes the
            // selection.
            Object firstItem = currentItem.channelItem;
            if (firstItem == null) {
                firstItem = currentItem.programItem;
            }
            this_.loadItems(list, firstItem);
        }

    }

    /**
     * Returns a selector mapping each row item to one of three presenters, each built lazily on
     * first use and then reused by that selector: Category2 rows use d_list_item, Episode rows use
     * d_list_item_show, and every other item, such as a plain category or a channel, uses
     * d_list_item_nosub.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public androidx.leanback.widget.PresenterSelector getMediaController() {
        // One inflater, taken from the activity, is shared by all three presenters.
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        return new androidx.leanback.widget.PresenterSelector() {
            final Lazy<MediaItemPresenter> showFactory;
            final Lazy<CategoryBinder> itemFactory;
            final Lazy<MixedItemAdapter> noSubtitleFactory;
            {
                showFactory = LazyKt.lazy(() -> {
                            return new MediaItemPresenter(inflater, ChannelMenu.this, R.layout.d_list_item_show, ViewHolderFactory.INSTANCE);
                        }

                );
                itemFactory = LazyKt.lazy(() -> {
                            return new CategoryBinder(inflater, ChannelMenu.this, R.layout.d_list_item, ChannelHolderFactory.INSTANCE);
                        }
                );
                noSubtitleFactory = LazyKt.lazy(() -> {
                            return new MixedItemAdapter(inflater, ChannelMenu.this, R.layout.d_list_item_nosub, GroupHolderFactory.INSTANCE);
                        }

                );
            }

            @Override
            public androidx.leanback.widget.Presenter getPresenter(Object item) {
                if (item instanceof Category2) {
                    return itemFactory.getValue();
                } else {
                    if (item instanceof Episode) {
                        return showFactory.getValue();
                    }

                    return noSubtitleFactory.getValue();

                }
            }
        };
    }

    /**
     * Acts on the focused row: the type 27 group opens a delete sheet, a plain category its option
     * action, and a channel the channel menu. Episodes and other Category2 groups do nothing here.
     */
    @Override
    public void onSelect(Object item) {
        if (item instanceof Category2) {
            // 27 is the recent channels category
            if (((Category2) item).type2 == 27) {
                String sheetTitle = OttApplication.getInstance().getString(R.string.category_recent_channels);
                // The sheet holds a single delete entry whose action is ContinueAction.
                BottomSheet sheet = new BottomSheet(sheetTitle, null, false, 6);
                BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.btn_provider_delete), 0, null, 0, null, false, false, 85,
                        null, null, null, null, false, null, null, null, null, null, ContinueAction.INSTANCE, 262014);
                sheet.present(this.activity);
            }
        } else if (item instanceof Category) {
            Category channelItem = (Category) item;
            Activity activity2 = this.activity;
            StringDecoder.decode(-5947187352219579960L);
            StringDecoder.decode(-5947187369399449144L);
            if (!(channelItem instanceof Category2)) {
                ActivityOptionAction option = new ActivityOptionAction(channelItem, activity2, null, null);
                // The option is held back only when the editingRestricted setting is on, the
                // application reports busy and the parental lock is locked; then the unlock dialog
                // is shown with a notice that carries the option, and the method returns. In every
                // other case the option runs at once.
                if (AppSettings.getBoolean$default(AppSettings.editingRestricted, false, 1, null)) {
                    if (OttApplication.getInstance().isBusy()) {
                        ParentalLock lock = ParentalLock.INSTANCE;
                        if (lock.isLocked()) {
                            ParentalLock.showUnlockDialog(lock, activity2, false,
                                    app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, activity2, null,
                                    option), 2);
                            return;
                        }
                    }
                }
                option.invoke();
            }
        } else if (item instanceof Channel) {
            app.channelmenu.ChannelMenu.showWithDefaults(app.channelmenu.ChannelMenu.INSTANCE, (Channel) item, this.activity, null, null, null, 28);
        }

    }


    /**
     * Stores the stack at once, then builds the rows while a DelayedProgressDialog is pending and
     * posts them with the selection to the main handler through LabelUpdateRunnable. The top entry
     * decides the rows: none gives the root list, a type 7 group its pending items, any other
     * Category2 its code's children, a plain category its channels, and a channel its programs.
     */
    public final void loadItems(List<ListEntry> items, Object selection) {
        this.items = items;
        DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
        RequestScheduler.scheduleDelayed$default(
                RequestScheduler.INSTANCE, 0L, () -> {
                    // The lambda reads the items parameter, which shadows the field, so it builds
                    // rows for the stack it was given even if the field changes before it runs.
                    ListEntry lastEntry = items.isEmpty() ? null : items.get(items.size() - 1);
                    ArrayList<Object> items_ = new ArrayList<>();
                    if (lastEntry == null) {
                        addMainItems(items_);
                    } else {
                        Category channelItem = lastEntry.channelItem;
                        boolean isGroup = channelItem instanceof Category2;
                        if (isGroup && ((Category2) channelItem).type2 == 7) {
                            Collection pending = ((Category2) lastEntry.channelItem).pendingItems;
                            // TreeSet sorts the pending items by natural order and drops
                            // duplicates; a null collection lists nothing.
                            items_.addAll(new TreeSet(pending == null ? EmptyList.INSTANCE : pending));
                        } else if (isGroup) {
                            addCategoryItems(items_, (Category2) channelItem);
                        } else if (channelItem != null) {
                            items_.addAll(ChannelRepository.getChannels(TaskScheduler.channelRepository, channelItem, true, false, false, false, 28));
                        } else {
                            // A channel entry lists its programs folded by display title, so
                            // repeated titles become one type 7 group. An entry with neither field
                            // set adds nothing and shows an empty list.
                            Channel programItem = lastEntry.programItem;
                            if (programItem != null) {
                                items_.addAll(groupAndSummarize(ContentIndex.loadChannelPrograms(ContentIndex.INSTANCE, programItem, null, false, 6), ItemValueSelector.INSTANCE));
                            }
                        }

                    }

                    progress.dismiss();
                    // The delay is -1, so the rows are posted without delay.
                    long delay = Integer.valueOf(-1).longValue();
                    LabelUpdateRunnable showResults = new LabelUpdateRunnable(null, null, null, this, items_, selection);
                    if (delay <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(showResults);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(showResults, delay);
                    }

                    return Unit.INSTANCE;
                }, 1

        );

    }

    /**
     * Forwards list to loadItems with a null selection, so the level opens with no item selected.
     */
    public static void reloadItems$default(ChannelMenu menu, List list, Object selection, int mask, Object unused) {
        menu.loadItems(list, null);
    }


    /**
     * Children of the type 5 group from index structure 2: a type 21 entry, a type 24 entry when
     * extraItemsSlot is zero or more, then one group each for the category, year, age and country
     * maps that are non-empty. Opening such a group runs addCategoryItems on its code, which
     * rebuilds the listing from the same structure; for example type 9 leads to buildCategoryItems
     * with source 2.
     */
    public final void addSecondaryItems(ArrayList<Object> items_) {
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(2);
        items_.add(new Category2(21, null, null, 6));
        if (AppSettings.getInt$default(AppSettings.extraItemsSlot, false, 1, null) >= 0) {
            items_.add(new Category2(24, null, null, 6));
        }

        if (!index.groupsByCategory.isEmpty()) {
            Category2 group = new Category2(9, null, null, 6);
            group.addItems(index.groupsByCategory.values());
            items_.add(group);
        }

        if (!index.groupsByYear.isEmpty()) {
            Category2 group = new Category2(12, null, null, 6);
            group.addItems(index.groupsByYear.values());
            items_.add(group);
        }

        if (!index.groupsByAge.isEmpty()) {
            Category2 group = new Category2(15, null, null, 6);
            group.addItems(index.groupsByAge.values());
            items_.add(group);
        }

        if (!index.groupsByCountry.isEmpty()) {
            Category2 group = new Category2(18, null, null, 6);
            group.addItems(index.groupsByCountry.values());
            items_.add(group);
        }

    }

    /**
     * Same layout as addSecondaryItems for the type 4 group, from structure 1 with codes 20, 23,
     * 8, 11, 14 and 17; for example opening the type 11 group runs buildYearItems with source 1.
     */
    public final void addFavoriteItems(ArrayList<Object> items_) {
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(1);
        items_.add(new Category2(20, null, null, 6));
        if (AppSettings.getInt$default(AppSettings.extraItemsSlot, false, 1, null) >= 0) {
            items_.add(new Category2(23, null, null, 6));
        }

        if (!index.groupsByCategory.isEmpty()) {
            Category2 group = new Category2(8, null, null, 6);
            group.addItems(index.groupsByCategory.values());
            items_.add(group);
        }

        if (!index.groupsByYear.isEmpty()) {
            Category2 group = new Category2(11, null, null, 6);
            group.addItems(index.groupsByYear.values());
            items_.add(group);
        }

        if (!index.groupsByAge.isEmpty()) {
            Category2 group = new Category2(14, null, null, 6);
            group.addItems(index.groupsByAge.values());
            items_.add(group);
        }

        if (!index.groupsByCountry.isEmpty()) {
            Category2 group = new Category2(17, null, null, 6);
            group.addItems(index.groupsByCountry.values());
            items_.add(group);
        }

    }

    /**
     * Expands a Category2 by its type2 code. Codes 4, 5 and 6 list a structure's entry groups;
     * codes 8 to 22 come in threes, one per source structure 1, 2 and 3, for category, year, age,
     * country and set listings; codes 23 to 25 are search results per source; 26 is the continue
     * list and 27 finished episodes from watch history. For example code 16 is case 15 and calls
     * buildAgeItems with source 3.
     */
    private void addCategoryItems(ArrayList<Object> items_, Category2 category) {
        // The cases are type2 codes less one (code 4 is case 3). Unknown codes add nothing.
        switch (category.type2 - 1) {
            case 3:
                addFavoriteItems(items_);
                break;
            case 4:
                addSecondaryItems(items_);
                break;
            case 5:
                // Type 6 group: the same layout from structure 3, with codes 22, 25, 10, 13, 16
                // and 19.
                ChannelIndex index = ContentIndex.INSTANCE.getStructure(3);
                items_.add(new Category2(22, null, null, 6));
                if (AppSettings.getInt$default(AppSettings.extraItemsSlot, false, 1, null) >= 0) {
                    items_.add(new Category2(25, null, null, 6));
                }

                if (!index.groupsByCategory.isEmpty()) {
                    Category2 group = new Category2(10, null, null, 6);
                    group.addItems(index.groupsByCategory.values());
                    items_.add(group);
                }

                if (!index.groupsByYear.isEmpty()) {
                    Category2 group = new Category2(13, null, null, 6);
                    group.addItems(index.groupsByYear.values());
                    items_.add(group);
                }

                if (!index.groupsByAge.isEmpty()) {
                    Category2 group = new Category2(16, null, null, 6);
                    group.addItems(index.groupsByAge.values());
                    items_.add(group);
                }

                if (!index.groupsByCountry.isEmpty()) {
                    Category2 group = new Category2(19, null, null, 6);
                    group.addItems(index.groupsByCountry.values());
                    items_.add(group);
                }
                break;
            case 7:
                items_.addAll((Collection) buildCategoryItems(this, 1));
                break;
            case 8:
                items_.addAll((Collection) buildCategoryItems(this, 2));
                break;
            case 9:
                items_.addAll((Collection) buildCategoryItems(this, 3));
                break;
            case 10:
                items_.addAll((Collection) buildYearItems(this, 1));
                break;
            case 11:
                items_.addAll((Collection) buildYearItems(this, 2));
                break;
            case 12:
                items_.addAll((Collection) buildYearItems(this, 3));
                break;
            case 13:
                items_.addAll((Collection) buildAgeItems(this, 1));
                break;
            case 14:
                items_.addAll((Collection) buildAgeItems(this, 2));
                break;
            case 15:
                items_.addAll((Collection) buildAgeItems(this, 3));
                break;
            case 16:
                items_.addAll((Collection) buildCountryItems(this, 1));
                break;
            case 17:
                items_.addAll((Collection) buildCountryItems(this, 2));
                break;
            case 18:
                items_.addAll((Collection) buildCountryItems(this, 3));
                break;
            case 19:
                items_.addAll((Collection) buildSetGroups(this, 1));
                break;
            case 20:
                items_.addAll((Collection) buildSetGroups(this, 2));
                break;
            case 21:
                items_.addAll((Collection) buildSetGroups(this, 3));
                break;
            case 22:
                items_.addAll((Collection) buildSearchResults(this, 1));
                break;
            case 23:
                items_.addAll((Collection) buildSearchResults(this, 2));
                break;
            case 24:
                items_.addAll((Collection) buildSearchResults(this, 3));
                break;
            case 25:
                items_.addAll((Collection) ContentIndex.INSTANCE.buildContinueList());
                break;

            case 26:
                // Collects finished history episodes whose channel still exists and whose start
                // lies after the channel's archive start.
                ArrayList recent = new ArrayList<>();
                boolean includeProtected;
                // includeProtected is false when settings are unsupported; otherwise it is the
                // inverse of the emojiFlag setting, read once and then kept in KidsModeCache.value
                // for later calls.
                if (AppSettings.Companion.isSupported()) {
                    Boolean cached = app.kids.KidsModeCache.value;
                    boolean enabled;
                    if (cached != null) {
                        enabled = cached;
                    } else {
                        enabled = AppSettings.getBoolean$default(AppSettings.emojiFlag, false, 1, null);
                        app.kids.KidsModeCache.value = enabled;
                    }
                    includeProtected = !enabled;
                } else {
                    includeProtected = false;
                }

                // Only history entries of types 1 and 2 are scanned.
                for (WatchedSection.Entry entry : WatchHistory.INSTANCE.findByTypes(Arrays.asList(new Byte[]{(byte) 1,
                        (byte) 2}))) {
                    Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, entry.program.separator, null, 2);
                    // Skips an entry whose channel is not found, an adult-access channel when
                    // includeProtected is false, and a program starting at or before the channel's
                    // archive start.
                    if (channel == null || !includeProtected && channel.hasAdultAccess() || entry.program.startTime <= channel.getArchiveStart()) {
                        continue;
                    }
                    long end = entry.program.endTime;
                    // Keeps only programs that have ended, judged against device time plus
                    // clockOffsetMs; a program still on air is left out. For example with an
                    // offset of 0, a program that ended a minute ago is kept.
                    if (end < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        recent.add(new Episode(entry.program));
                    }
                }
                items_.addAll(recent);

                break;
            default:
                break;
        }
    }

    /**
     * Buckets items by the groupBy key in a TreeMap, so buckets come out in key order. A one-item
     * bucket is emitted as that item, a larger one as a type 7 Category2 titled with the key and
     * holding the bucket in its original order. For example titles A, B, A give [group A with two
     * items, B]. A null list gives an empty result; keys must be non-null Strings, since TreeMap
     * with natural ordering rejects null and each key is cast to String.
     */
    public final List<Object> groupAndSummarize(List<? extends Object> items, Function1<Object, String> groupBy) {
        TreeMap groups = new TreeMap();
        if (items != null) {
            Iterator past_ = items.iterator();

            while (past_.hasNext()) {
                Object x = past_.next();
                Object groupKey = groupBy.invoke(x);
                Object groupsEntry = groups.get(groupKey);
                if (groupsEntry == null) {
                    groupsEntry = new ArrayList();
                    groups.put(groupKey, groupsEntry);
                }

                ((ArrayList) groupsEntry).add(x);
            }
        }

        ArrayList<Object> summarized_ = new ArrayList<>(groups.size());
        Iterator entries = groups.entrySet()
                .iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            ArrayList items_ = (ArrayList) entry.getValue();
            if (items_.size() == 1) {
                summarized_.add(items_.get(0));
            } else {
                Category2 group = new Category2(7, key, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o2);
                group.addItems((Collection) items_);
                summarized_.add(group);
            }
        }

        return summarized_;
    }

    /**
     * When bit 2 of FlagsHolder.flags is set, adds the type 4, 5 and 6 groups, then type 26 if not
     * logged in and continueSlot is zero or more, and type 27 if historySlot is zero or more.
     * Repository categories are always appended after them.
     */
    public void addMainItems(ArrayList<Object> items) {
        if ((FlagsHolder.flags & 2) == 2) {
            items.add(new Category2(4, null, null, 6));
            items.add(new Category2(5, null, null, 6));
            items.add(new Category2(6, null, null, 6));
            if (!AppState.isLoggedIn && AppSettings.getInt$default(AppSettings.continueSlot, false, 1, null) >= 0) {
                items.add(new Category2(26, null, null, 6));
            }

            if (AppSettings.getInt$default(AppSettings.historySlot, false, 1, null) >= 0) {
                items.add(new Category2(27, null, null, 6));
            }

        }

        List groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, true, false, false, 6);
        items.addAll(groups);
    }

    /**
     * Categories and channels answer false and are opened through onItemClicked instead.
     */
    @Override
    public boolean isSelectable(Object item) {
        return item instanceof Episode;
    }

    /**
     * One type 7 group per age key. Its children are folded by ProgramLabelMapper, and the
     * groups are then sorted by the comparator.
     */
    public static final List<Object> buildAgeItems(ChannelMenu menu, int sourceType) {
        List results = new ArrayList();
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(sourceType);
        Iterator keys = index.groupsByAge.keySet()
                .iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Category2 gr_ = new Category2(7, key, null, 4);
            List episodes = index.groupsByAge.get(key);
            gr_.addItems((Collection) menu.groupAndSummarize(episodes, (Function1) ProgramLabelMapper.INSTANCE));
            results.add(gr_);
        }

        return CollectionsKt.sortedWith(results, new ItemTitleComparator<>());
    }

    /**
     * One type 7 group per year key of the source structure, its episodes folded by ProgramIdOf,
     * with the groups sorted by ByNameComparator.
     */
    public static final List<Object> buildYearItems(ChannelMenu menu, int sourceType) {
        List results = new ArrayList();
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(sourceType);
        Iterator keys = index.groupsByYear.keySet()
                .iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Category2 gr_ = new Category2(7, key, null, 4);
            List episodes = index.groupsByYear.get(key);
            gr_.addItems((Collection) menu.groupAndSummarize(episodes, ProgramIdOf.INSTANCE));
            results.add(gr_);
        }

        return CollectionsKt.sortedWith(results, new ByNameComparator<>());
    }

    /**
     * The TreeSet sorts the structure's channels by natural order and drops duplicates before they
     * are folded by display title; the elements must be Episode objects, as ItemIdSelector casts
     * them.
     */
    public static final List<Object> buildSetGroups(ChannelMenu menu, int sourceType) {
        Set result_ = new TreeSet<>();
        result_.addAll(ContentIndex.INSTANCE.getStructure(sourceType).channels);
        List sorted = CollectionsKt.toList(result_);
        return menu.groupAndSummarize(sorted, ItemIdSelector.INSTANCE);
    }

    /**
     * Like buildYearItems for country keys, folding by ChannelIdOf and sorting with
     * ItemTitleComparatorCopy.
     */
    public static final List<Object> buildCountryItems(ChannelMenu menu, int sourceType) {
        List results = new ArrayList();
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(sourceType);
        Iterator keys = index.groupsByCountry.keySet()
                .iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Category2 gr_ = new Category2(7, key, null, 4);
            List episodes = index.groupsByCountry.get(key);
            gr_.addItems((Collection) menu.groupAndSummarize(episodes, ChannelIdOf.INSTANCE));
            results.add(gr_);
        }

        return CollectionsKt.sortedWith(results, new ItemTitleComparatorCopy<>());
    }

    /**
     * Like buildYearItems for category keys, folding by ProgramKeyMapper and sorting with
     * ItemTitleComparatorAlt.
     */
    public static final List<Object> buildCategoryItems(ChannelMenu menu, int sourceType) {
        List results = new ArrayList();
        ChannelIndex index = ContentIndex.INSTANCE.getStructure(sourceType);
        Iterator keys = index.groupsByCategory.keySet()
                .iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Category2 gr_ = new Category2(7, key, null, 4);
            List episodes = index.groupsByCategory.get(key);
            gr_.addItems((Collection) menu.groupAndSummarize(episodes, (Function1) ProgramKeyMapper.INSTANCE));
            results.add(gr_);
        }

        return CollectionsKt.sortedWith(results, new ItemTitleComparatorAlt<>());
    }

    /**
     * Runs a filtered dispatch over the single favoriteCategory value with a ChannelCollector for
     * sourceType that is handed the TreeSet, so results arrive sorted and unique before
     * ChannelNameOf folds them.
     */
    public static final List<Object> buildSearchResults(ChannelMenu menu, int sourceType) {
        TreeSet<Object> result_ = new TreeSet<>();
        ContentIndex index = ContentIndex.INSTANCE;
        ContentIndex.dispatchFiltered(index, Collections.singletonList(app.content.ChannelMenu.favoriteCategory.getValue()), null, 0, false,
                new ChannelCollector(sourceType, result_), 14);

        List sorted = CollectionsKt.toList(result_);
        return menu.groupAndSummarize(sorted, ChannelNameOf.INSTANCE);
    }


    /**
     * One stack level holding a category or a channel. Bit 1 of flags forces channelItem to null
     * and bit 2 forces programItem to null, so flags 3, as in the no-argument constructor, gives
     * an entry with neither.
     */
    public static final class ListEntry {
        public final Category channelItem;
        public final Channel programItem;

        public ListEntry(Category channelItem, Channel programItem, int flags) {
            Category channel = (flags & 1) != 0 ? null : channelItem;
            Channel program = (flags & 2) != 0 ? null : programItem;
            this.channelItem = channel;
            this.programItem = program;
        }

        public ListEntry() {
            this(null, null, 3);
        }
    }

    /**
     * Shared action behind the delete entry of the type 27 sheet: it empties
     * WatchHistory.sectionEntries, clears the WATCHED export key and drops the cached
     * arch/continue entry.
     */
    public static final class ContinueAction extends Lambda<Unit> implements Function0<Unit> {
        public static final ContinueAction INSTANCE;

        static {
            INSTANCE = new ContinueAction();
        }

        @Override
        public Unit invoke() {
            WatchHistory.sectionEntries = EmptyList.INSTANCE;
            ExportKey.WATCHED.clear();
            AppState.TimedCache.INSTANCE.removeByKey("arch/continue");
            return Unit.INSTANCE;
        }

        public ContinueAction() {
            super(0);
        }
    }

    /**
     * Holds an episode row's views, each looked up once when the holder is made; an id missing
     * from the inflated layout leaves its field null.
     */
    public static final class ProgramItemHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final TextView titleView;
        public final TextView channelNameView;
        public final TextView timerView;
        public final TextView subtitleView;
        public final ChannelIconView icon;
        public final View watchedIcon;

        public ProgramItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            titleView = view.findViewById(R.id.item_title);
            subtitleView = view.findViewById(R.id.item_subtitle);
            timerView = view.findViewById(R.id.item_timer);
            channelNameView = view.findViewById(R.id.item_ch_name);
            watchedIcon = view.findViewById(R.id.icon_watched);
        }
    }

    /**
     * Same pattern for rows with a counter: icon, counter, title and subtitle views are found once
     * per holder.
     */
    public static final class ChannelCounterHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final TextView counter;
        public final TextView subtitleView;
        public final TextView titleView;
        public final ChannelIconView icon;

        public ChannelCounterHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_icon);
            counter = view.findViewById(R.id.item_counter);
            titleView = view.findViewById(R.id.item_title);
            subtitleView = view.findViewById(R.id.item_subtitle);
        }
    }
}

/*
 * Builds and maintains a launcher of menu entries inside a grid and an optional bottom bar for a
 * HomeFragment. rebuildItems creates one LauncherItemView for each entry whose isVisible supplier
 * is true and records the view-entry pairs. updateVisibility later runs each entry's shouldShow
 * check and removes or re-inserts its view, keeping entry order. The entries come from a
 * process-wide lazy list of MenuItem objects, each a bundle of suppliers and handlers set up
 * through a default bitmask. toggleChannel edits the values held by a group of ExportGroup slots
 * and asks the active player to refresh; rebuildItems must run before updateVisibility has
 * anything to work on.
 */
package app.brightness;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.settings.AppSettings;
import app.settings.SettingKeys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ChannelManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l0.c0_2;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import wl.beast.reloaded.R;

import app.player3.HomeFragment;

public final class LauncherMenu {

    public final Activity activity;
    public final HomeFragment host;
    public final GridLayout gridLayout;
    public final LinearLayout bottomLayout;
    /**
     * Holds the view-entry pairs from the last rebuildItems, in entry order. It is empty until the
     * first rebuild, so updateVisibility does nothing before that.
     */
    public List<? extends Pair<LauncherItemView, ? extends MenuItem>> entries;

    public static final LauncherMenu EMPTY = null;

    /**
     * This list is shared by all LauncherMenu instances. ItemsProvider builds it on the first
     * getValue, and later rebuilds reuse the same MenuItem objects.
     */
    public static Lazy<? extends List<? extends MenuItem>> items = LazyKt.lazy(ItemsProvider.INSTANCE);

    public LauncherMenu(Activity activity, HomeFragment host,
                        GridLayout gridLayout, LinearLayout bottomLayout) {
        StringDecoder.decode(-5947180875408897592L);
        StringDecoder.decode(-5947180892588766776L);
        StringDecoder.decode(-5947180931243472440L);
        StringDecoder.decode(-5947180952718308920L);
        // The constructor only stores the views it is given; no entry view exists until
        // rebuildItems is called.
        this.activity = activity;
        this.host = host;
        this.gridLayout = gridLayout;
        this.bottomLayout = bottomLayout;
        entries = EmptyList.INSTANCE;
    }

    /**
     * Adds epgId to the slot groups or removes it. With values [a, null, b], toggling c stores c
     * in the second group, and toggling a clears the first group. With [a, b, c], toggling d
     * overwrites a randomly chosen group. The groups list must not be empty: an empty list reaches
     * CollectionsKt.random, which throws NoSuchElementException.
     */
    public static final void toggleChannel(String epgId, List groups, Activity activity) {
        StringDecoder.decode(-5947175528174614072L);
        StringDecoder.decode(-5947175541059515960L);
        StringDecoder.decode(-5947175566829319736L);
        // Null values are skipped, so only filled slots count when testing whether epgId is
        // present.
        ArrayList activeEpgIds = new ArrayList<>();
        Iterator it = groups.iterator();
        while (it.hasNext()) {
            String group = ((ExportGroup) it.next()).getValue();
            if (group != null) {
                activeEpgIds.add(group);
            }
        }
        boolean contains = activeEpgIds.contains(epgId);
        MainActivity activity2 = null;
        if (contains) {
            // clear the slot that already holds the value
            Iterator exportGroup = groups.iterator();
            Object obj;
            do {
                if (!exportGroup.hasNext()) {
                    obj = null;
                    break;
                }
                obj = exportGroup.next();
            } while (!Intrinsics.areEqual(((ExportGroup) obj).getValue(), epgId));
            // Only the first group whose value equals epgId is cleared; if the same value sits in
            // several groups, the other copies remain.
            ExportGroup match = (ExportGroup) obj;
            if (match != null) {
                match.setValue(null);
            }
        } else {
            // put the value into the first free slot, or a random one when all are taken
            Iterator exportGroup = groups.iterator();
            Object obj;
            do {
                if (!exportGroup.hasNext()) {
                    obj = null;
                    break;
                }
                obj = exportGroup.next();
            } while (((ExportGroup) obj).getValue() != null);
            // A null here means every group already holds a value, which leads to the random
            // overwrite.
            ExportGroup empty = (ExportGroup) obj;
            if (empty != null) {
                empty.setValue(epgId);
            } else {
                ((ExportGroup) CollectionsKt.random(groups, Random.Default)).setValue(epgId);
            }
        }
        // The refresh runs only when the activity is a MainActivity with an active player.
        // Otherwise the group values still change, but no menu is refreshed here.
        if (activity instanceof MainActivity) {
            activity2 = (MainActivity) activity;
        }
        if (activity2 != null) {
            HomeFragment host = activity2.getActivePlayer();
            if (host != null) {
                host.refreshMenuItems();
            }
        }
    }

    /**
     * Recreates every entry view from scratch. Both containers are emptied and the grid's column
     * count is reset; then a view is made for each entry whose isVisible supplier returns true.
     * Entries that are not visible get neither a view nor a pair, so updateVisibility never sees
     * them until the next rebuild.
     */
    public final void rebuildItems() {
        this.gridLayout.removeAllViews();
        GridLayout gridLayout = this.gridLayout;
        // The column count comes from the int stored under SettingKeys.durationOptionsPref.
        gridLayout.setColumnCount(SettingKeys.durationOptionsPref.getInt());
        bottomLayout.removeAllViews();
        Iterable allItems = (Iterable) items.getValue();
        ArrayList newEntries = new ArrayList<>();
        for (MenuItem item2 : (Iterable<MenuItem>) allItems) {
            // isVisible is evaluated only here. A change in its result therefore shows after the
            // next rebuildItems, not after updateVisibility.
            boolean visible = item2.isVisible.invoke().booleanValue();
            Pair pair = null;
            if (visible) {
                boolean useBottomBar = AppSettings.getBoolean(AppSettings.launcherBottomBar, false, 1, null);
                boolean bottom = item2.bottom;
                // Entries with bottom true always go to the grid. Entries with bottom false go to
                // bottomLayout, but only when launcherBottomBar is on. For example, Search (bottom
                // false) moves to the bar, while Live (bottom true through bit 0x40) stays in the
                // grid.
                ViewGroup container = !bottom && useBottomBar ? bottomLayout : this.gridLayout;
                // Bottom-bar views use launcher_item_btm. Grid views use launcher_item_vertical
                // when ChannelManager reports the main activity ready, and launcher_item
                // otherwise.
                int layoutResId = !bottom && useBottomBar
                        ? R.layout.launcher_item_btm
                        : ChannelManager.instance.isMainActivityReady(this.activity)
                                ? R.layout.launcher_item_vertical
                                : R.layout.launcher_item;
                // The LauncherItemView constructor already adds the view to its container, so
                // views appear in entry order without another addView call.
                LauncherItemView view = new LauncherItemView(this.activity, container, layoutResId);
                TextView title = view.getTitle();
                // Title and icon are set once here. Slot entries start with their default
                // suppliers, and their shouldShow checks later overwrite the title and icon.
                String titleText = item2.title.invoke();
                title.setText(titleText);
                ChannelIconView icon = view.getIcon();
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconValue = item2.icon.invoke();
                icon.showMaterialIcon(iconValue);
                View holder = view.getHolder();
                ActionClickListener listener = new ActionClickListener(this, view, item2);
                holder.setOnClickListener(listener);
                View holder2 = view.getHolder();
                LongClickHandler longListener = new LongClickHandler(this, item2, 0);
                holder2.setOnLongClickListener(longListener);
                // ObjectRef gives KeyActionListener a holder whose element can be reassigned after
                // creation; it starts out holding a decoded string.
                ObjectRef keyRef = new ObjectRef<>();
                keyRef.element = StringDecoder.decode(-5947180999962949176L);
                View holder3 = view.getHolder();
                KeyActionListener keyListener = new KeyActionListener(item2, this, keyRef);
                holder3.setOnKeyListener(keyListener);
                pair = new Pair<>(view, item2);
            }
            if (pair != null) {
                newEntries.add(pair);
            }
        }
        // entries is replaced only after the loop, so it always reflects one complete rebuild.
        entries = newEntries;
    }

    /**
     * Applies each entry's shouldShow check while keeping each container's shown children in entry
     * order. index counts, per container, the entries already shown in this pass; that count is
     * the position the next shown view should take. For example, with grid entries A shown, B
     * hidden and C shown: when B becomes shown, A has already set the grid's count to 1, so B is
     * inserted at position 1, between A and C.
     */
    public final void updateVisibility() {
        Map<ViewGroup, Integer> index = new LinkedHashMap<>();
        for (Pair<LauncherItemView, ? extends MenuItem> pair : entries) {
            LauncherItemView view = pair.getFirst();
            MenuItem item = pair.getSecond();
            ViewGroup views = view.getContainer$tv_release();
            // The result is true when the view appears in the sequence built over its container
            // after only VISIBLE views are kept. A view that was removed earlier is not found, so
            // it counts as hidden.
            boolean visibleBefore = SequencesKt.contains(SequencesKt.filter(new c0_2(views), VisibilityCheck.INSTANCE), view);
            // The check may also rewrite the view's tag, title and icon, as the slot checks do.
            boolean shouldShow = item.shouldShow.invoke(view).booleanValue();
            int count = 0;
            // Views change only when the state changes. An entry that stays hidden does nothing
            // and does not advance the count.
            if (visibleBefore != shouldShow) {
                if (visibleBefore) {
                    view.setVisibility(View.GONE);
                    // The view is both set to GONE and detached, so showing it later goes through
                    // addView again.
                    view.getContainer$tv_release().removeView(view);
                }
                if (shouldShow) {
                    view.setVisibility(View.VISIBLE);
                    Integer idx = index.get(view.getContainer$tv_release());
                    // A missing count is treated as 0. When the count is at or past the child
                    // count, the view is appended; otherwise it is inserted at that position. For
                    // example, a count of 0 in an emptied container appends.
                    if ((idx != null ? idx.intValue() : 0) >= view.getContainer$tv_release().getChildCount()) {
                        view.getContainer$tv_release().addView(view);
                    } else {
                        ViewGroup container = view.getContainer$tv_release();
                        Integer position = index.get(view.getContainer$tv_release());
                        container.addView(view, position != null ? position.intValue() : 0);
                    }
                    ViewGroup container = view.getContainer$tv_release();
                    Integer current = index.get(view.getContainer$tv_release());
                    if (current != null) {
                        count = current;
                    }
                    count++;
                    index.put(container, count);
                }
                continue;
            }
            // An entry that stays shown still advances its container's count, so later insertions
            // land after it.
            if (shouldShow) {
                ViewGroup container = view.getContainer$tv_release();
                Integer current = index.get(view.getContainer$tv_release());
                if (current != null) {
                    count = current;
                }
                count++;
                index.put(container, count);
            }
        }
    }

    // region Menu Item Definitions

    public static class MenuItem {

        /**
         * Read once per rebuildItems; false means no view is created for this entry.
         */
        public final Function0<Boolean> isVisible;
        public final Function0<String> title;
        public final Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> icon;
        public final Function2<Activity, HomeFragment, Unit> onClick;
        public final Function2<Activity, HomeFragment, Unit> onLongClick;
        /**
         * Run on each updateVisibility with the entry's own view. True keeps or re-adds the view,
         * and false removes it.
         */
        public final Function1<LauncherItemView, Boolean> shouldShow;
        /**
         * True keeps the entry in the grid even when the bottom bar is enabled.
         */
        public final boolean bottom;

        /**
         * Bits of defaults: 1 replaces isVisible, 2 title, 4 icon, 0x10 drops the long click, 0x20
         * replaces shouldShow, 0x40 forces bottom to true. onClick is always kept, whatever the
         * bits. For example, 81 = 64 + 16 + 1 gives the default isVisible, no long click and
         * bottom true.
         */
        public MenuItem(Function0 isVisible, Function0 title,
                        Function0 icon,
                        Function2 onClick,
                        Function2 onLongClick,
                        Function1 shouldShow,
                        boolean bottom,
                        int defaults) {
            // each set bit in defaults replaces the matching argument with its default
            Function0 visibleGetter = (defaults & 1) != 0 ? TrueSupplier.INSTANCE : isVisible;
            Function0 titleGetter = (defaults & 2) != 0 ? DecodedStringSupplier.INSTANCE : title;
            Function0 iconGetter = (defaults & 4) != 0 ? MaterialIconSupplier.INSTANCE : icon;
            Function1 showCheck = (defaults & 0x20) != 0 ? AlwaysTrueAction.INSTANCE : shouldShow;
            StringDecoder.decode(-5947176902564148792L);
            StringDecoder.decode(-5947176945513821752L);
            StringDecoder.decode(-5947176971283625528L);
            StringDecoder.decode(-5947176992758462008L);
            StringDecoder.decode(-5947177027118200376L);
            Function2 longClick = (defaults & 0x10) != 0 ? null : onLongClick;
            boolean bottomFlag = (defaults & 0x40) != 0 ? true : bottom;
            this.isVisible = visibleGetter;
            this.title = titleGetter;
            this.icon = iconGetter;
            this.onClick = onClick;
            this.onLongClick = longClick;
            this.shouldShow = showCheck;
            this.bottom = bottomFlag;
        }
    }

    /**
     * Mask 17 = 16 + 1 gives the default isVisible and no long click, and bottom stays false, so
     * Search moves to the bottom bar when that setting is on.
     */
    public static final class SearchItem extends MenuItem {

        public SearchItem() {
            super(/* isVisible */ null,
                    /* title */ SearchTitleGetter.INSTANCE,
                    /* icon */ SearchIconGetter.INSTANCE,
                    /* onClick */ SearchClickAction.INSTANCE,
                    null,
                    /* check */ SearchVisibleCheck.INSTANCE,
                    false,
                    17);
        }
    }

    /**
     * Mask 81 gives the default isVisible, no long click and bottom true. The TV guide, archive
     * and VOD entries use the same mask.
     */
    public static final class LiveItem extends MenuItem {

        public LiveItem() {
            super(/* isVisible */ null,
                    /* title */ LiveTitleGetter.INSTANCE,
                    /* icon */ LiveIconGetter.INSTANCE,
                    /* onClick */ LiveClickAction.INSTANCE,
                    null,
                    /* check */ LiveEnabledCheck.INSTANCE,
                    false,
                    81);
        }
    }

    public static final class TvGuideItem extends MenuItem {

        public TvGuideItem() {
            super(/* isVisible */ null,
                    /* title */ TvGuideTitleGetter.INSTANCE,
                    /* icon */ TvGuideIconGetter.INSTANCE,
                    /* onClick */ TvGuideClickAction.INSTANCE,
                    null,
                    /* check */ TvGuideVisibleCheck.INSTANCE,
                    false,
                    81);
        }
    }

    public static final class ArchiveItem extends MenuItem {

        public ArchiveItem() {
            super(/* isVisible */ null,
                    /* title */ ArchiveTitleGetter.INSTANCE,
                    /* icon */ ArchiveIconGetter.INSTANCE,
                    /* onClick */ ArchiveClickAction.INSTANCE,
                    null,
                    /* check */ ArchiveVisibleCheck.INSTANCE,
                    false,
                    81);
        }
    }

    public static final class VodItem extends MenuItem {

        public VodItem() {
            super(/* isVisible */ null,
                    /* title */ VodTitleGetter.INSTANCE,
                    /* icon */ VodIconGetter.INSTANCE,
                    /* onClick */ VodClickAction.INSTANCE,
                    null,
                    /* check */ VodVisibleCheck.INSTANCE,
                    false,
                    81);
        }
    }

    /**
     * Mask 16 only drops the long click, so StudioModeEnabledGetter decides whether a view is
     * built at all.
     */
    public static final class StudioModeItem extends MenuItem {

        public StudioModeItem() {
            super(/* isVisible */
                    StudioModeEnabledGetter.INSTANCE,
                    /* title */
                    StudioModeTitleGetter.INSTANCE,
                    /* icon */
                    StudioModeIconGetter.INSTANCE,
                    /* onClick */
                    StudioModeClickAction.INSTANCE,
                    null,
                    /* check */
                    StudioModeVisibleCheck.INSTANCE,
                    false,
                    16);
        }
    }

    /**
     * This uses the same mask 17 as SearchItem, so Settings can also move to the bottom bar.
     */
    public static final class SettingsItem extends MenuItem {

        public SettingsItem() {
            super(/* isVisible */ null,
                    /* title */ SettingsTitleGetter.INSTANCE,
                    /* icon */ SettingsIconGetter.INSTANCE,
                    /* onClick */ SettingsClickAction.INSTANCE,
                    null,
                    /* check */ SettingsVisibleCheck.INSTANCE,
                    false,
                    17);
        }
    }

    /**
     * Mask 71 = 64 + 4 + 2 + 1 gives the default isVisible, title and icon, and bottom true; the
     * long click is kept. PlaylistVisibleCheck later draws the slot's channel over the default
     * title and icon.
     */
    public static final class PlaylistItem extends MenuItem {

        public PlaylistItem(ExportGroup group) {
            super(/* isVisible */ null,
                    /* title */ null,
                    /* icon */ null,
                    /* onClick */ new PlaylistClickAction(group),
                    /* onLongClick */ new PlaylistLongClickAction(group),
                    /* check */ new PlaylistVisibleCheck(group),
                    false,
                    71);
            StringDecoder.decode(-5947176498837222968L);
        }
    }

    /**
     * Same mask 71. EpgVisibleCheck draws the slot's category over the default title and icon.
     */
    public static final class EpgItem extends MenuItem {

        public EpgItem(ExportGroup group) {
            super(/* isVisible */ null,
                    /* title */ null,
                    /* icon */ null,
                    /* onClick */ new EpgClickAction(group),
                    /* onLongClick */ new EpgLongClickAction(group),
                    /* check */ new EpgVisibleCheck(group),
                    false,
                    71);
            StringDecoder.decode(-5947176215369381432L);
        }
    }

    /**
     * Same mask 71. ChannelVisibleCheck draws the slot's library item over the default title and
     * icon.
     */
    public static final class ChannelItem extends MenuItem {

        public ChannelItem(ExportGroup group) {
            super(/* isVisible */ null,
                    /* title */ null,
                    /* icon */ null,
                    /* onClick */ new ChannelClickAction(group),
                    /* onLongClick */ new ChannelLongClickAction(group),
                    /* check */ new ChannelVisibleCheck(group),
                    false,
                    71);
            StringDecoder.decode(-5947179943400994360L);
        }
    }

    /**
     * Mask 16 keeps all of its own suppliers: FavoritesIconGetter serves as isVisible and
     * FavoritesEnabledGetter as the icon.
     */
    public static final class FavoritesItem extends MenuItem {

        public FavoritesItem() {
            super(/* isVisible */ FavoritesIconGetter.INSTANCE,
                    /* title */ FavoritesTitleGetter.INSTANCE,
                    /* icon */ FavoritesEnabledGetter.INSTANCE,
                    /* onClick */ FavoritesClickAction.INSTANCE,
                    null,
                    /* check */ FavoritesVisibleCheck.INSTANCE,
                    false,
                    16);
        }
    }

    /**
     * Mask 22 = 16 + 4 + 2 gives the default title and icon and no long click. Its isVisible
     * supplier, PlaceholderTitleGetter, returns false, so rebuildItems never builds a view for it.
     */
    public static final class PlaceholderItem extends MenuItem {

        public PlaceholderItem() {
            super(/* isVisible */
                    PlaceholderTitleGetter.INSTANCE,
                    /* title */ null,
                    /* icon */ null,
                    /* onClick */
                    PlaceholderClickAction.INSTANCE,
                    null,
                    /* check */
                    PlaceholderVisibleCheck.INSTANCE,
                    false,
                    22);
        }
    }

    // endregion Menu Item Definitions

    @SuppressLint("ViewConstructor")
    public static final class LauncherItemView extends FrameLayout {

        /**
         * This is the parent given at construction. updateVisibility removes the view from, and
         * re-adds it to, this same group.
         */
        public final ViewGroup container;
        public final View holder;
        public final ImageView image;
        public final ChannelIconView icon;
        public final TextView title;

        public LauncherItemView(Context context, ViewGroup container, int layoutResId) {
            super(context);
            StringDecoder.decode(-5947179050047796792L);
            StringDecoder.decode(-5947179084407535160L);
            this.container = container;
            // The layout is inflated into this frame, and the frame is then attached to container.
            // The findViewById lookups below rely on the ids in the inflated layout.
            View.inflate(context, layoutResId, this);
            container.addView(this);
            // Clipping is turned off for both padding and children, so child views may draw beyond
            // this frame's bounds.
            setClipToPadding(false);
            setClipChildren(false);
            View holder = findViewById(R.id.item_holder);
            StringDecoder.decode(-5947179127357208120L);
            this.holder = holder;
            View image = findViewById(R.id.item_image);
            StringDecoder.decode(-5947179260501194296L);
            this.image = (ImageView) image;
            View icon = findViewById(R.id.item_icon);
            StringDecoder.decode(-5947179389350213176L);
            this.icon = (ChannelIconView) icon;
            View title = findViewById(R.id.item_title);
            StringDecoder.decode(-5947179513904264760L);
            this.title = (TextView) title;
            // The focus animator goes on the holder, the same view that receives the click,
            // long-click and key listeners.
            ChannelManager.instance.applyFocusAnimator(this.holder);
        }

        public final ViewGroup getContainer$tv_release() {
            return this.container;
        }

        public final View getHolder() {
            return this.holder;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final ChannelIconView getIcon() {
            return this.icon;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

}

/*
 * Browses a folder tree of media items from the library held by TaskScheduler and shows the
 * selected folder's children in a Leanback grid, with an optional separate folder column and
 * description panel. onViewCreated binds the views, builds the grid controllers and opens a start
 * folder. navigateToDir picks how to open a folder: resolve a link path, prompt for a search,
 * require a parental unlock, or show it directly. showDir stores the current folder and hands
 * loading to a background task. That task fills the folder's children if needed, filters hidden
 * ones, and posts the result back to the main thread through the shared main handler.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import app.actions.ChannelManager;
import app.background.tasks.ExpiredCheck;
import app.background.tasks.MediaLibrary;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.brightness.BaseFragment;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.history.WatchHistory;
import app.http.RequestScheduler;
import app.player3.ClickHandler;
import app.player3.FlagsHolder;
import app.player3.HomeFragment;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.ui.GridController;
import app.ui.ItemPresenter;
import app.ui2.DelayedProgressDialog;
import app.ui2.TextInputDialog;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import wl.beast.reloaded.R;

public final class VodFragment extends BaseFragment {

    /**
     * Unused by the code shown here; kept as a public constant.
     */
    public static final int defaultIndex = 0;

    public View searchButton;
    public View sortButton;
    public View configButton;

    public TextView dirNameView;
    public TextView pathView;
    public ShowDescriptionView descView;
    public TextView itemCounter;
    public SimpleDraweeView listBackground;

    public BaseGridView itemList;

    public GridController<VodItem> mainRow;

    public View dirListHolder;
    public VerticalGridView dirList;

    public GridController<VodItem> dirRow;

    /**
     * Folder whose children the grid shows; set by showDir before loading starts, and read by
     * goBack, openInNewScreen and the reload lambdas.
     */
    public VodItem currentDir;
    /**
     * Start folder handed in before the view exists; onViewCreated prefers it over the library's
     * last and root folders.
     */
    public VodItem pendingDir;
    /**
     * When true, items the library reports as hidden are still listed by the loader and by
     * VisibleItems.
     */
    public boolean showAll;

    public String sortOrder;
    public boolean isHorizontal;
    /**
     * Only true when the device has no phone, the style is horizontal and the columns setting is
     * enabled; VodItemPresenter uses it to hide titles on poster-only cards.
     */
    public final boolean focusMemory;

    /**
     * Lazy so the setting is read once, on first use; it decides whether the separate folder
     * column is built and used for focusing groups.
     */
    public Lazy<Boolean> dirOnlyLazy;

    public VodFragment() {
        // Initialised from a settings key; none of the code shown reads it after this.
        sortOrder = SettingKeys.restrictedDurationPref.value();
        String style = AppSettings.getString(AppSettings.vodStyle, false, 1, null);
        // Both the "hor" and "vert" styles yield true here; every other value, including null,
        // yields false.
        isHorizontal = Intrinsics.areEqual(style, "hor") ? true : Intrinsics.areEqual(style, "vert");
        focusMemory = !ChannelManager.instance.hasPhone() && isHorizontal && SettingKeys.columnsPref.enabled();
        // A horizontal style always forces the folder-only mode off, without reading the dirOnly
        // setting.
        dirOnlyLazy = LazyKt.lazy(() -> !isHorizontal ? AppSettings.getBoolean(AppSettings.dirOnly, false, 1, null) : false);
    }

    /**
     * Picks the icon for an item by kind: deferred and symlink groups keep the initial default,
     * four kinds get fixed icons, and any other kind uses the item's own icon, falling back to one
     * of two icons depending on whether it has children.
     */
    public static final MaterialDrawableBuilder.IconValue iconFor(VodItem item) {
        MaterialDrawableBuilder.IconValue icon = MaterialDrawableBuilder.IconValue.b3;
        NodeKind kind = item.type;
        if (kind == NodeKind.Suggest) {
            icon = MaterialDrawableBuilder.IconValue.P;
        } else if (kind != NodeKind.DeferredGroup && kind != NodeKind.SymlinkGroup) {
            if (kind == NodeKind.All) {
                icon = MaterialDrawableBuilder.IconValue.o;
            } else if (kind == NodeKind.Favorite) {
                icon = MaterialDrawableBuilder.IconValue.K1;
            } else if (kind == NodeKind.SearchGroup) {
                icon = MaterialDrawableBuilder.IconValue.G2;
            } else if (kind == NodeKind.RecentlyAdded) {
                icon = MaterialDrawableBuilder.IconValue.w2;
            } else {
                icon = item.icon;
                if (icon == null) {
                    if (item.children.isEmpty()) {
                        icon = MaterialDrawableBuilder.IconValue.f0;
                    } else {
                        icon = MaterialDrawableBuilder.IconValue.B0;
                    }
                }
            }
        }
        return icon;
    }

    // Bits of mask select the default for the matching argument
    public static void navigateToDirDefault(VodFragment fragment, VodItem dir, VodItem focusItem, boolean back, int mask) {
        // Bit 1 replaces dir with the library root, bit 2 drops focusItem, and bit 4 forces back
        // to false; mask 6 therefore keeps dir, focuses nothing and navigates forward.
        if ((mask & 1) != 0) {
            dir = TaskScheduler.mediaLibrary.root;
        }
        fragment.navigateToDir(dir, (mask & 2) != 0 ? null : focusItem, (mask & 4) != 0 ? false : back);
    }

    /**
     * Runs the task on the shared main-thread handler: at once for a zero or negative delay, which
     * is what every caller here passes, otherwise after the given milliseconds.
     */
    private static void postOnMain(Runnable task, long delay) {
        Handler handler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
        if (delay <= 0L) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delay);
        }
    }

    /**
     * Maps the item style setting to a card layout; a null or unknown style falls back to the list
     * layout.
     */
    private static int itemLayout() {
        String style = AppSettings.getString(AppSettings.vodStyle, false, 1, null);
        if (style != null) {
            switch (style) {
                case "card_s":
                    return R.layout.vod_screen_item_small;
                case "hor":
                    return R.layout.vod_screen_item_hor;
                case "card":
                    return R.layout.vod_screen_item;
                case "vert":
                    return R.layout.vod_screen_item_vert;
                default:
                    return R.layout.vod_screen_item_list;
            }
        }
        return R.layout.vod_screen_item_list;
    }

    /**
     * Binds every view before any controller is built, because the presenters and focus lambdas
     * read descView, itemCounter and itemList; the start folder is opened last.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        searchButton = view.findViewById(R.id.vod_search);
        sortButton = view.findViewById(R.id.vod_sort);
        configButton = view.findViewById(R.id.vod_config);
        dirNameView = (TextView) view.findViewById(R.id.vod_dir_name);
        pathView = (TextView) view.findViewById(R.id.vod_path_to_dir);
        dirListHolder = view.findViewById(R.id.vod_dir_list_holder);
        dirList = (VerticalGridView) view.findViewById(R.id.vod_dir_list);
        String style = AppSettings.getString(AppSettings.vodStyle, false, 1, null);
        // Three list widgets exist in the layout, and only the one matching the style is shown and
        // driven.
        itemList = (BaseGridView) view.findViewById(Intrinsics.areEqual(style, "hor")
                ? R.id.vod_list_hor
                : Intrinsics.areEqual(style, "vert") ? R.id.vod_list_vert : R.id.vod_list);
        itemList.setVisibility(View.VISIBLE);
        listBackground = (SimpleDraweeView) view.findViewById(R.id.vod_list_bg);
        // The position counter exists only for horizontal styles; the focus lambda skips it when
        // it is null.
        itemCounter = isHorizontal ? (TextView) view.findViewById(R.id.item_counter_hor) : null;
        descView = (ShowDescriptionView) view.findViewById(isHorizontal ? R.id.item_desc_hor : R.id.item_desc_r);
        getDescView().setVisibility(View.VISIBLE);
        ShowDescriptionView.setPreviewMode(getDescView(), false, true, 1, null);
        ShowDescriptionView.refresh(getDescView(), false, 1, null);
        // With "yes" the panel shows, with "no" it hides, and any other value shows it unless the
        // screen is compact; horizontal styles keep it visible.
        if (!isHorizontal) {
            RelativeLayout layout = getDescView();
            String mode = AppSettings.getString(AppSettings.vodDescription, false, 1, null);
            layout.setVisibility(Intrinsics.areEqual(mode, "yes") || !Intrinsics.areEqual(mode, "no") && !ChannelManager.instance.isCompactScreen(null)
                    ? View.VISIBLE : View.GONE);
        }
        ChannelManager helper = ChannelManager.instance;
        helper.applyFocusAnimator(searchButton);
        searchButton.setOnClickListener(new PlayerClickHandler(this, 1));
        new SettingsPanel(this, "sort", sortButton);
        new SettingsPanel(this, "cfg", configButton);
        helper.applyFocusAnimator(dirNameView);
        dirNameView.setOnClickListener(new ClickHandler(this, 2));
        View[] views = new View[4];
        views[0] = dirNameView;
        views[1] = searchButton;
        views[2] = sortButton;
        views[3] = configButton;
        // Sends focus moving down from the header buttons into the horizontal or vertical list; -1
        // leaves the default focus search for the other styles.
        for (Iterator iterator = SequencesKt.sequenceOf(views).iterator(); iterator.hasNext();) {
            View button = (View) iterator.next();
            String listStyle = AppSettings.getString(AppSettings.vodStyle, false, 1, null);
            button.setNextFocusDownId(Intrinsics.areEqual(listStyle, "hor") ? R.id.vod_list_hor
                    : Intrinsics.areEqual(listStyle, "vert") ? R.id.vod_list_vert : -1);
        }
        // The folder column is only built in folder-only mode; otherwise its holder is hidden and
        // dirRow stays null, which later code checks for.
        if (dirOnlyLazy.getValue().booleanValue()) {
            dirRow = new GridController<>(dirList, new DirPresenter(), null, new PlayerKeyListener(this), item -> {
                if (getDescView().getVisibility() == View.VISIBLE) {
                    ShowDescriptionView.requestUpdate(getDescView(), (VodItem) item, false, false, 6, null);
                }
                return Unit.INSTANCE;
            }, null, 0, false, false, null, 0, 0, 4068);
            // The folder list always uses focus zoom level 2, whatever the item style.
            dirRow.updateScrollConfig(2, false);
        } else {
            dirListHolder.setVisibility(View.GONE);
        }
        String listStyle = AppSettings.getString(AppSettings.vodStyle, false, 1, null);
        // Card and vertical styles pass mode 0 to the grid controller; "hor", the list style and a
        // null style pass 1.
        int listMode = 1;
        if (listStyle != null) {
            switch (listStyle) {
                case "card_s":
                case "card":
                case "vert":
                    listMode = 0;
                    break;
                default:
                    break;
            }
        }
        // Item width stays 0 for "hor" and the list style, while the card styles take a fixed card
        // width from dimension resources.
        int itemWidth = 0;
        if (listStyle != null) {
            switch (listStyle) {
                case "vert":
                    itemWidth = getResources().getDimensionPixelSize(R.dimen.vod_card_w_hor);
                    break;
                case "card":
                    itemWidth = getResources().getDimensionPixelSize(R.dimen.vod_card_w);
                    break;
                case "card_s":
                    itemWidth = getResources().getDimensionPixelSize(R.dimen.vod_card_w_small);
                    break;
                default:
                    break;
            }
        }
        mainRow = new GridController<>(itemList, new VodItemPresenter(), null, new KeyHandler(this, 0), item -> {
            if (getDescView().getVisibility() == View.VISIBLE) {
                ShowDescriptionView.requestUpdate(getDescView(), (VodItem) item, false, false, 6, null);
            }
            TextView counter = itemCounter;
            if (counter != null) {
                // Shows a one-based position: focusing the third of 20 items gives "3/20".
                counter.setText(new StringBuilder().append(itemList.getSelectedPosition() + 1)
                        .append('/')
                        .append(mainRow.getItemCount())
                        .toString());
            }
            return Unit.INSTANCE;
        }, null, 0, false, false, null, listMode, itemWidth, 996);
        // The four named styles use focus zoom level 4; the list style uses 2.
        int columns = 2;
        if (listStyle != null) {
            switch (listStyle) {
                case "card_s":
                case "hor":
                case "card":
                case "vert":
                    columns = 4;
                    break;
                default:
                    break;
            }
        }
        GridController.updateScrollConfigDefault(mainRow, columns, false, 2);
        // Start folder order: pendingDir, then the library's last folder, then its root.
        VodItem startDir = pendingDir;
        if (startDir == null) {
            MediaLibrary library = TaskScheduler.mediaLibrary;
            startDir = library.getLastDir();
            if (startDir == null) {
                startDir = library.root;
            }
        }
        navigateToDirDefault(this, startDir, null, false, 6);
    }

    /**
     * Back is consumed whenever goBack handles it; false lets the host handle it.
     */
    @Override
    public boolean onBackPressed() {
        return goBack();
    }

    public final ShowDescriptionView getDescView() {
        return descView;
    }

    public final VodItem getCurrentDir() {
        return currentDir;
    }

    /**
     * At the root inside MainActivity with an active player, closes the screen instead of
     * navigating. Otherwise it opens the parent, focusing the folder just left, with back set so
     * link-like folders are skipped; it returns false when there is no parent.
     */
    public final boolean goBack() {
        VodItem dir = getCurrentDir();
        if (Intrinsics.areEqual(dir, TaskScheduler.mediaLibrary.root)) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            HomeFragment home = null;
            if (mainActivity != null) {
                home = mainActivity.getActivePlayer();
            }
            if (home != null) {
                home.closeScreen();
                return true;
            }
        }
        VodItem parent = getCurrentDir().parent;
        if (parent == null) {
            return false;
        }
        navigateToDir(parent, getCurrentDir(), true);
        return true;
    }

    /**
     * The branch depends on the folder kind's ordinal. Ordinal 2 resolves a stored path, ordinal 9
     * is skipped on back navigation and prompts for a query at level 0, and every other kind opens
     * directly, behind a parental unlock when marked adult.
     */
    public final void navigateToDir(VodItem dir, VodItem focusItem, boolean back) {
        int ordinal = dir.type.ordinal();
        List list = null;
        if (ordinal != 2) {
            if (ordinal != 9) {
                if (dir.adult) {
                    ParentalLock.INSTANCE.requireUnlock(requireActivity(), () -> {
                        showDir(dir, focusItem);
                        return Unit.INSTANCE;
                    });
                } else {
                    showDir(dir, focusItem);
                }
            } else {
                // Going back never reopens this kind of folder; it recurses to its parent, or to
                // the root when the parent is missing.
                if (back) {
                    VodItem parent = dir.parent;
                    if (parent == null) {
                        parent = TaskScheduler.mediaLibrary.root;
                    }
                    navigateToDir(parent, focusItem, back);
                    return;
                }
                if (dir.level == 0) {
                    // A non-string playlist value makes the call return with nothing shown.
                    Object payload = dir.playlistUrl;
                    String url = payload instanceof String ? (String) payload : null;
                    if (url == null) {
                        return;
                    }
                    String title = OttApplication.getInstance().getString(R.string.menu_search);
                    new TextInputDialog(title, false, false, 6).display(requireActivity(), null, input -> {
                        String query = input;
                        // A blank query only shows a message and leaves the current folder as it
                        // is; a non-blank one runs the search as a background task.
                        if (StringsKt.isBlank(query)) {
                            ChannelManager.instance.showMessage(getActivity(),
                                    OttApplication.getInstance().getString(R.string.error_search_nothing_found), null);
                        } else {
                            TaskScheduler.INSTANCE.schedule(10, new SearchChannelsAction(dir, query, url, this, focusItem));
                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    showDir(dir, focusItem);
                }
            }
        } else {
            // The payload must be a list of path strings; anything else aborts without feedback.
            Object payload = dir.playlistUrl;
            if (payload instanceof List) {
                list = (List) payload;
            }
            if (list == null) {
                return;
            }
            DelayedProgressDialog progress = new DelayedProgressDialog(getActivity(), 0L, 2);
            TaskScheduler.INSTANCE.schedule(10, new ResolveLinkTask(list, dir, progress, this));
        }
    }

    public final void showDir(VodItem dir, VodItem focusItem) {
        // currentDir is set before loading finishes, so goBack and the reload lambdas already see
        // the new folder while its items load.
        this.currentDir = dir;
        dirNameView.setText(getCurrentDir().info.title);
        // Joins the folder's ancestors with "/" and no length limit (-1), using each one's title.
        pathView.setText(CollectionsKt.joinToString(getCurrentDir().getAncestors(), "/", "", "", -1, "...", PathTitle.INSTANCE));
        // Clears the old items first, so the grid is empty until the loader posts the new ones.
        mainRow.clearItems();
        DelayedProgressDialog progress = new DelayedProgressDialog(requireActivity(), 0L, 2);
        TaskScheduler.INSTANCE.schedule(10, new LoadDirTask(dir, progress, this, focusItem));
    }

    /**
     * Opens a second copy of this screen starting at the current folder, passed through
     * pendingDir. The work is posted to the main thread, so the current folder is read when the
     * task runs, not when it is posted.
     */
    public final void openInNewScreen() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof MainActivity) {
            long delay = -1L;
            Runnable task = () -> {
                try {
                    HomeFragment home = ((MainActivity) activity).getActivePlayer();
                    if (home != null) {
                        VodFragment fragment = new VodFragment();
                        fragment.pendingDir = getCurrentDir();
                        // The last argument is a check on bit 0x80 of the shared flags, evaluated
                        // whenever the host calls it.
                        home.openSection("vod", fragment, false, () -> (FlagsHolder.flags & 0x80) == 128);
                    }
                } catch (Exception e) {
                    // Failures while opening the section are reported rather than thrown out of
                    // the handler.
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
            };
            postOnMain(task, delay);
        }
    }

    @Override
    public String getAnalyticsName() {
        return "vod";
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vod_screen;
    }

    /**
     * Binds media items into the main grid using the layout chosen by itemLayout for the current
     * style.
     */
    public final class VodItemPresenter extends ItemPresenter {
        public VodItemPresenter() {
            super(VodFragment.this.getLayoutInflater(), itemLayout(), view -> new VodItemHolder((View) view));
        }

        @Override
        public void bindItem(Presenter.ViewHolder viewHolder, Object obj) {
            VodItemHolder holder = (VodItemHolder) viewHolder;
            VodItem item = (VodItem) obj;
            // Items without a poster URL hide the poster view, and the kind icon from iconFor is
            // set in every case.
            if (item.info.posterUrl != null) {
                holder.poster.setVisibility(View.VISIBLE);
                holder.poster.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(item.info.posterUrl));
            } else {
                holder.poster.setVisibility(View.GONE);
            }
            holder.icon.setIcon(iconFor(item));
            Epg info;
            // Poster-only cards without any details hide the title
            if (focusMemory && (info = item.info).posterUrl != null
                    && info.description == null && info.minAge == 0 && info.hashCache == 0) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(item.info.formatTitle());
            }
            // The watched marker shows only when the watch history finds an entry for the item.
            holder.seen.setVisibility(WatchHistory.findDefault(WatchHistory.INSTANCE, item, null, 2) != null
                    ? View.VISIBLE : View.GONE);
            holder.counter.setVisibility(item.children.size() > 0 ? View.VISIBLE : View.GONE);
            // Passes the child count with a cap of 99 and the overflow text "99+"; the counter is
            // hidden for items with no children.
            holder.counter.setText(ChannelManager.instance.formatCount(Integer.valueOf(item.children.size()), 99, "99+", ""));
            holder.view.setOnLongClickListener(new LongPressListener(VodFragment.this, item));
            holder.view.setOnClickListener(new ClickActionListener(VodFragment.this, item, 0));
            // The description update on focus is bound only if the panel is visible at bind time,
            // so hiding it later does not unbind it.
            if (getDescView().getVisibility() == View.VISIBLE) {
                bindFocusAction(holder, new DescriptionToggle(VodFragment.this, item));
            }
        }
    }

    /**
     * Binds folders into the separate folder column; unlike the main grid it always shows the
     * title, has no watched marker and uses a different long-press handler.
     */
    public final class DirPresenter extends ItemPresenter {
        public DirPresenter() {
            super(VodFragment.this.getLayoutInflater(), R.layout.vod_screen_dir_item, view -> new DirHolder((View) view));
        }

        @Override
        public void bindItem(Presenter.ViewHolder viewHolder, Object obj) {
            DirHolder holder = (DirHolder) viewHolder;
            VodItem item = (VodItem) obj;
            if (item.info.posterUrl != null) {
                holder.poster.setVisibility(View.VISIBLE);
                holder.poster.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(item.info.posterUrl));
            } else {
                holder.poster.setVisibility(View.GONE);
            }
            holder.icon.setIcon(iconFor(item));
            holder.title.setText(item.info.formatTitle());
            holder.counter.setVisibility(item.children.size() > 0 ? View.VISIBLE : View.GONE);
            holder.counter.setText(ChannelManager.instance.formatCount(Integer.valueOf(item.children.size()), 99, "99+", ""));
            holder.view.setOnClickListener(new ClickActionListener(VodFragment.this, item, 0));
            holder.view.setOnLongClickListener(new ChannelLongClickHandler(VodFragment.this, item));
            if (getDescView().getVisibility() == View.VISIBLE) {
                bindFocusAction(holder, new ShowDescriptionAction(VodFragment.this, item));
            }
        }
    }

    /**
     * Caches the child views of one main-grid card so binding does not look them up again.
     */
    public static final class VodItemHolder extends Presenter.ViewHolder {
        public final MaterialIconView icon;
        public final SimpleDraweeView poster;
        public final View seen;
        public final TextView title;
        public final TextView counter;

        public VodItemHolder(View view) {
            super(view);
            icon = (MaterialIconView) view.findViewById(R.id.vod_poster_none);
            poster = (SimpleDraweeView) view.findViewById(R.id.vod_poster);
            seen = view.findViewById(R.id.vod_seen);
            title = (TextView) view.findViewById(R.id.vod_title);
            counter = (TextView) view.findViewById(R.id.item_counter);
        }
    }

    /**
     * Same lookup as VodItemHolder but without the watched marker.
     */
    public static final class DirHolder extends Presenter.ViewHolder {
        public final MaterialIconView icon;
        public final SimpleDraweeView poster;
        public final TextView title;
        public final TextView counter;

        public DirHolder(View view) {
            super(view);
            icon = (MaterialIconView) view.findViewById(R.id.vod_poster_none);
            poster = (SimpleDraweeView) view.findViewById(R.id.vod_poster);
            title = (TextView) view.findViewById(R.id.vod_title);
            counter = (TextView) view.findViewById(R.id.item_counter);
        }
    }

    /**
     * Maps an item to its raw title; the code shown here does not use it.
     */
    public static final class ItemTitle extends Lambda implements Function1 {
        public static final ItemTitle INSTANCE = new ItemTitle();

        public ItemTitle() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return ((VodItem) obj).info.title;
        }
    }

    /**
     * Title mapper used by showDir when building the ancestor path text.
     */
    public static final class PathTitle extends Lambda implements Function1 {
        public static final PathTitle INSTANCE = new PathTitle();

        public PathTitle() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return ((VodItem) obj).info.title;
        }
    }

    /**
     * Moves focus to an item. In folder-only mode the three group kinds are selected in the folder
     * column, when it exists; every other item, and every item outside that mode, is selected in
     * the main grid.
     */
    public static final class FocusItemAction extends Lambda implements Function1 {
        public final VodFragment fragment;

        public FocusItemAction(VodFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            VodItem item = (VodItem) obj;
            if (fragment.dirOnlyLazy.getValue().booleanValue()) {
                NodeKind kind = item.type;
                if (kind == NodeKind.Group || kind == NodeKind.DeferredGroup || kind == NodeKind.SymlinkGroup) {
                    GridController<VodItem> dirs = fragment.dirRow;
                    if (dirs != null) {
                        dirs.selectItem(item, null);
                    }
                    fragment.dirList.requestFocus();
                    return Unit.INSTANCE;
                }
            }
            GridController.selectItemDefault(fragment.mainRow, item, null, 2);
            fragment.itemList.requestFocus();
            return Unit.INSTANCE;
        }
    }

    public static final class VisibleItems extends Lambda implements Function0 {
        public final VodFragment fragment;

        public VisibleItems(VodFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Reads the children of the folder current at call time, not at construction.
            Iterable children = fragment.getCurrentDir().children;
            ArrayList list = new ArrayList<>();
            for (Object obj : children) {
                VodItem item = (VodItem) obj;
                if (fragment.showAll || !TaskScheduler.mediaLibrary.isItemHidden(item)) {
                    list.add(obj);
                }
            }
            // Builds (title, item) pairs from the visible children, in the order the folder stores
            // them.
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VodItem item : (ArrayList<VodItem>) list) {
                pairs.add(new Pair(item.info.title, item));
            }
            return pairs;
        }
    }

    /**
     * Reopens the current folder with no focused item and forward navigation (mask 6); the three
     * classes below do the same.
     */
    public static final class ReloadDir extends Lambda implements Function0 {
        public final VodFragment fragment;

        public ReloadDir(VodFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            navigateToDirDefault(fragment, fragment.getCurrentDir(), null, false, 6);
            return Unit.INSTANCE;
        }
    }

    public static final class ReloadDirTask extends Lambda implements Function0 {
        public final VodFragment fragment;

        public ReloadDirTask(VodFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            navigateToDirDefault(fragment, fragment.getCurrentDir(), null, false, 6);
            return Unit.INSTANCE;
        }
    }

    public static final class ReloadDirCallback extends Lambda implements Function0 {
        public final VodFragment fragment;

        public ReloadDirCallback(VodFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            navigateToDirDefault(fragment, fragment.getCurrentDir(), null, false, 6);
            return Unit.INSTANCE;
        }
    }

    public static final class ReloadDirAction extends Lambda implements Function0 {
        public final VodFragment fragment;

        public ReloadDirAction(VodFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            navigateToDirDefault(fragment, fragment.getCurrentDir(), null, false, 6);
            return Unit.INSTANCE;
        }
    }

    // Walks the stored path from the library root down to the linked folder
    public static final class ResolveLinkTask extends Lambda implements Function0 {
        public final List<String> path;
        public final VodItem link;
        public final DelayedProgressDialog progress;
        public final VodFragment fragment;

        public ResolveLinkTask(List<String> path, VodItem link, DelayedProgressDialog progress, VodFragment fragment) {
            super(0);
            this.path = path;
            this.link = link;
            this.progress = progress;
            this.fragment = fragment;
        }

        /**
         * The first path entry is skipped and the walk starts at the root, so a path [a, b, c]
         * matches b under the root, then c under b. The walk stops at the first name with no
         * matching child, leaving node at the deepest folder found.
         */
        @Override
        public Object invoke() {
            VodItem node = TaskScheduler.mediaLibrary.root;
            List<String> steps = path;
            Iterator iterator = CollectionsKt.takeLast(steps, steps.size() - 1).iterator();
            while (iterator.hasNext()) {
                // A segment holding the separator is a saved search: the name comes before it and
                // the query after it.
                List parts = StringsKt.split((String) iterator.next(), new String[]{"\ud83d\uddc0"}, false, 0);
                VodItem child = null;
                for (VodItem candidate : node.children) {
                    if (Intrinsics.areEqual(candidate.info.formatTitle(), parts.get(0))) {
                        child = candidate;
                        break;
                    }
                }
                if (child == null) {
                    break;
                }
                if (parts.size() == 2) {
                    // The matched folder is cleared, tagged with the query and reloaded from its
                    // playlist URL plus a "search" parameter, then marked as a search group. A
                    // missing URL is treated as an empty one.
                    child.children.clear();
                    child.tag = (String) parts.get(1);
                    MediaLibrary library = TaskScheduler.mediaLibrary;
                    Object payload = child.playlistUrl;
                    String url = payload instanceof String ? (String) payload : null;
                    if (url == null) {
                        url = "";
                    }
                    library.loadChildren(child,
                            Uri.parse(url).buildUpon().appendQueryParameter("search", (String) parts.get(1)).toString());
                    child.type = NodeKind.SearchGroup;
                } else if (child.type == NodeKind.DeferredGroup) {
                    // Deferred groups are loaded on the way down so their children can be matched
                    // at the next step.
                    TaskScheduler.mediaLibrary.loadChildren(child, null);
                }
                node = child;
            }
            // The target is matched by formatted title inside the deepest folder reached and may
            // stay null; the posted task receives it along with the progress dialog.
            VodItem target = null;
            for (VodItem candidate : node.children) {
                if (Intrinsics.areEqual(candidate.info.formatTitle(), link.info.formatTitle())) {
                    target = candidate;
                    break;
                }
            }
            long delay = -1L;
            SearchRunnable2 task = new SearchRunnable2(null, null, null, progress, target, fragment);
            postOnMain(task, delay);
            return Unit.INSTANCE;
        }
    }

    /**
     * Background loader for showDir. It fills an empty folder, filters hidden children and posts
     * either the items or a nothing-found notice to the main thread.
     */
    public static final class LoadDirTask extends Lambda implements Function0 {
        public final VodItem dir;
        public final DelayedProgressDialog progress;
        public final VodFragment fragment;
        public final VodItem focusItem;

        public LoadDirTask(VodItem dir, DelayedProgressDialog progress, VodFragment fragment, VodItem focusItem) {
            super(0);
            this.dir = dir;
            this.progress = progress;
            this.fragment = fragment;
            this.focusItem = focusItem;
        }

        @Override
        public Object invoke() {
            Ref.ObjectRef items = new Ref.ObjectRef<>();
            items.element = new ArrayList<>();
            // Children are only filled when the list is empty, so a folder loaded once is reused
            // on later visits until something clears it.
            if (dir.children.isEmpty()) {
                CopyOnWriteArrayList<VodItem> children = dir.children;
                int ordinal = dir.type.ordinal();
                Collection loaded;
                if (ordinal == 1) {
                    // For ordinal 1 the library loads the folder itself, and this branch adds
                    // nothing more.
                    TaskScheduler.mediaLibrary.loadChildren(dir, null);
                    loaded = EmptyList.INSTANCE;
                } else if (ordinal == 5) {
                    loaded = TaskScheduler.mediaLibrary.entriesToNodes();
                } else if (ordinal == 6) {
                    loaded = MediaLibrary.collectTree$default(TaskScheduler.mediaLibrary, null, 1);
                } else if (ordinal == 7) {
                    loaded = TaskScheduler.mediaLibrary.collectFavorites();
                } else if (ordinal == 8) {
                    MediaLibrary library = TaskScheduler.mediaLibrary;
                    ArrayList list = new ArrayList<>();
                    list.addAll(library.collectTree(ExpiredCheck.INSTANCE));
                    loaded = list;
                } else {
                    loaded = EmptyList.INSTANCE;
                }
                children.addAll(loaded);
                // Every child, including ones added by loadChildren, is pointed back at this
                // folder, which goBack follows to climb.
                for (VodItem child : dir.children) {
                    child.parent = dir;
                }
            }
            List result = (List) items.element;
            ArrayList visible = new ArrayList<>();
            for (Object obj : dir.children) {
                VodItem child = (VodItem) obj;
                if (fragment.showAll || !TaskScheduler.mediaLibrary.isItemHidden(child)) {
                    visible.add(obj);
                }
            }
            result.addAll(visible);
            // The progress dialog is dismissed before the main-thread task is posted, whatever the
            // result.
            progress.dismiss();
            long delay = -1L;
            if (!((Collection) items.element).isEmpty()) {
                // Views are held weakly so a posted task does not by itself keep them reachable.
                WeakReference reference = new WeakReference<>(fragment.itemList);
                CategoryUpdater task = new CategoryUpdater(null, reference, null, fragment, dir, items, focusItem);
                postOnMain(task, delay);
            } else {
                // An empty result, including one where every child is hidden, posts the
                // nothing-found task instead of updating the grid.
                WeakReference reference = new WeakReference<>(fragment.dirNameView);
                NothingFoundRunnable task = new NothingFoundRunnable(null, reference, null, fragment);
                postOnMain(task, delay);
            }
            return Unit.INSTANCE;
        }
    }
}

package app.player3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.ArchiveClickAction;
import app.brightness.BaseFragment;
import app.brightness.LauncherMenu;
import app.brightness.VodClickAction;
import app.brightness.WallpaperSource;
import app.settings.ActionMenu;
import app.settings.Preferences;
import app.actions.PlayerActions;
import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;
import app.ui2.AlertHelper;
import app.ui2.DelayedProgressDialog;
import app.ui2.SearchDialog;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

/**
 * The home screen of MainActivity: the launcher tiles, the side menu of sections and the container
 * in which a section (live channels, archive, VOD) opens over them. A fresh start routes the launch
 * extras through PlaybackTask.
 */
public class HomeFragment extends BaseFragment {
    public static final HomeFragment Companion = null;

    /**
     * Applied to the side menu's launcher button once the view is made; App sets it to place the
     * button in a corner.
     */
    public static Function1<? super View, ?> onLauncherBound;

    /** True on a fresh start (no saved state): only then are the launch extras routed. */
    public boolean returning;
    /** Channel id to open at start (launch extra _auto_open_ch_id); cleared once handled. */
    public String externalTag;
    /** Programme time and position for externalTag; cleared once handled. */
    public Pair<Long, Long> timeOffsetPair;
    /** VOD item id to open at start (launch extra _auto_open_vod_id); cleared once handled. */
    public String cachedText;

    public Handler handler;
    /** The section shown over the launcher, or null. MainActivity gives it the back key first. */
    public WeakReference dialogRef;
    /** Name of the section shown over the launcher ("live", "archive", "vod"), or null. */
    public String currentPage;
    /** What each side menu entry does when clicked. */
    public final Map<MenuEntry, Function1<Activity, Unit>> menuActions = new EnumMap<>(MenuEntry.class);
    /** The wallpaper behind the launcher. */
    public ImageView wallpaper;

    public LauncherMenu launcherMenu;
    public SideMenu sideMenu;
    public int sectionContainerId;
    public FrameLayout sections;
    /** The row of other apps' tiles, below the launcher tiles. */
    public LinearLayout appsRow;
    public boolean startupFinished;
    /** Index of the tile clicked last; focus goes back to it when the tiles are rebuilt. */
    public int selectedTile = -1;
    public PlaybackListener playbackListener;

    @Override
    public String getAnalyticsName() {
        return "home";
    }

    public SideMenu getSideMenu() {
        return sideMenu;
    }

    /**
     * No layout resource holds the home screen, so its views are made here: the wallpaper, the side
     * menu with its launcher button, the tile grid with its bottom bar, and the section container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = requireActivity();
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        wallpaper = new ImageView(activity);
        wallpaper.setId(R.id.app_wallpaper);
        wallpaper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(wallpaper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RecyclerView menuList = new RecyclerView(activity, null);
        row.addView(menuList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        ScrollView scroll = new ScrollView(activity);
        GridLayout grid = new GridLayout(activity);
        scroll.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bottom = new LinearLayout(activity);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        appsRow = new LinearLayout(activity);
        appsRow.setOrientation(LinearLayout.HORIZONTAL);
        column.addView(appsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView launcherButton = new TextView(activity);
        launcherButton.setId(R.id.btn_menu);
        launcherButton.setText(R.string.menu_settings);
        launcherButton.setFocusable(true);
        root.addView(launcherButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        sections = new FrameLayout(activity);
        sectionContainerId = View.generateViewId();
        sections.setId(sectionContainerId);
        root.addView(sections, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        launcherMenu = new LauncherMenu(activity, this, grid, bottom);
        sideMenu = new SideMenu(launcherButton, menuList, new LeanbackMenuAdapter(this));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        menuActions.put(MenuEntry.Live, new MenuAction(this, MenuEntry.Live));
        menuActions.put(MenuEntry.TvGuide, new MenuAction(this, MenuEntry.TvGuide));
        menuActions.put(MenuEntry.Archive, new MenuAction(this, MenuEntry.Archive));
        menuActions.put(MenuEntry.VOD, new MenuAction(this, MenuEntry.VOD));
        menuActions.put(MenuEntry.Search, new MenuAction(this, MenuEntry.Search));
        menuActions.put(MenuEntry.Settings, new MenuAction(this, MenuEntry.Settings));

        sideMenu.list.setLayoutManager(new LinearLayoutManager(1, false));
        sideMenu.list.setAdapter(sideMenu.adapter);
        sideMenu.launcherButton.setOnClickListener(new LauncherButtonClick(this));
        Function1<? super View, ?> bound = onLauncherBound;
        if (bound != null) {
            bound.invoke(sideMenu.launcherButton);
        }
        // Menu keys open the settings from anywhere on the home screen.
        view.addOnUnhandledKeyEventListener(new MediaKeyListener(this));
        loadWallpaper(wallpaper);
        refreshMenuItems();
        List<String> apps = AppState.tagsLive.getValue();
        if (apps != null) {
            new ScheduleRefreshLambda(this).invoke(apps);
        }

        playbackListener = new PlaybackListener(this);
        Broadcaster.listeners.add(playbackListener);
        if (returning) {
            handler.post(new PlaybackTask(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Broadcaster.listeners.remove(playbackListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** Rebuilds the launcher tiles and the side menu from the items' current state. */
    public final void refreshMenuItems() {
        if (launcherMenu == null) {
            return;
        }
        launcherMenu.rebuildItems();
        launcherMenu.updateVisibility();
        sideMenu.adapter.update();
        if (selectedTile >= 0 && selectedTile < launcherMenu.gridLayout.getChildCount()) {
            launcherMenu.gridLayout.getChildAt(selectedTile).requestFocus();
        }
    }

    /** Remembers the focused tile, so that a rebuild puts the focus back on it. */
    public final void markSelected() {
        View focused = launcherMenu == null ? null : launcherMenu.gridLayout.getFocusedChild();
        selectedTile = focused == null ? -1 : launcherMenu.gridLayout.indexOfChild(focused);
    }

    /**
     * Shows the stored wallpaper in target: the custom address, else the chosen picture (-99 a
     * random one, -1 none); nothing while wallpapers are off.
     */
    public final void loadWallpaper(ImageView target) {
        if (target == null) {
            return;
        }
        if (WallpaperSource.enabled) {
            String custom = Preferences.getString(Preferences.customWallpaper, false, 1, null);
            target.setImageURI(custom != null ? android.net.Uri.parse(custom)
                    : WallpaperSource.INSTANCE.uriFor(Preferences.getInt(Preferences.wallpaperMode, false, 1, null)));
        } else {
            target.setImageDrawable(null);
        }
    }

    /**
     * Opens fragment as section name over the launcher once it can show: a section that needs a
     * provider (needsProvider) opens only while an account has one, and ready (may be null) must
     * hold; until it does, a spinner shows and the check runs again.
     */
    public final void openSection(String name, m_2 fragment, boolean needsProvider, Function0 ready) {
        currentPage = name;
        ObjectRef<DelayedProgressDialog> dialog = new ObjectRef<>();
        handler.post(new PendingActionRunner(needsProvider, this, fragment, ready, dialog));
    }

    /** Puts fragment into the section container and makes it the one that gets the back key. */
    public final void showFragment(m_2 fragment) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BackStackRecord transaction = new BackStackRecord(activity.n());
        transaction.e(sectionContainerId, (Fragment) fragment);
        transaction.c();
        dialogRef = new WeakReference<>(fragment);
        showLauncher(false);
    }

    /** The launcher's views hide while a section shows over the wallpaper, and show again when it closes. */
    private void showLauncher(boolean show) {
        ViewGroup root = (ViewGroup) sections.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child != wallpaper && child != sections) {
                child.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * noProvider: no account has a playlist, so the error is shown and the section stays closed.
     * Otherwise the section's data is not loaded yet: a spinner shows and the check runs again.
     */
    public final void showErrorState(m_2 fragment, boolean noProvider, Function0<Boolean> ready, DelayedProgressDialog dialog) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        if (noProvider) {
            if (dialog != null) {
                dialog.dismiss();
            }
            currentPage = null;
            new RequireLiveErrorAction(activity).invoke();
            return;
        }
        ObjectRef<DelayedProgressDialog> holder = new ObjectRef<>();
        holder.element = dialog != null ? dialog : new DelayedProgressDialog(activity, 0L, 2);
        handler.postDelayed(new PendingActionRunner(false, this, fragment, ready, holder), 200L);
    }

    /** Closes the open section and gives the focus back to the launcher. */
    public final void closeScreen() {
        Object shown = dialogRef != null ? dialogRef.get() : null;
        dialogRef = null;
        currentPage = null;
        // The section's view leaves the container; the fragment itself ends when the next section
        // replaces it there.
        if (sections != null) {
            sections.removeAllViews();
            showLauncher(true);
        }
        refreshMenuItems();
    }

    /** Back on the home screen closes the open section. */
    public final void handleBackPressed() {
        if (dialogRef != null && dialogRef.get() != null) {
            closeScreen();
        }
    }

    public final void openLive() {
        openSection("live", new LiveTvFragment(), true, FlagCheck.instance);
    }

    public final void openSettings(Activity activity) {
        ActionMenu.INSTANCE.showAccessGate(activity, false);
    }

    /** Opens the search dialog, with query typed in when one is given. */
    public final void openSearch(String query) {
        List<String> queries = null;
        if (query != null) {
            queries = new ArrayList<>();
            queries.add(query);
        }
        new SearchDialog(requireActivity(), queries, false, false, null, null, query == null ? 46 : 44);
    }

    public static void openSearch$default(HomeFragment fragment, String query, int mask) {
        fragment.openSearch((mask & 1) != 0 ? null : query);
    }

    /**
     * Back to the launcher view: closes the open section unless keepSection, rebuilds the tiles when
     * rebuild, and puts the focus on the side menu when focusMenu, else on the tiles.
     */
    public final void switchViews(boolean keepSection, boolean focusMenu, boolean rebuild) {
        if (!keepSection && dialogRef != null) {
            closeScreen();
        }
        if (rebuild) {
            refreshMenuItems();
        }
        if (focusMenu) {
            sideMenu.list.requestFocus();
        } else if (launcherMenu != null) {
            launcherMenu.gridLayout.requestFocus();
        }
    }

    public static void switchViews$default(HomeFragment fragment, boolean keepSection, boolean focusMenu, boolean rebuild, int mask) {
        fragment.switchViews((mask & 1) != 0 ? false : keepSection, (mask & 2) != 0 ? false : focusMenu,
                (mask & 4) != 0 ? false : rebuild);
    }

    /**
     * Plays channel of category full-screen. With no channel, the first channel of category (all
     * channels when none) plays; with no channels at all, the live section opens instead.
     */
    public final void launchPlayer(Category category, Channel channel) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (channel == null) {
            List channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30);
            channel = channels.isEmpty() ? null : (Channel) channels.get(0);
        }
        if (channel == null) {
            openLive();
            return;
        }
        finishStartup();
        PlayerActions.INSTANCE.launchPlayerAtChannel(activity, channel, category);
    }

    public static void launchPlayerDefault$default(HomeFragment fragment, Category category, Channel channel, int mask) {
        fragment.launchPlayer((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : channel);
    }

    /**
     * The start screen: the live section opens once, so that leaving a player started at launch
     * lands on the channel list.
     */
    public final void finishStartup() {
        if (startupFinished) {
            return;
        }
        startupFinished = true;
        openLive();
    }

    /**
     * Refreshes the home screen after its providers or settings changed: the tiles now, or on the
     * handler when delayed; with closeSection the open section closes first.
     */
    public final void invokeMaybeDelayed(boolean delayed, boolean closeSection) {
        if (delayed && handler != null) {
            handler.post(new RefreshRunnable(this, closeSection));
            return;
        }
        if (closeSection) {
            closeScreen();
        } else {
            refreshMenuItems();
        }
    }

    public static void invokeWithDelay$default(HomeFragment fragment, boolean delayed, boolean closeSection, int mask) {
        fragment.invokeMaybeDelayed(delayed, (mask & 2) != 0 ? false : closeSection);
    }

    /** Shows the stored wallpaper again and reopens page (a section name), or refreshes the launcher when none is open. */
    public final void reload(String page) {
        loadWallpaper(wallpaper);
        if (page == null) {
            refreshMenuItems();
            return;
        }
        MenuEntry entry = "live".equals(page) ? MenuEntry.Live : "archive".equals(page) ? MenuEntry.Archive
                : "vod".equals(page) ? MenuEntry.VOD : null;
        Function1<Activity, Unit> action = entry != null ? menuActions.get(entry) : null;
        Activity activity = getActivity();
        if (action != null && activity != null) {
            action.invoke(activity);
        }
    }

    /** Closes the open section when closeSection, refreshes the tiles when refreshTiles. */
    public static void reload(HomeFragment fragment, boolean closeSection, boolean refreshTiles, boolean delayed, int mask) {
        if ((mask & 4) != 0) {
            delayed = false;
        }
        if (closeSection) {
            fragment.invokeMaybeDelayed(delayed, true);
        }
        if (refreshTiles) {
            fragment.invokeMaybeDelayed(delayed, false);
        }
    }

    /** Refreshes the launcher; the argument is not used. */
    public final void refresh(Object unused) {
        refreshMenuItems();
    }

    public static void refresh$default(HomeFragment fragment, Object unused, int mask) {
        fragment.refresh((mask & 1) != 0 ? null : unused);
    }

    /**
     * Shows a tile for each app in packages (the apps chosen for the home screen) in the apps row;
     * a click opens the app. Packages no longer installed are left out.
     */
    public static void populateLauncherApps(HomeFragment fragment, List packages) {
        Activity activity = fragment.getActivity();
        if (activity == null || fragment.appsRow == null) {
            return;
        }
        fragment.appsRow.removeAllViews();
        PackageManager packageManager = activity.getPackageManager();
        for (Object item : packages) {
            String packageName = (String) item;
            CharSequence label;
            try {
                label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            TextView tile = new TextView(activity);
            tile.setText(label);
            tile.setFocusable(true);
            tile.setOnClickListener(new LaunchAppClickListener(packageManager, packageName, fragment));
            fragment.appsRow.addView(tile);
        }
    }

    /** Sections of the side menu; each one's icon and whether the menu shows it. */
    public enum MenuEntry {
        Live(R.string.menu_live, MaterialDrawableBuilder.IconValue.N2),
        TvGuide(R.string.menu_tv_guide, MaterialDrawableBuilder.IconValue.g2),
        Archive(R.string.menu_archive, MaterialDrawableBuilder.IconValue.u0),
        VOD(R.string.category_movies, MaterialDrawableBuilder.IconValue.g0),
        Search(R.string.menu_search, MaterialDrawableBuilder.IconValue.Z2),
        Settings(R.string.menu_settings, MaterialDrawableBuilder.IconValue.M1);

        public final int title;
        public final Function0<MaterialDrawableBuilder.IconValue> icon;
        public boolean visibleInMenu = true;

        MenuEntry(int title, MaterialDrawableBuilder.IconValue iconValue) {
            this.title = title;
            this.icon = () -> iconValue;
        }
    }

    /** The side menu: its list of sections and the button that opens the main menu. */
    public static final class SideMenu {
        public final View launcherButton;
        public final RecyclerView list;
        public final LeanbackMenuAdapter adapter;

        public SideMenu(View launcherButton, RecyclerView list, LeanbackMenuAdapter adapter) {
            this.launcherButton = launcherButton;
            this.list = list;
            this.adapter = adapter;
        }
    }

    /** Lists the menu entries that are visible in the menu; a click runs the entry's action. */
    public static final class LeanbackMenuAdapter extends RecyclerView.e {
        public final HomeFragment home;
        public final List<MenuEntry> entries = new ArrayList<>();

        public LeanbackMenuAdapter(HomeFragment home) {
            this.home = home;
        }

        public final void update() {
            entries.clear();
            for (MenuEntry entry : MenuEntry.values()) {
                if (entry.visibleInMenu) {
                    entries.add(entry);
                }
            }
            a.b();
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MenuViewHolder menuHolder = (MenuViewHolder) holder;
            MenuEntry entry = entries.get(position);
            ((TextView) menuHolder.itemView).setText(entry.title);
            menuHolder.itemView.setOnClickListener(new ClickNavigator(this, menuHolder, entry));
        }
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public MenuViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A side menu entry's action: the same as its launcher tile's. */
    public static final class MenuAction implements Function1<Activity, Unit> {
        public final HomeFragment home;
        public final MenuEntry entry;

        public MenuAction(HomeFragment home, MenuEntry entry) {
            this.home = home;
            this.entry = entry;
        }

        @Override
        public Unit invoke(Activity activity) {
            switch (entry) {
                case Live:
                    home.openLive();
                    break;
                case TvGuide:
                    app.brightness.TvGuideClickAction.INSTANCE.invoke(activity, home);
                    break;
                case Archive:
                    ArchiveClickAction.INSTANCE.invoke(activity, home);
                    break;
                case VOD:
                    VodClickAction.INSTANCE.invoke(activity, home);
                    break;
                case Search:
                    openSearch$default(home, null, 1);
                    break;
                default:
                    home.openSettings(activity);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /** The launcher button opens the main menu sheet. */
    public static final class LauncherButtonClick implements View.OnClickListener {
        public final HomeFragment home;

        public LauncherButtonClick(HomeFragment home) {
            this.home = home;
        }

        @Override
        public void onClick(View view) {
            Activity activity = home.getActivity();
            if (activity != null && !activity.isFinishing()) {
                AlertHelper.showMenu$default(AlertHelper.INSTANCE, activity, null, null, false, 10);
            }
        }
    }

    public static final class RefreshRunnable implements Runnable {
        public final HomeFragment home;
        public final boolean closeSection;

        public RefreshRunnable(HomeFragment home, boolean closeSection) {
            this.home = home;
            this.closeSection = closeSection;
        }

        @Override
        public void run() {
            try {
                home.invokeMaybeDelayed(false, closeSection);
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }
}

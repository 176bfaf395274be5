/*
 * Runs a three-level TV browser of categories, channels and one channel's episodes, grouped by
 * day, inside a ListWDesc. A side description pane is optional. The constructor picks the visible
 * description pane and builds a RowAdapter. It then either lets side-by-side columns reflow on
 * layout or maps rows 1 to 4 onto one shared grid, and then opens the starting level and starts a
 * 60-second description refresh loop. focusedPair records which category and channel are open;
 * openDetails, handleBackPress, onKey and the nested presenters all read it to decide what to
 * load, where Back leads and what a row shows. Timestamps such as lastOkTime and lastActionTime
 * gate repeated key and menu actions, and times are read as the system clock plus
 * RequestScheduler.clockOffsetMs throughout.
 */
package app.ui2;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.actions.KeyCodes;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.ProgramLoader;
import app.background.tasks.TaskScheduler;
import app.brightness.LongClickHandler;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.MediaCategory;
import app.player3.ControlClickListener;
import app.player3.NameUtils;
import app.player3.OttApplication;
import app.settings.AppSettings;
import dates.DateMath;
import app.background.tasks.MetaStore;
import app.settings.ThemePalette;
import app.ui.ItemPresenter;
import app.ui.GridController;
import androidx.core.view.ViewCompat;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;
import app.settings.StringUtils;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import kotlin.text.CharsKt;
import time.Durations;

/**
 * Serves as the View.OnKeyListener for the browser; its inner presenter classes read this
 * instance's settings, focusedPair, navigator and descriptionView each time they bind a row.
 */
@SuppressLint("SetTextI18n")
public final class ConfigController implements View.OnKeyListener {

	public static final ConfigController NONE = null;
	/**
	 * Maps a channel number to a pair of (time cached, current episode), holding at most 150
	 * entries. bindChannel reuses an entry only while it is under ten minutes old and its episode
	 * is still airing. Picking a channel through the number switch clears the whole cache.
	 */
	public static final LruCache<String, Pair<Long, Episode>> recentDescriptions = new LruCache<>(150);

	public final Activity activity;
	public final ListWDesc listView;
	public final ShowDescriptionView descriptionView;
	/**
	 * When true, backing out of the top level shows the exit menu without checking CONFIRM_EXIT,
	 * and getChannels always puts a null row first.
	 */
	public final boolean compactMode;

	/**
	 * Called by the number-switch picker in onKey with a null category and the picked channel.
	 */
	public final Function2<Category, Channel, Unit> onChannelSelected;
	public final Function4<Category, Channel, Episode, Long, Unit> onProgramSelected;
	public final Function0<Unit> onBack;
	public final LayoutInflater inflater;

	/**
	 * Holds the grids keyed by row number 1 to 4, the selected row, the selected category and the
	 * sideBySide, useGrid and showListHeading flags that most methods here branch on.
	 */
	public final RowAdapter navigator;
	/**
	 * Each setting is read once, on first access, and then kept for the life of this controller. A
	 * dayWidth of 2 becomes a time offset of 2 × 3,600,000 = 7,200,000 ms in bindChannel for
	 * channels with archive.
	 */
	public final Lazy<Integer> dayWidth = LazyKt.lazy(DayWidthSetting.INSTANCE);
	public final Lazy<Boolean> showChannels = LazyKt.lazy(ShowChannelsSetting.INSTANCE);
	public final Lazy<Integer> timeFontScale = LazyKt.lazy(TimeFontScaleSetting.INSTANCE);
	/**
	 * When false, channel rows show only their numbered label with no programme, no cache lookups
	 * and no retry task.
	 */
	public final Lazy<Boolean> showTimes = LazyKt.lazy(ShowTimesSetting.INSTANCE);
	public final Lazy<Boolean> showDetails = LazyKt.lazy(ShowDetailsSetting.INSTANCE);
	public final Lazy<Boolean> showAllChannels = LazyKt.lazy(ShowAllChannelsSetting.INSTANCE);

	/**
	 * The second value being non-null means a channel's episodes are open. A first value with no
	 * second means a category's channels are open. Both null means the category list is open.
	 * handleBackPress walks back up these levels in that order.
	 */
	public Pair<? extends Category, Channel> focusedPair = new Pair<>(null, null);
	public Channel selectedProgram;
	/**
	 * lastKeyTime is set when the info overlay opens, and a RIGHT release within 100 ms of it is
	 * ignored. lastOkTime is set on RIGHT press. lastActionTime is set when an item menu opens,
	 * and openDetails does nothing for one second after it.
	 */
	public long lastKeyTime, lastOkTime, lastActionTime;
	public boolean pendingRefresh;

	/**
	 * The first colour is used for show titles that are neither airing nor playing, and the second
	 * for airing or playing shows and for enlarged channel titles without a custom colour.
	 */
	@SuppressLint("ResourceType")
	public final Lazy<Pair<Integer, Integer>> colors = LazyKt.lazy(new ThemeColorsProvider(this));

	public ConfigController(Activity activity, ListWDesc listView, boolean compactMode,
							Category startCategory, Channel startChannel, Object startItem,
							Function2 onChannelSelected, Function4 onProgramSelected, Function0 onBack) {
		this.activity = activity;
		this.listView = listView;
		this.compactMode = compactMode;

		this.onChannelSelected = onChannelSelected;
		this.onProgramSelected = onProgramSelected;
		this.onBack = onBack;

		// Prefers leftDesc, then rightDesc, and only if it is visible; a null here turns off every
		// description update and the refresh loop.
		this.descriptionView = listView.leftDesc.getVisibility() == View.VISIBLE ? listView.leftDesc :
				(listView.rightDesc.getVisibility() == View.VISIBLE ? listView.rightDesc : null);
		this.inflater = LayoutInflater.from(activity);

		this.navigator = new RowAdapter(activity, this, listView);

		if (this.descriptionView != null) {
			ShowDescriptionView.setPreviewMode(this.descriptionView, compactMode, false, 2, null);
		}
		if (this.descriptionView != null) {
			this.descriptionView.refresh(true);
		}
		// startDelay is 50, so the postDelayed branch runs and HideDescriptionRunnable executes on
		// the main handler only after this constructor has returned.
		long startDelay = 50L;
		HideDescriptionRunnable startupTask = new HideDescriptionRunnable(null, null, null, this);
		if (startDelay <= 0L) {
			RequestScheduler.mainHandler.getValue().post(startupTask);
		} else {
			RequestScheduler.mainHandler.getValue().postDelayed(startupTask, startDelay);
		}

		// In side-by-side mode the description shows no previous or next shows, and the layout
		// listener reflows the columns whenever the grid's layout changes.
		if (this.navigator.sideBySide) {
			if (this.descriptionView != null) {
				this.descriptionView.setMaxNextShows(0);
			}
			if (this.descriptionView != null) {
				this.descriptionView.setMaxPrevShows(0);
			}
			if (this.descriptionView != null) this.descriptionView.resetPosterLayout();

			VerticalGridView recyclerView = listView.getGrid();
			recyclerView.addOnLayoutChangeListener(new ColumnLayoutListener(this.navigator, recyclerView));
		} else {
			// All four row numbers map to the same controller, so navigator.grids.get(selectedRow)
			// returns this grid whatever row is selected.
			GridController<Object> viewController = this.navigator.createRow(listView.getGrid(), -1);
			this.navigator.grids = MapsKt.mapOf(
					new Pair<>(1, viewController),
					new Pair<>(2, viewController),
					new Pair<>(3, viewController),
					new Pair<>(4, viewController)
			);
		}

		// defaults 24 sets bits 8 and 16, so restoreFocus becomes true and onLoaded null, while
		// the start category, channel and item are passed on as given.
		openDetails(this, startCategory, startChannel, startItem, false, null, 24);
		// Starts the refresh loop; each RefreshDescriptionTask schedules the next one.
		scheduleRefresh();
	}

	/**
	 * Offers only channels and unrestricted categories from the current rows for repositioning.
	 * Nulls, day markers and episodes are skipped. ListInsertAction receives the selected item,
	 * the filtered list and the controller.
	 */
	public static final void showItemPicker(ConfigController controller, Object selected) {
		ArrayList<Object> items = new ArrayList<>();
		for (Object row : controller.navigator.getRowItems()) {
			if (row instanceof Channel) {
				items.add(row);
				continue;
			}
			if (row instanceof Category && !((Category) row).isRestricted()) {
				items.add(row);
			}
		}
		new RepositionWidget(items, selected, new ListInsertAction(selected, items, controller)).setUpDialog(controller.activity);
	}

	// ---------------------------------------------------------------------------
	// Navigation
	// ---------------------------------------------------------------------------

	// Bits of defaults select the default value of minDepth, force and allowExitMenu
	public static boolean handleBackPress(ConfigController controller, int minDepth, boolean force,
										  boolean allowExitMenu, int defaults) {
		// Returns true when the press was handled; the early returns below all return false,
		// because handled is never set. For example, onKey's DPAD_LEFT call passes defaults 1, so
		// minDepth becomes Integer.MAX_VALUE and no depth is ever too deep to go back from.
		if ((defaults & 1) != 0) {
			minDepth = Integer.MAX_VALUE;
		}
		boolean handled = false;
		// Bit 2 clears force; bit 4 below clears allowExitMenu. Media keys call with defaults 5,
		// which gives minDepth MAX_VALUE with force kept true and the exit menu off.
		if ((defaults & 2) != 0) {
			force = false;
		}
		boolean exitMenu = (defaults & 4) != 0 ? false : allowExitMenu;
		RowAdapter navigator = controller.navigator;
		boolean consumed;
		// In side-by-side mode selectedRow names a column: 1 is categories, 2 is channels, and 3
		// and 4 are episode columns.
		if (navigator.sideBySide) {
			int row = navigator.selectedRow;
			if (row != 1) {
				if (row == 2) {
					// Leaving the channel column remembers the selected channel under its category
					// in lastChannels, but does not consume the press, so the generic path below
					// still moves up a level.
					Category parent = navigator.adapter.focusedPair.getFirst();
					GridController<Object> ctrl = navigator.grids.get(2);
					Object selected;
					if (ctrl != null) {
						selected = ctrl.getSelectedItem();
					} else {
						selected = null;
					}
					if (parent != null && selected instanceof Channel) {
						((Map) navigator.lastChannels).put(parent, selected);
					}
					consumed = false;
				} else if (row != 4) {
					consumed = false;
				} else {
					// Going back from column 4 to column 3 relayouts the columns and re-sets the
					// same items so they rebind. It then reselects the previous item, refreshes
					// the description for it and focuses that grid, stamping lastClickTime first.
					navigator.selectedRow = 3;
					navigator.updateColumnLayout();
					GridController ctrl = navigator.grids.get(3);
					if (ctrl != null) {
						List items = ctrl.getItems();
						Object selected = ctrl.getSelectedItem();
						navigator.lastClickTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
						ctrl.setItems(items);
						ctrl.selectItem(selected, null);
						ShowDescriptionView description = navigator.adapter.descriptionView;
						if (description != null) {
							ShowDescriptionView.requestUpdate(description, selected, false, false, 6, null);
						}
						ctrl.gridView.requestFocus();
					}
					consumed = true;
				}
			} else if (force || !navigator.adapter.compactMode
					&& AppSettings.getBoolean(AppSettings.CONFIRM_EXIT, false, 1, null)) {
				// At the category column the press falls through to the generic path when it is
				// forced or when, outside compact mode, CONFIRM_EXIT is on; otherwise the exit
				// menu appears here.
				consumed = false;
			} else {
				ConfigController owner = navigator.adapter;
				AlertHelper.INSTANCE.showMenu(owner.activity, new ResetStateAction(owner), new InvokeCallbackAction(owner), true);
				consumed = true;
			}
		} else {
			consumed = false;
		}
		// The generic path goes up one level based on focusedPair. minDepth stops it at a given
		// depth: with minDepth 2 and a channel open, it returns false instead of closing the
		// channel.
		if (!consumed) {
			Pair focus = controller.focusedPair;
			Object channel = focus.getSecond();
			if (channel != null) {
				if (minDepth < 3) {
					return handled;
				}
				// defaults 26 sets bits 2, 8 and 16, so the channel argument and onLoaded are
				// dropped and focus is restored. The same category is reloaded with the channel
				// passed in as the previous item.
				openDetails(controller, (Category) focus.getFirst(), null, channel, false, null, 26);
			} else if (focus.getFirst() != null && !controller.showChannels.getValue().booleanValue()) {
				if (minDepth < 2) {
					return handled;
				}
				// defaults 27 sets bits 1, 2, 8 and 16, so category and channel are null and the
				// category list is loaded with the former category passed in as the previous item.
				openDetails(controller, null, null, controller.focusedPair.getFirst(), false, null, 27);
			} else {
				// At the top level this returns false when forced, or outside compact mode when
				// the exit menu is off or CONFIRM_EXIT is on. For example, DPAD_LEFT with force
				// false and the exit menu on, outside compact mode and with CONFIRM_EXIT false,
				// reaches the menu.
				if (force || !controller.compactMode
						&& (!exitMenu || AppSettings.getBoolean(AppSettings.CONFIRM_EXIT, false, 1, null))) {
					return handled;
				}
				AlertHelper.INSTANCE.showMenu(controller.activity, new ResetStateAction(controller),
						new InvokeCallbackAction(controller), true);
			}
		}
		return true;
	}

	// Bits of defaults select the default value of each argument after the controller
	public static void openDetails(ConfigController controller, Category category, Channel channel, Object item,
								   boolean restoreFocus, Function1 onLoaded, int defaults) {
		Category targetCategory;
		if ((defaults & 1) != 0) {
			targetCategory = null;
		} else {
			targetCategory = category;
		}
		Channel targetChannel = (defaults & 2) != 0 ? null : channel;
		Object previous = (defaults & 4) != 0 ? null : item;
		boolean focus = (defaults & 8) != 0 ? true : restoreFocus;
		Function1 onItemsLoaded = (defaults & 0x10) != 0 ? null : onLoaded;
		// Drops the call within 1000 ms of lastActionTime. For example, a menu opened at t and a
		// navigation at t + 800 ms leaves the browser where it was.
		if (controller.lastActionTime + 1000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
			// If showChannelMenu reports it handled the category, nothing is loaded; otherwise a
			// delayed progress dialog is created and LoadItemsAction is queued on TaskScheduler
			// with 10 as its first argument.
			if (!ChannelMenu.showChannelMenu(controller.activity, targetCategory, new ConfigUpdateAction(controller),
					new ResetConfigAction(controller))) {
				DelayedProgressDialog progress = new DelayedProgressDialog(controller.activity, 0L, 2);
				LoadItemsAction loadAction = new LoadItemsAction(controller, targetChannel, targetCategory, focus,
						progress, previous, onItemsLoaded);
				TaskScheduler.INSTANCE.schedule(10, loadAction);
			}
		}
	}

	// ---------------------------------------------------------------------------
	// Scheduled refresh of description
	// ---------------------------------------------------------------------------

	public final void scheduleRefresh() {
		if (this.descriptionView == null) {
			return;
		}
		long delay = Durations.seconds(60);
		ShowDescriptionView view = this.descriptionView;
		// Holds the view weakly, so a pending task does not keep a closed screen's view alive and
		// stops when the view is gone.
		WeakReference reference = view != null ? new WeakReference<>(view) : null;
		RefreshDescriptionTask task = new RefreshDescriptionTask(null, reference, null, this);
		if (delay <= 0L) {
			RequestScheduler.mainHandler.getValue().post(task);
		} else {
			RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
		}
	}

	// ---------------------------------------------------------------------------
	// Data loading
	// ---------------------------------------------------------------------------

	public final List<Category> getChannels() {
		List groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, false, false, 7);
		ArrayList result = new ArrayList<>(groups);
		if (this.compactMode || !AppSettings.getBoolean(AppSettings.CONFIRM_EXIT, false, 1, null)) {
			result.add(0, null);
		}
		return result;
	}

	/**
	 * A null row leads the list only when showChannels is false in single-grid mode without a list
	 * heading; 100 is only the starting capacity.
	 */
	public final List<Channel> getProgramsOf(Category category) {
		ArrayList result = new ArrayList<>(100);
		if (!this.showChannels.getValue().booleanValue()) {
			RowAdapter navigator = this.navigator;
			if (!navigator.sideBySide && !navigator.showListHeading) {
				result.add(null);
			}
		}
		result.addAll(ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30));
		return result;
	}

	/**
	 * Builds the show rows for one channel. The result is an optional leading null, then for each
	 * calendar day a Pair(start of that day's first episode, formatted date) marker, followed by
	 * that day's episodes.
	 */
	public final List<Object> buildDayItems(Channel program) {
		if (program == null) {
			// With no channel, side-by-side mode gets an empty list and single-grid mode gets only
			// the leading null row.
			return this.navigator.sideBySide ? EmptyList.INSTANCE : Collections.singletonList(null);
		}
		ArrayList channels = new ArrayList<>(100);
		if (!this.navigator.sideBySide) {
			channels.add(null);
		}
		ProgramLoader loader = TaskScheduler.programLoader;
		List result;
		// A channel whose extras hold "ext" gets no episodes, no filler slots and no day markers,
		// only the optional leading null.
		if ((String) program.extras.get("ext") != null) {
			result = EmptyList.INSTANCE;
		} else {
			// The window runs from this channel's getArchiveStart() to three days from now.
			long archiveStart = program.getArchiveStart();
			// Three days are added to the offset-corrected current time, so later episodes are not
			// requested.
			long endOfDay = DateMath.plusDays(3, System.currentTimeMillis() + RequestScheduler.clockOffsetMs);
			Iterable episodes = ProgramLoader.findPrograms(loader, program, archiveStart, endOfDay, 0, true, 8);
			ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
			for (Epg epg : (Iterable<Epg>) episodes) {
				entries.add(new Episode(epg));
			}
			long durationHours = Durations.hours(1);
			// slotCount only sizes the list. For example, an archive starting seven days back
			// gives (7 + 3) × 24 = 240 one-hour slots.
			int slotCount = (int) ((endOfDay - archiveStart) / durationHours);
			ArrayList gapList = new ArrayList<>(slotCount);
			Episode firstEntry = (Episode) CollectionsKt.firstOrNull(entries);
			Long hasGap;
			if (firstEntry != null) {
				hasGap = firstEntry.getStartMillis();
			} else {
				hasGap = null;
			}
			// A leading filler is added only when the first episode starts more than one hour
			// after archiveStart and SHOW_EMPTY_SLOTS is on.
			if (hasGap != null && hasGap > Durations.hours(1) + archiveStart
					&& AppSettings.getBoolean(AppSettings.SHOW_EMPTY_SLOTS, false, 1, null)) {
				// Walks backwards in one-hour steps from one hour before the first episode, and
				// lastVal is the last step not earlier than archiveStart. With archiveStart 10:00
				// and a first episode at 13:30, slots start at 12:30, 11:30 and 10:30, and 10:00
				// to 10:30 stays unfilled.
				long start = hasGap - durationHours;
				if (durationHours <= 0L) {
					throw new IllegalArgumentException("Step must be positive, was: " + durationHours + ".");
				}
				long end = -durationHours;
				long lastVal = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, archiveStart, end);
				if (lastVal <= start) {
					while (true) {
						String name = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no_teleguide);
						// Filler episodes take epoch seconds as int start and end, so milliseconds
						// are divided by 1000 here.
						int gapStart = (int) (start / 1000L);
						int gapEnd = (int) ((start + durationHours) / 1000L);
						String key = program.number;
						Episode gapEntry = new Episode(name, gapStart, gapEnd, key);
						// Every filler entry here gets type 6, which distinguishes it from
						// episodes built from Epg.
						gapEntry.type = 6;
						// Inserting at index 0 while walking backwards leaves the fillers in
						// ascending order ahead of the real episodes.
						gapList.add(0, gapEntry);
						if (start == lastVal) {
							break;
						}
						start += end;
					}
				}
			}
			gapList.addAll(entries);
			// With no episodes at all, fills whole hours from archiveStart's hour up to the hour
			// after now, adding only slots that start at or before now. The label is a single
			// space when SHOW_EMPTY_SLOTS is off.
			if (gapList.isEmpty()) {
				String emptyName;
				if (AppSettings.getBoolean(AppSettings.SHOW_EMPTY_SLOTS, false, 1, null)) {
					emptyName = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no_teleguide);
				} else {
					emptyName = " ";
				}
				long msPerSecond = 1000;
				int slotSeconds = (int) (durationHours / msPerSecond);
				long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
				// Hour indices count whole hours since the epoch, so slot edges fall on
				// epoch-aligned hours. With archiveStart 08:20 and now 11:40, indices cover 8 to
				// 12, slots 08:00 to 11:00 are added and 12:00 is skipped as still to come.
				int startIndex = (int) (archiveStart / durationHours);
				int endIndex = (int) (now / durationHours) + 1;
				if (startIndex <= endIndex) {
					while (true) {
						int gapStartSec = startIndex * slotSeconds;
						if (gapStartSec <= (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / msPerSecond)) {
							String key = program.number;
							Episode gapEntry = new Episode(emptyName, gapStartSec, gapStartSec + slotSeconds, key);
							gapEntry.type = 6;
							gapList.add(gapEntry);
						}
						if (startIndex == endIndex) {
							break;
						}
						startIndex++;
					}
				}
			}
			result = gapList;
		}
		ArrayList channelList = new ArrayList<>(result.size());
		Pair pair = null;
		// Starts a new (start millis, formatted date) marker whenever an episode's formatted date
		// differs from the previous marker's. Episodes on 3, 3 and 4 June give marker, ep, ep,
		// marker, ep, and each marker carries its day's first start.
		for (Episode episode : (List<Episode>) result) {
			String fullDate = TimeFormatter.formatFullDate(episode.getStartMillis());
			if (!Intrinsics.areEqual(fullDate, pair != null ? (String) pair.getSecond() : null)) {
				Long dayStart = episode.getStartMillis();
				pair = new Pair<>(dayStart, fullDate);
				channelList.add(pair);
			}
			channelList.add(episode);
		}
		channels.addAll(channelList);
		return channels;
	}

	// ---------------------------------------------------------------------------
	// Item menu (long press)
	// ---------------------------------------------------------------------------

	public final boolean showItemMenu(Object item) {
		if (item instanceof Category) {
			Category category = (Category) item;
			Activity activity = this.activity;
			final class CategoryChanged extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					ConfigController controller = ConfigController.this;
					ListWDesc list = controller.listView;
					Object target = item;
					// A delay of -1 takes the post branch, so the refresh runs on the main handler
					// right after the editing callback returns.
					long delay = -1L;
					WeakReference reference = list != null ? new WeakReference<>(list) : null;
					DelayedRefreshTask task = new DelayedRefreshTask(null, reference, null, controller, target);
					if (delay <= 0L) {
						RequestScheduler.mainHandler.getValue().post(task);
					} else {
						RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
					}
					return Unit.INSTANCE;
				}

				public CategoryChanged() {
					super(0);
				}
			}
			CategoryChanged onChanged = new CategoryChanged();
			final class CategoryDeleted extends Lambda implements Function1 {
				@Override
				public Object invoke(Object deleted) {
					Category deletedCategory = (Category) deleted;
					ConfigController controller = ConfigController.this;
					ListWDesc list = controller.listView;
					Object target = item;
					long delay = -1L;
					WeakReference reference = list != null ? new WeakReference<>(list) : null;
					DelayedReapplyTask task = new DelayedReapplyTask(null, reference, null, controller, target);
					if (delay <= 0L) {
						RequestScheduler.mainHandler.getValue().post(task);
					} else {
						RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
					}
					return Unit.INSTANCE;
				}

				public CategoryDeleted() {
					super(1);
				}
			}
			CategoryDeleted onDelete = new CategoryDeleted();
			StringDecoder.decode(-5947187352219579960L);
			StringDecoder.decode(-5947187369399449144L);
			// Only categories that are not Category2 get the option action. With ALLOW_EDIT on and
			// the application busy, a locked parental lock shows its unlock dialog first, with the
			// restricted notice and the action passed along.
			if (!(category instanceof Category2)) {
				app.channelmenu.ActivityOptionAction action = new app.channelmenu.ActivityOptionAction(category, activity, onChanged, onDelete);
				if (AppSettings.getBoolean(AppSettings.ALLOW_EDIT, false, 1, null)) {
					if (OttApplication.getInstance().isBusy()) {
						ParentalLock lock = ParentalLock.INSTANCE;
						if (lock.isLocked()) {
							ParentalLock.showUnlockDialog(lock, activity, false,
									app.lock.RestrictedNotice.show(wl.beast.reloaded.R.string.editing_is_restricted,
											ChannelManager.instance, activity, null, action), 2);
						} else {
							action.invoke();
						}
					} else {
						action.invoke();
					}
				} else {
					action.invoke();
				}
			}
			// Marks the menu time so openDetails ignores navigation for the next second.
			lastActionTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
			return true;
		}
		if (item instanceof Channel) {
			final class ChannelChanged extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					ConfigController controller = ConfigController.this;
					ListWDesc list = controller.listView;
					Object target = item;
					// As with categories, -1 posts at once; the change and delete callbacks post
					// different task types that both get the controller and the channel.
					long delay = -1L;
					WeakReference reference = list != null ? new WeakReference<>(list) : null;
					WeakViewRefreshTask task = new WeakViewRefreshTask(null, reference, null, controller, target);
					if (delay <= 0L) {
						RequestScheduler.mainHandler.getValue().post(task);
					} else {
						RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
					}
					return Unit.INSTANCE;
				}

				public ChannelChanged() {
					super(0);
				}
			}
			final class ChannelDeleted extends Lambda implements Function1 {
				@Override
				public Object invoke(Object deleted) {
					Channel deletedChannel = (Channel) deleted;
					ConfigController controller = ConfigController.this;
					ListWDesc list = controller.listView;
					Object target = item;
					long delay = -1L;
					WeakReference reference = list != null ? new WeakReference<>(list) : null;
					WeakViewUpdateTask task = new WeakViewUpdateTask(null, reference, null, controller, target);
					if (delay <= 0L) {
						RequestScheduler.mainHandler.getValue().post(task);
					} else {
						RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
					}
					return Unit.INSTANCE;
				}

				public ChannelDeleted() {
					super(1);
				}
			}
			// 16 is the defaults bitmask for showWithDefaults, so the trailing argument there
			// takes its default value.
			app.channelmenu.ChannelMenu.showWithDefaults(app.channelmenu.ChannelMenu.INSTANCE, (Channel) item, this.activity, new ChannelChanged(),
					new ChannelDeleted(), null, 16);
			lastActionTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
			return true;
		}
		return false;
	}

	// ---------------------------------------------------------------------------
	// Day-jump dialog
	// ---------------------------------------------------------------------------

	public final void showQuickJump(Pair<Long, String> dayMarker) {
		// Day markers are the Pair rows from buildDayItems; one or no day gives nothing to jump
		// between, so no sheet is shown.
		Iterable rowItems = navigator.getRowItems();
		Collection markers = new ArrayList<>();
		for (Object row : rowItems) {
			if (row instanceof Pair) {
				markers.add(row);
			}
		}
		List daySlots = CollectionsKt.toList(markers);
		if (daySlots.size() <= 1) {
			return;
		}
		String title = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.press_to_quick_jump_day);
		BottomSheet dialog = new BottomSheet(title, null, false, 6);
		Channel currentProgram = this.focusedPair.getSecond();
		BottomSheet.addStatus(dialog, currentProgram != null ? currentProgram.getDisplayName() : null, null, 2);

		// scrollTo only records whether today's entry has been passed. Entries before today get
		// one icon, today N2 and later days another.
		int scrollTo = -1;
		// Yesterday, today and tomorrow are matched by comparing formatted full-date strings, so a
		// marker is relabelled only if it formats exactly like the computed date.
		String yesterdayLabel = TimeFormatter.formatFullDate(
				System.currentTimeMillis() + RequestScheduler.clockOffsetMs - Durations.days(1));
		String todayLabel = TimeFormatter.formatFullDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs);
		long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
		String tomorrowLabel = TimeFormatter.formatFullDate(Durations.days(1) + now);
		for (Object slotItem : daySlots) {
			Pair slot = (Pair) slotItem;
			String label = (String) slot.getSecond();
			String displayLabel;
			if (Intrinsics.areEqual(label, yesterdayLabel)) {
				displayLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yesterday);
			} else if (Intrinsics.areEqual(label, todayLabel)) {
				displayLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.today);
			} else if (Intrinsics.areEqual(label, tomorrowLabel)) {
				displayLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.tomorrow);
			} else {
				displayLabel = (String) slot.getSecond();
			}
			// Uppercases only the first character using the default locale; an empty label is left
			// as is.
			if (displayLabel.length() > 0) {
				char first = displayLabel.charAt(0);
				displayLabel = (Character.isLowerCase(first) ? String.valueOf(CharsKt.titlecase(first, Locale.getDefault())) : String.valueOf(first)) + displayLabel.substring(1);
			}
			Object slotDay = slot.getSecond();
			String currentDay;
			// With no marker given, as from onKey, today's entry is shown as selected.
			if (dayMarker == null || (currentDay = dayMarker.getSecond()) == null) {
				currentDay = todayLabel;
			}
			boolean selected = Intrinsics.areEqual(slotDay, currentDay);
			MaterialDrawableBuilder.IconValue icon;
			if (scrollTo < 0 && Intrinsics.areEqual(todayLabel, slot.getSecond())) {
				icon = MaterialDrawableBuilder.IconValue.N2;
				scrollTo = 1;
			} else {
				icon = scrollTo < 0 ? MaterialDrawableBuilder.IconValue.u0 : MaterialDrawableBuilder.IconValue.t2;
			}
			final class JumpToDay extends Lambda implements Function0 {
				@Override
				public Object invoke() {
					RowAdapter navigator = ConfigController.this.navigator;
					Pair<Long, String> target = slot;
					// Selects the marker in whichever grid the selected row maps to, so in
					// single-grid mode this is the one shared grid.
					GridController<Object> ctrl = navigator.grids.get(navigator.selectedRow);
					if (ctrl != null) {
						ctrl.selectItem(target, null);
					}
					return Unit.INSTANCE;
				}

				public JumpToDay() {
					super(0);
				}
			}
			// 257790 is the defaults bitmask for addItem, so only the label, icon, selected flag
			// and click action are taken from here.
			BottomSheet.addItem(dialog, displayLabel, 0, null, 0, null, false, false, null,
					icon, null, null, null, selected,
					null, null, null, null, null,
					new JumpToDay(), 257790);
		}
		dialog.present(this.activity);
	}

	// ---------------------------------------------------------------------------
	// Key event handling
	// ---------------------------------------------------------------------------

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the first auto-repeat has a repeat count of 1, so long-press actions fire once per
		// hold rather than on every repeat.
		boolean isRepeat = event.getRepeatCount() == 1;
		int action = event.getAction();
		Epg target = null;
		if (action != KeyEvent.ACTION_DOWN) {
			if (action == KeyEvent.ACTION_UP) {
				if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
					// Digits open the number switch on release, and only for a press that did not
					// repeat. The dialog searches the focused category, or the navigator's
					// selected category when none is focused.
					if (!AppSettings.getBoolean(AppSettings.NUMBER_SWITCH, false, 1, null) && event.getRepeatCount() == 0) {
						Category targetCat;
						final class PickChannel extends Lambda implements Function1 {
							@Override
							public Object invoke(Object picked) {
								Channel channel = (Channel) picked;
								// Clears every cached programme before reporting the pick, so the
								// rows rebuilt for the new channel look up fresh programmes.
								ConfigController.recentDescriptions.evictAll();
								ConfigController.this.onChannelSelected.invoke(null, channel);
								return Unit.INSTANCE;
							}

							public PickChannel() {
								super(1);
							}
						}
						new ChannelNumberSwitch(new PickChannel(),
								(targetCat = this.focusedPair.getFirst()) == null ? this.navigator.selectedCategory : targetCat)
								.show3(this.activity, keyCode - KeyEvent.KEYCODE_0);
						return true;
					}
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
					if (this.navigator.showListHeading) {
						Pair<? extends Category, Channel> focused = this.focusedPair;
						// Consumes the release at a category's heading to match the press
						// handling, where LEFT switched category.
						if (focused.getFirst() != null && focused.getSecond() == null) {
							return true;
						}
					}
				} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
					// A RIGHT held for more than one second since its press is swallowed on
					// release, so a hold that may have opened the info overlay does not also
					// navigate.
					if (this.lastOkTime + 1000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
						return true;
					}
					if (this.navigator.showListHeading) {
						Pair<? extends Category, Channel> focused = this.focusedPair;
						if (focused.getFirst() != null && focused.getSecond() == null) {
							return true;
						}
					}
					// Within 100 ms of the overlay opening, or in grid mode, or with navigation
					// disabled, the release is passed on unconsumed.
					if (!(this.lastKeyTime + 100 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)
							|| this.navigator.useGrid
							|| AppSettings.getBoolean(AppSettings.DISABLE_NAVIGATION, false, 1, null)) {
						return false;
					}
					Object selectedItem = this.navigator.getSelectedItem();
					if (selectedItem instanceof Category) {
						// defaults 30 keeps only the category, so its channel list opens with
						// focus restored.
						openDetails(this, (Category) selectedItem, null, null, false, null, 30);
						return true;
					}
					if (selectedItem instanceof Channel) {
						Category focusedCategory = this.focusedPair.getFirst();
						Channel channel = (Channel) selectedItem;
						// Opens the channel's episodes with its current programme passed as the
						// item to select; defaults 24 keeps all three arguments.
						openDetails(this, focusedCategory, channel,
								ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6),
								false, null, 24);
						return true;
					}
					// On episode or day rows, side-by-side mode moves to column 4 with the same
					// rebind-and-reselect steps handleBackPress uses for column 3; single-grid
					// mode opens the day-jump sheet instead.
					if (selectedItem instanceof Pair || selectedItem instanceof Episode) {
						RowAdapter navigator = this.navigator;
						boolean sideBySide = navigator.sideBySide;
						if (sideBySide) {
							if (sideBySide && navigator.selectedRow != 4) {
								navigator.selectedRow = 4;
								navigator.updateColumnLayout();
								GridController ctrl = navigator.grids.get(4);
								if (ctrl != null) {
									List items = ctrl.getItems();
									Object selected = ctrl.getSelectedItem();
									navigator.lastClickTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
									ctrl.setItems(items);
									ctrl.selectItem(selected, null);
									ShowDescriptionView description = navigator.adapter.descriptionView;
									if (description != null) {
										ShowDescriptionView.requestUpdate(description, selected, false, false, 6, null);
									}
									ctrl.gridView.requestFocus();
								}
							}
						} else {
							this.showQuickJump(null);
						}
						return true;
					}
				}
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			RowAdapter navigator = this.navigator;
			if (navigator.showListHeading) {
				Pair<? extends Category, Channel> focused = this.focusedPair;
				if (focused.getFirst() != null && focused.getSecond() == null) {
					// At a category heading, LEFT switches category in place instead of going
					// back.
					navigator.switchCategory(false);
					return true;
				}
			}
			if (navigator.useGrid || AppSettings.getBoolean(AppSettings.DISABLE_NAVIGATION, false, 1, null)) {
				return false;
			}
			// Defaults 1 lifts the depth limit, so LEFT goes up one level or, at the top, may show
			// the exit menu.
			if (handleBackPress(this, 0, false, true, 1)) {
				return true;
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			// Recorded on every RIGHT press, including repeats; the release handler measures the
			// hold from this time.
			this.lastOkTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
			if (isRepeat) {
				Object selectedItem = this.navigator.getSelectedItem();
				// The first repeat of RIGHT opens the info overlay for the selected episode, Epg,
				// VOD item, or channel's current programme. A channel whose current programme has
				// isFavorite() true gets no overlay.
				if (selectedItem instanceof Episode) {
					target = ((Episode) selectedItem).toModel();
				} else if (selectedItem instanceof Epg) {
					target = (Epg) selectedItem;
				} else if (selectedItem instanceof Channel) {
					Episode program = ChannelRepository.currentProgramme(TaskScheduler.channelRepository,
							(Channel) selectedItem, false, 0L, 6);
					if (program.isFavorite()) {
						program = null;
					}
					if (program != null) {
						target = program.toModel();
					}
				} else if (selectedItem instanceof VodItem) {
					target = ((VodItem) selectedItem).info;
				}
				if (target != null) {
					new EpgInfoOverlay(target, false, 2).setUpDialog(this.activity);
					// Stamps lastKeyTime so the RIGHT release right after the overlay opens is
					// ignored.
					this.lastKeyTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
					return true;
				}
			} else {
				RowAdapter navigator = this.navigator;
				if (navigator.showListHeading) {
					Pair<? extends Category, Channel> focused = this.focusedPair;
					if (focused.getFirst() != null && focused.getSecond() == null) {
						navigator.switchCategory(true);
						return true;
					}
				}
				// Swallows the press outside grid mode so that navigation happens on the release.
				if (!navigator.useGrid && !AppSettings.getBoolean(AppSettings.DISABLE_NAVIGATION, false, 1, null)) {
					return true;
				}
			}
		} else {
			Set<Integer> mediaKeys = KeyCodes.mediaKeys;
			// Outside compact mode a media key backs out up to the top with no exit menu. In
			// compact mode, only when not in touch mode and in grid mode, it backs out at most to
			// depth 2.
			if (mediaKeys.contains(keyCode)) {
				if (!this.compactMode) {
					return handleBackPress(this, 0, true, false, 5);
				}
				if (!v.isInTouchMode() && this.navigator.useGrid) {
					return handleBackPress(this, 2, true, false, 4);
				}
			} else if (mediaKeys.contains(keyCode)) {
				if (!v.isInTouchMode() && handleBackPress(this, 0, true, false, 5)) {
					return true;
				}
			} else if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
				// With NUMBER_SWITCH off, digit presses are consumed so that only the release
				// opens the number switch.
				if (!AppSettings.getBoolean(AppSettings.NUMBER_SWITCH, false, 1, null)) {
					return true;
				}
			} else if (KeyCodes.confirmKeys.contains(keyCode)) {
				// A long press on a confirm key, seen as its first repeat, or a MENU press opens
				// the item menu for the selected row.
				if (isRepeat) {
					return this.showItemMenu(this.navigator.getSelectedItem());
				}
			} else if (keyCode == KeyEvent.KEYCODE_MENU) {
				return this.showItemMenu(this.navigator.getSelectedItem());
			}
		}
		return false;
	}

	// ---------------------------------------------------------------------------
	// Categories adapter
	// ---------------------------------------------------------------------------

	public static final class ChannelCategoryHolder extends Presenter.ViewHolder {
		public final ChannelIconView icon;
		public final TextView title;

		public ChannelCategoryHolder(View itemView) {
			super(itemView);
			this.icon = itemView.findViewById(wl.beast.reloaded.R.id.category_icon);
			this.title = itemView.findViewById(wl.beast.reloaded.R.id.category_title);
		}
	}

	public final class ChannelCategoryAdapter extends ItemPresenter {

		public ChannelCategoryAdapter() {
			super(ConfigController.this.inflater, ConfigController.this.navigator.categoryLayout,
					view -> new ChannelCategoryHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			ChannelCategoryHolder holder = (ChannelCategoryHolder) holderBase;
			Category category = (Category) item;
			ChannelIconView icon = holder.icon;
			int hashCode = category.hashCode();
			int boundHash = icon.iconHash;
			if (boundHash == 0 || boundHash != hashCode) {
				icon.iconHash = hashCode;
				icon.hideAll();
				// Categories with an epgName load it as an image request; the others show the
				// material icon of their type.
				if (category.epgName != null) {
					icon.imageView.setVisibility(View.VISIBLE);
					icon.imageView.setImageRequest(ImageRequestBuilder.forUrl(category.epgName));
				} else {
					icon.materialIconView.setVisibility(View.VISIBLE);
					icon.materialIconView.setIcon(category.type.icon);
				}
			}
			// Uses the alternate name only when NameUtils.toggled is set and the category is not
			// restricted.
			holder.title.setText(NameUtils.toggled && !category.isRestricted()
					? NameUtils.channelNameFor(category) : category.name);

			navigator.attachTouchListener(holder.view, category, true);

			holder.view.setOnClickListener(new ClickDispatcher(ConfigController.this, category, 0));
			holder.view.setOnLongClickListener(new LongClickHandler(ConfigController.this, category, 1));
		}
	}

	// ---------------------------------------------------------------------------
	// Channel (program) adapter
	// ---------------------------------------------------------------------------

	public final class ProgramHolder extends Presenter.ViewHolder {
		public String boundKey;
		public String boundNumber;
		public final ChannelIconView icon;
		public final TextView number;
		public final TextView channelTitle;
		public final View archiveMarker;
		public final TextView showTitle;
		public final TextView subTitle;
		public final TextView timeFrame;
		public final TextView timeFrameShort;
		public final LiveProgressView progress;
		public final View goDeeper;

		public ProgramHolder(View itemView) {
			super(itemView);
			this.icon = itemView.findViewById(wl.beast.reloaded.R.id.icon);
			this.number = itemView.findViewById(wl.beast.reloaded.R.id.ch_number);
			this.channelTitle = itemView.findViewById(wl.beast.reloaded.R.id.channel_title);
			this.archiveMarker = itemView.findViewById(wl.beast.reloaded.R.id.channel_marker_archive);
			this.showTitle = itemView.findViewById(wl.beast.reloaded.R.id.show_title);
			this.subTitle = itemView.findViewById(wl.beast.reloaded.R.id.show_sub_title);
			this.timeFrame = itemView.findViewById(wl.beast.reloaded.R.id.show_time_frame);
			this.timeFrameShort = itemView.findViewById(wl.beast.reloaded.R.id.show_time_frame_short);
			this.progress = itemView.findViewById(wl.beast.reloaded.R.id.show_progress);
			this.goDeeper = itemView.findViewById(wl.beast.reloaded.R.id.btn_go_deeper);

			// Custom channel and programme colours from settings replace the layout's text colours
			// when ThemePalette resolves them.
			Number channelColor = ThemePalette.findColor(AppSettings.getColor(AppSettings.CHANNEL_COLOR, false, 1, null));
			if (channelColor != null) {
				this.channelTitle.setTextColor(channelColor.intValue());
			}
			Number programColor = ThemePalette.findColor(AppSettings.getColor(AppSettings.PROGRAM_COLOR, false, 1, null));
			if (programColor != null) {
				this.showTitle.setTextColor(programColor.intValue());
			}

			// With a positive timeFontScale, channel and show titles take the theme's large and
			// normal font sizes, and the channel title falls back to the second theme colour when
			// no custom colour is set.
			if (((Number) ConfigController.this.timeFontScale.getValue()).intValue() > 0) {
				ChannelManager utils = ChannelManager.instance;
				channelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.getThemeDimension(ConfigController.this.activity, wl.beast.reloaded.R.attr.font_large));
				if (channelColor == null) {
					channelTitle.setTextColor(((Number) ConfigController.this.colors.getValue().getSecond()).intValue());
				}
				showTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, utils.getThemeDimension(ConfigController.this.activity, wl.beast.reloaded.R.attr.font_normal));
			}
		}
	}

	public final class ProgramAdapter extends ItemPresenter {

		public ProgramAdapter() {
			super(ConfigController.this.inflater, ConfigController.this.navigator.channelLayout,
					view -> ConfigController.this.new ProgramHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			bindChannel((ProgramHolder) holderBase, (Channel) item);
		}

		@Override
		public void onUnbindItem(Presenter.ViewHolder holderBase) {
			ProgramHolder holder = (ProgramHolder) holderBase;
			holder.boundKey = null;
			holder.boundNumber = null;
		}

		/**
		 * Binds in order: channel parts only when the channel number changed, then the current
		 * programme from the cache, a direct lookup or a queued task, then show text, subtitle,
		 * times, progress, click handlers, a retry after 60 seconds, and the focus action.
		 */
		public void bindChannel(ProgramHolder holder, Channel program) {
			holder.boundKey = program.name + program.epgTag;
			Category focusedCategory = focusedPair.getFirst();
			Category category = focusedCategory == null ? navigator.selectedCategory : focusedCategory;

			if (!Intrinsics.areEqual(holder.boundNumber, program.number)) {
				holder.icon.bind(program);
				TextView numberView = holder.number;
				if (numberView != null) {
					// The value is shown as the number only when it lies in 1 to 9999; anything
					// else leaves the number view blank.
					Integer channelNumber = MetaStore.getMinDuration(TaskScheduler.metaStore, program, category, false, 4);
					int value = channelNumber.intValue();
					if (!(1 <= value && value < 10000)) {
						channelNumber = null;
					}
					String numberText;
					if (channelNumber == null || (numberText = channelNumber.toString()) == null) {
						numberText = "";
					}
					numberView.setText(numberText);
				}
				String title;
				// The channel title is blank when showTimes is off or timeFontScale is negative.
				// In a category of type New it gets the channel's own category appended in
				// brackets, e.g. "5 Sports [Sports]" when no number view exists.
				if (!showTimes.getValue().booleanValue() || ((Number) timeFontScale.getValue()).intValue() < 0) {
					title = "";
				} else if ((category != null ? category.type : null) == MediaCategory.New) {
					if (holder.number == null) {
						StringBuilder builder = new StringBuilder().append(ChannelManager.instance.getNumberedLabel(program, category)).append(" [");
						Category channelCategory = program.category;
						title = app.settings.MediaDrmFactory.appendWithSuffix(builder, channelCategory != null ? channelCategory.name : null, ']');
					} else {
						StringBuilder builder = new StringBuilder().append(ChannelManager.instance.getDisplayName(program)).append(" [");
						Category channelCategory = program.category;
						title = app.settings.MediaDrmFactory.appendWithSuffix(builder, channelCategory != null ? channelCategory.name : null, ']');
					}
				} else {
					title = holder.number == null ? ChannelManager.instance.getNumberedLabel(program, category) :
							ChannelManager.instance.getDisplayName(program);
				}
				holder.channelTitle.setText(title);
				holder.archiveMarker.setVisibility(program.hasArchive ? View.VISIBLE : View.GONE);
				holder.boundNumber = program.number;

				// Attaches the touch listener with its flag true only when there is no description
				// view.
				navigator.attachTouchListener(holder.view, program, descriptionView == null);
				holder.view.setOnLongClickListener(new ItemLongClickListener(ConfigController.this, program));
			}

			ObjectRef chProgram = new ObjectRef();
			LruCache cache = ConfigController.recentDescriptions;
			// A cached entry is used only if showTimes is on, it was cached less than ten minutes
			// ago, and its episode still covers now. Cached at 10:00 for a 09:30–11:00 show, it is
			// used at 10:05 and discarded at 10:11.
			Pair cachedRec = (Pair) cache.get(program.number);
			Episode cachedShow;
			if (cachedRec != null) {
				boolean fresh;
				if (showTimes.getValue().booleanValue()) {
					long cachedAt = ((Number) cachedRec.getFirst()).longValue();
					if (!(Durations.minutes(Integer.valueOf(10)) + cachedAt < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) {
						long start = ((Episode) cachedRec.getSecond()).getStartMillis();
						long end = ((Episode) cachedRec.getSecond()).getEndMillis();
						long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
						fresh = start <= now && now <= end;
					} else {
						fresh = false;
					}
				} else {
					fresh = false;
				}
				if (!fresh) {
					cachedRec = null;
				}
				if (cachedRec != null) {
					cachedShow = (Episode) cachedRec.getSecond();
				} else {
					cachedShow = null;
				}
			} else {
				cachedShow = null;
			}
			chProgram.element = cachedShow;
			// With latchTouchMode true, the programme is looked up now, shifted by dayWidth hours
			// for archive channels, and cached. Otherwise CacheAndPostTask is queued on
			// RequestScheduler and this bind shows no programme yet.
			if (cachedShow == null && showTimes.getValue().booleanValue()) {
				if (ChannelManager.instance.latchTouchMode(null)) {
					long timeOffset;
					if (((Number) dayWidth.getValue()).intValue() != 0 && program.hasArchive) {
						timeOffset = (long) (((Number) dayWidth.getValue()).doubleValue() * 3600000L);
					} else {
						timeOffset = 0L;
					}
					chProgram.element = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, program, false, timeOffset, 2);
					String key = program.number;
					Long cachedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
					Object show = chProgram.element;
					cache.put(key, new Pair<>(cachedAt, show));
				} else {
					RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L,
							new CacheAndPostTask(ConfigController.this, program, holder, this), 1);
				}
			}

			// Without showTimes the show line shows the channel's numbered label. With a negative
			// timeFontScale, a programme whose isFavorite() is true also shows that label.
			String showText;
			if (!showTimes.getValue().booleanValue()) {
				showText = ChannelManager.instance.getNumberedLabel(program, category);
			} else if (chProgram.element == null) {
				showText = "";
			} else if (((Number) timeFontScale.getValue()).intValue() < 0 && ((Episode) chProgram.element).isFavorite()) {
				showText = ChannelManager.instance.getNumberedLabel(program, category);
			} else {
				showText = NameUtils.toggled ? NameUtils.showNameFor((Episode) chProgram.element)
						: ((Episode) chProgram.element).getDisplayTitle();
			}
			holder.showTitle.setText(showText);

			// Builds the subtitle from season, episode and name, e.g. season 2, episode 5, name
			// "Finale" gives the label then " 2.5 — Finale". With none of them it is hidden,
			// keeping its space in grid mode.
			if (holder.subTitle != null) {
				holder.subTitle.setVisibility(View.VISIBLE);
				if (!showTimes.getValue().booleanValue()) {
					holder.subTitle.setText("");
				} else {
					Episode episodeInfo = (Episode) chProgram.element;
					if (episodeInfo == null) {
						holder.subTitle.setText("");
					} else if (episodeInfo.season != 0 && episodeInfo.episode != 0 && episodeInfo.episodeName != null) {
						holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + episodeInfo.season + '.' + episodeInfo.episode + " — " + episodeInfo.episodeName);
					} else if (episodeInfo.season != 0 && episodeInfo.episode != 0) {
						holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + episodeInfo.season + '.' + episodeInfo.episode);
					} else if (episodeInfo.episode != 0 && episodeInfo.episodeName != null) {
						holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + episodeInfo.episode + " — " + episodeInfo.episodeName);
					} else if (episodeInfo.episode != 0) {
						holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + episodeInfo.episode);
					} else if (episodeInfo.episodeName != null) {
						holder.subTitle.setText(episodeInfo.episodeName);
					} else {
						holder.subTitle.setVisibility(navigator.useGrid ? View.INVISIBLE : View.GONE);
					}
				}
			}

			// Start and end times and the progress bar are shown only for a programme whose
			// isFavorite() is false; otherwise the times are blanked and the bar hidden but kept
			// in layout.
			if (holder.timeFrame != null) {
				Object current = chProgram.element;
				holder.timeFrame.setText(current != null && !((Episode) current).isFavorite()
						? TimeFormatter.formatHourMinuteCurrent(((Episode) chProgram.element).getStartMillis()) + "-" + TimeFormatter.formatHourMinuteCurrent(((Episode) chProgram.element).getEndMillis()) : "");
			}
			if (holder.timeFrameShort != null) {
				Object current = chProgram.element;
				holder.timeFrameShort.setText(current != null && !((Episode) current).isFavorite()
						? TimeFormatter.formatHourMinuteCurrent(((Episode) chProgram.element).getStartMillis()) : "");
			}

			Object current = chProgram.element;
			if (current != null && !((Episode) current).isFavorite()) {
				long timeOffset;
				if (((Number) dayWidth.getValue()).intValue() != 0 && program.hasArchive) {
					timeOffset = (long) (((Number) dayWidth.getValue()).doubleValue() * 3600000L);
				} else {
					timeOffset = 0L;
				}
				holder.progress.updateProgress((Episode) chProgram.element, timeOffset);
				holder.progress.setVisibility(View.VISIBLE);
			} else {
				holder.progress.setVisibility(View.INVISIBLE);
			}

			if (holder.goDeeper != null) {
				// The go-deeper button appears only in touch mode but always gets the click
				// listener, which shares the chProgram holder with the row's click listener.
				holder.goDeeper.setVisibility(!holder.view.isInTouchMode() ? View.GONE : View.VISIBLE);
				holder.goDeeper.setOnClickListener(new ChannelClickListener(ConfigController.this, category, program, chProgram));
			}

			holder.view.setOnClickListener(new ChannelItemClickListener(ConfigController.this, program, chProgram, category));

			WeakReference reference = null;
			// When programmes are looked up in the background, a RetryShowTask runs 60 seconds
			// later on the main handler to look the programme up again for this holder.
			if (!ChannelManager.instance.latchTouchMode(null) && showTimes.getValue().booleanValue()) {
				long delay = Durations.seconds(60);
				ListWDesc list = listView;
				WeakReference listReference = list != null ? new WeakReference<>(list) : reference;
				RetryShowTask task = new RetryShowTask(null, listReference, null, holder, program, this);
				if (delay <= 0L) {
					RequestScheduler.mainHandler.getValue().post(task);
				} else {
					RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
				}
			}
			if (descriptionView != null) {
				// The focus action sends the channel itself to the description view when the row
				// gains focus.
				bindFocusAction(holder, () -> {
					ShowDescriptionView.requestUpdate(descriptionView, program, false, false, 6, null);
					return Unit.INSTANCE;
				});
			}
		}
	}

	// Reloads the shown program of a channel cell while it is still bound to the same channel
	public final class RetryShowTask implements Runnable {
		public final WeakReference viewReference;
		public final ProgramHolder holder;
		public final Channel channel;
		public final ProgramAdapter adapter;

		@Override
		public final void run() {
			try {
				WeakReference reference = viewReference;
				// Stops when the list view has been collected or is no longer attached to a
				// window.
				if (reference != null) {
					View view = (View) reference.get();
					if (view == null) {
						return;
					}
					if (!ViewCompat.isAttachedToWindow(view)) {
						return;
					}
				}
				// Skips the lookup if the holder has since been rebound to another channel or
				// unbound, which clears boundKey.
				if (Intrinsics.areEqual(holder.boundKey, channel.name + channel.epgTag)) {
					RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L,
							new CacheAndPostTask(ConfigController.this, channel, holder, adapter), 1);
				}
			} catch (Exception e) {
				// Exceptions are reported instead of being thrown on the main thread.
				RequestScheduler.INSTANCE.reportError(e, null);
			}
		}

		/**
		 * Only the second reference is kept; the first and third are ignored.
		 */
		public RetryShowTask(WeakReference first, WeakReference viewReference, WeakReference third, ProgramHolder holder,
							 Channel channel, ProgramAdapter adapter) {
			this.viewReference = viewReference;
			this.holder = holder;
			this.channel = channel;
			this.adapter = adapter;
		}
	}

	// ---------------------------------------------------------------------------
	// Show adapter
	// ---------------------------------------------------------------------------

	public static final class ProgramProgressHolder extends Presenter.ViewHolder {
		/**
		 * Holds one episode row's status icon, progress bar, time texts and titles; the time and
		 * progress views may be absent from a layout.
		 */
		public final MaterialIconView icon;
		public final LiveProgressView progress;
		public final TextView timeFrame;
		public final TextView timeFrameShort;
		public final TextView showTitle;
		public final TextView subTitle;

		public ProgramProgressHolder(View itemView) {
			super(itemView);
			this.icon = itemView.findViewById(wl.beast.reloaded.R.id.icon);
			this.progress = itemView.findViewById(wl.beast.reloaded.R.id.show_progress);
			this.timeFrame = itemView.findViewById(wl.beast.reloaded.R.id.timeframe);
			this.timeFrameShort = itemView.findViewById(wl.beast.reloaded.R.id.timeframe_short);
			this.showTitle = itemView.findViewById(wl.beast.reloaded.R.id.show_title);
			this.subTitle = itemView.findViewById(wl.beast.reloaded.R.id.show_sub_title);
		}
	}

	public final class ProgramProgressAdapter extends ItemPresenter {
		public ProgramProgressAdapter() {
			super(ConfigController.this.inflater, ConfigController.this.navigator.showLayout,
					view -> new ProgramProgressHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			ProgramProgressHolder holder = (ProgramProgressHolder) holderBase;
			Episode complete = (Episode) item;
			long endTime = complete.getEndMillis();
			long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
			// Ended shows get an icon that depends on whether the channel's archive still reaches
			// back to their start. Airing shows get a progress bar, and future shows an icon only
			// when their channel has archive.
			if (endTime < now) {
				holder.icon.setVisibility(View.VISIBLE);
				// The channel is found by the episode's providerId. The available icon needs a
				// channel that has archive and whose archive start is not after the episode's
				// start.
				Channel browseItem = ChannelRepository.findChannel(TaskScheduler.channelRepository, complete.providerId, null, 2);
				if ((browseItem != null && browseItem.hasArchive) && browseItem.getArchiveStart() <= complete.getStartMillis()) {
					holder.icon.setIcon(MaterialDrawableBuilder.IconValue.u0);
				} else {
					holder.icon.setIcon(MaterialDrawableBuilder.IconValue.A);
				}

				if (holder.timeFrame != null) {
					holder.timeFrame.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()) + '-' + TimeFormatter.formatHourMinuteCurrent(complete.getEndMillis()) + "   " + TimeFormatter.formatRelativeTime(complete.getStartMillis(), ConfigController.this.activity.getResources()));
				}
				if (holder.timeFrameShort != null) {
					holder.timeFrameShort.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()));
				}
				if (holder.progress != null) {
					holder.progress.setVisibility(View.GONE);
				}
			} else if (complete.getStartMillis() < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setIcon(MaterialDrawableBuilder.IconValue.N2);

				if (holder.timeFrame != null) {
					holder.timeFrame.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()) + '-' + TimeFormatter.formatHourMinuteCurrent(complete.getEndMillis()));
				}
				if (holder.timeFrameShort != null) {
					holder.timeFrameShort.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()));
				}
				if (holder.progress != null) {
					holder.progress.setVisibility(View.VISIBLE);
				}
				if (holder.progress != null) {
					holder.progress.updateProgress(complete, 0L);
				}
			} else {
				// A future show gets icon h only when syncScheduler holds its model; otherwise the
				// icon keeps its space but is hidden.
				if (TaskScheduler.syncScheduler.contains(complete.toModel())) {
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setIcon(MaterialDrawableBuilder.IconValue.h);
				} else {
					holder.icon.setVisibility(View.INVISIBLE);
				}

				if (holder.timeFrame != null) {
					holder.timeFrame.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()) + '-' + TimeFormatter.formatHourMinuteCurrent(complete.getEndMillis()) + "   " + TimeFormatter.formatRelativeTime(complete.getStartMillis(), ConfigController.this.activity.getResources()));
				}
				if (holder.timeFrameShort != null) {
					holder.timeFrameShort.setText(TimeFormatter.formatHourMinuteCurrent(complete.getStartMillis()));
				}
				if (holder.progress != null) {
					holder.progress.setVisibility(View.GONE);
				}
			}

			Activity host = ConfigController.this.activity;
			boolean isCurrent = false;
			// The show playing in a PlayerActivity session overrides any icon chosen above with h1
			// and takes the second colour.
			if ((host instanceof PlayerActivity) && Intrinsics.areEqual(((PlayerActivity) host).getSession().show, complete)) {
				isCurrent = true;
			}
			if (isCurrent) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setIcon(MaterialDrawableBuilder.IconValue.h1);
			}

			holder.showTitle.setText(NameUtils.toggled ? NameUtils.showNameFor(complete) : complete.getDisplayTitle());
			int titleColor;
			if (isCurrent) {
				titleColor = ((Number) ConfigController.this.colors.getValue().getSecond()).intValue();
			} else {
				// A show covering now, ends included, is coloured with the second theme colour;
				// every other show uses the first.
				long start = complete.getStartMillis();
				long end = complete.getEndMillis();
				long current = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
				titleColor = start <= current && current <= end
						? ((Number) ConfigController.this.colors.getValue().getSecond()).intValue()
						: ((Number) ConfigController.this.colors.getValue().getFirst()).intValue();
			}
			holder.showTitle.setTextColor(titleColor);
			holder.subTitle.setVisibility(View.VISIBLE);
			// Builds the same subtitle forms as the channel rows, e.g. episode 7 with no season or
			// name gives the label then " 7".
			if (complete.season != 0 && complete.episode != 0 && complete.episodeName != null) {
				holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + complete.season + '.' + complete.episode + " — " + complete.episodeName);
			} else if (complete.season != 0 && complete.episode != 0) {
				holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + complete.season + '.' + complete.episode);
			} else if (complete.episode != 0 && complete.episodeName != null) {
				holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + complete.episode + " — " + complete.episodeName);
			} else if (complete.episode != 0) {
				holder.subTitle.setText(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_series_number) + ' ' + complete.episode);
			} else if (complete.episodeName != null) {
				holder.subTitle.setText(complete.episodeName);
			} else {
				holder.subTitle.setVisibility(navigator.useGrid ? View.INVISIBLE : View.GONE);
			}

			// The touch listener's flag is true only without a description view; with one,
			// focusing the row sends the episode to it instead.
			navigator.attachTouchListener(holder.view, complete, descriptionView == null);

			holder.view.setOnClickListener(new ClickActionListener(ConfigController.this, complete, 0));

			if (descriptionView != null) {
				bindFocusAction(holder, new ShowDescriptionAction(ConfigController.this, complete));
			}
		}
	}

	/**
	 * Holds the title view of the ".." row used to move up a level.
	 */
	public static final class BackHolder extends Presenter.ViewHolder {
		public final TextView title;

		public BackHolder(View itemView) {
			super(itemView);
			this.title = itemView.findViewById(wl.beast.reloaded.R.id.back_title);
		}
	}

	public final class BackAdapter extends ItemPresenter {
		public BackAdapter() {
			super(ConfigController.this.inflater, ConfigController.this.navigator.backLayout,
					view -> new BackHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			// Shows the open path, e.g. ".. / Sports / Sport 1" with a channel open, ".. / Sports"
			// at a category and ".. " at the top.
			BackHolder holder = (BackHolder) holderBase;

			String category;
			if (focusedPair.getSecond() != null) {
				category = "/ " + (focusedPair.getFirst() != null ? focusedPair.getFirst().name : null) + " / " + (focusedPair.getSecond() != null ? focusedPair.getSecond().getDisplayName() : null);
			} else if (focusedPair.getFirst() != null) {
				category = "/ " + (focusedPair.getFirst() != null ? focusedPair.getFirst().name : null);
			} else {
				category = "";
			}
			holder.title.setText(".. " + category);

			navigator.attachTouchListener(holder.view, null, true);

			// 3 is the action code ControlClickListener receives for this row.
			holder.view.setOnClickListener(new ControlClickListener(ConfigController.this, 3));
		}
	}

	// ---------------------------------------------------------------------------
	// Day-heading adapters
	// ---------------------------------------------------------------------------

	public static final class DayHeadingHolder extends Presenter.ViewHolder {
		/**
		 * Shared by both day adapters; a layout must contain a day_heading view.
		 */
		public final TextView heading;

		public DayHeadingHolder(View itemView) {
			super(itemView);
			this.heading = itemView.findViewById(wl.beast.reloaded.R.id.day_heading);
		}
	}

	public final class DayHeadingAdapter extends ItemPresenter {
		public DayHeadingAdapter() {
			super(ConfigController.this.inflater, ConfigController.this.navigator.dayLayout,
					view -> new DayHeadingHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			DayHeadingHolder holder = (DayHeadingHolder) holderBase;
			Pair pair = (Pair) item;
			String label = (String) pair.getSecond();
			String headingText;

			// Labels are compared as formatted dates at bind time, so a heading bound before
			// midnight keeps its old "today" label until it is bound again.
			if (Intrinsics.areEqual(label, TimeFormatter.formatFullDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs - Durations.days(1)))) {
				headingText = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yesterday);
			} else if (Intrinsics.areEqual(label, TimeFormatter.formatFullDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs))) {
				headingText = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.today);
			} else {
				long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
				if (Intrinsics.areEqual(label, TimeFormatter.formatFullDate(Durations.days(1) + now))) {
					headingText = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.tomorrow);
				} else {
					headingText = (String) pair.getSecond();
				}
			}

			// Uppercases only the first character, in the default locale, as showQuickJump does.
			if (headingText.length() > 0) {
				char firstChar = headingText.charAt(0);
				headingText = (Character.isLowerCase(firstChar) ? String.valueOf(CharsKt.titlecase(firstChar, Locale.getDefault())) : String.valueOf(firstChar)) + headingText.substring(1);
			}
			holder.heading.setText(headingText);

			navigator.attachTouchListener(holder.view, pair, true);

			// 1 is the action code ActionClickListener2 receives for a day row.
			holder.view.setOnClickListener(new ActionClickListener2(ConfigController.this, pair, 1));
		}
	}

	public final class SmallDayAdapter extends ItemPresenter {
		public SmallDayAdapter() {
			super(ConfigController.this.inflater, wl.beast.reloaded.R.layout.cell_day_sbs_small,
					view -> new DayHeadingHolder((View) view));
		}

		@Override
		public void bindItem(Presenter.ViewHolder holderBase, Object item) {
			DayHeadingHolder holder = (DayHeadingHolder) holderBase;
			Pair pair = (Pair) item;
			// Shows the marker's start millis as a month and day, ignoring the formatted date
			// string.
			holder.heading.setText(TimeFormatter.formatMonthDay(((Number) pair.getFirst()).longValue()));

			navigator.attachTouchListener(holder.view, pair, true);

			// 1 is the action code DispatchClickListener receives for a compact day row.
			holder.view.setOnClickListener(new DispatchClickListener(ConfigController.this, pair, 1));
		}
	}

	// Periodically refreshes the description of the selected channel while the activity is resumed
	public static final class RefreshDescriptionTask implements Runnable {
		public final WeakReference viewReference;
		public final ConfigController controller;

		@Override
		public final void run() {
			try {
				// A collected or detached description view ends the loop, because scheduleRefresh
				// is not called again.
				WeakReference reference = viewReference;
				if (reference != null) {
					View view = (View) reference.get();
					if (view == null) {
						return;
					}
					if (!ViewCompat.isAttachedToWindow(view)) {
						return;
					}
				}
				Activity activity = controller.activity;
				ComponentActivity componentActivity;
				if (activity instanceof ComponentActivity) {
					componentActivity = (ComponentActivity) activity;
				} else {
					componentActivity = null;
				}
				boolean resumed = true;
				LifecycleRegistry registry;
				Lifecycle.State state;
				// The description is updated only while the lifecycle state is at least RESUMED; a
				// host that is not a ComponentActivity never counts as resumed.
				if (componentActivity == null || (registry = componentActivity.mLifecycleRegistry) == null
						|| (state = registry.mState) == null || state.compareTo(Lifecycle.State.RESUMED) < 0) {
					resumed = false;
				}
				if (resumed) {
					Object selected = controller.navigator.getSelectedItem();
					// Only a selected channel is refreshed, with its third argument true; episodes
					// and other rows are left as they are.
					if (selected instanceof Channel) {
						ShowDescriptionView.requestUpdate(controller.descriptionView, selected, true, false, 4, null);
					}
				}
				// Reschedules even when not resumed, so the loop keeps running in the background
				// while its view stays attached.
				controller.scheduleRefresh();
			} catch (Exception e) {
				// An exception before the reschedule is reported and also ends the loop.
				RequestScheduler.INSTANCE.reportError(e, null);
			}
		}

		/**
		 * Only the second reference is kept; the first and third are ignored.
		 */
		public RefreshDescriptionTask(WeakReference first, WeakReference viewReference, WeakReference third,
									  ConfigController controller) {
			this.viewReference = viewReference;
			this.controller = controller;
		}
	}
}

/*
 * Drives a browsing screen of up to four grids, keyed 1 to 4, for one ConfigController and one
 * list widget; attachTouchListener ties Category, Channel, Episode and Pair items to those keys.
 * The constructor reads the display style and span count once and derives the layout mode, every
 * cell layout and the side-by-side column weights from them. createRow builds each grid's
 * controller with a per-type presenter selector and with selection and scroll callbacks that read
 * selectedRow, lastClickTime and the shared position arrow. Until grids holds those controllers,
 * showItems, getSelectedItem and getRowItems find nothing. showItems sets the focused row from the
 * category and channel it gets. In side-by-side mode it also resizes the columns and starts
 * background loads that post their results back on the main handler, before filling and focusing
 * the grid.
 */
package app.ui2;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.VerticalGridView;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.channelmenu.ViewClickRouter;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.NameUtils;
import app.player3.ViewClickHandler;
import app.settings.AppSettings;
import app.ui.GridController;
import app.ui.ItemPresenter;
import app.actions.TimeFormatter;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RowAdapter {
    /**
     * Shared helper whose isSideBySide decides the side-by-side mode from a style string.
     */
    public static final LayoutModes Companion = new LayoutModes(null);
    /**
     * Pixel width that updateColumnLayout splits among the columns; it starts at 0, so every
     * column gets width 0 until it is assigned.
     */
    public int totalWidth;
    public final Activity activity;
    public final ConfigController adapter;
    public final ListWDesc listWidget;
    /**
     * The display style setting, or "sbs" when the setting returns null, so a missing setting
     * means the side-by-side mode.
     */
    public final String displayStyle;
    /**
     * Column count from settings; createRow uses it for the row-index -1 grid when it is non-zero,
     * and a value of 1 turns useGrid off.
     */
    public final int spanCount;
    /**
     * True only when the mode is not side-by-side and the heading setting is on; showItems shows
     * the category heading only then.
     */
    public final boolean showListHeading;
    public final boolean sideBySide;
    public final boolean useGrid;
    /**
     * Cell layout ids per item kind, all chosen from displayStyle in the constructor; a style no
     * switch lists gets the plain row layouts.
     */
    public final int categoryLayout;
    public final int channelLayout;
    public final int showLayout;
    public final int backLayout;
    public final int dayLayout;
    /**
     * Grids keyed by row number 1 to 4; it starts empty, so every lookup returns null and the
     * methods below do nothing until the map is replaced.
     */
    public Map<Integer, GridController<Object>> grids;
    /**
     * 1-based number of the focused row; showItems sets it to 1, 2 or 3, and it picks the weights
     * in columnWeights and the grid for getSelectedItem and getRowItems.
     */
    public int selectedRow;
    public final HashMap<Category, Channel> lastChannels;
    public Category selectedCategory;
    /**
     * Compared with System.currentTimeMillis() plus RequestScheduler.clockOffsetMs, so it must be
     * recorded on that same offset clock.
     */
    public long lastClickTime;
    /**
     * Gives each accepted side-by-side selection the next id, 1, 2, 3 and so on, which is passed
     * to DispatchLoadAction.
     */
    public final AtomicInteger requestCounter;
    /** Read by the quick-jump clicks, which are ignored while it is set; nothing in this version sets it. */
    public boolean locked;
    /**
     * Column weights keyed by selectedRow; entry i is the share of totalWidth for the i-th grid,
     * and a zero weight hides that grid.
     */
    public final Map<Integer, List<Double>> columnWeights;

    public static final class LayoutModes {
        public LayoutModes(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * True only for the four side-by-side styles; null and every other string give false.
         */
        public final boolean isSideBySide(String style) {
            if (style != null) {
                switch (style) {
                    case "sbs_s":
                    case "sbs":
                    case "sbs_l":
                    case "sbs_h":
                        return true;
                }
            }
            return false;
        }
    }

    public RowAdapter(Activity activity, ConfigController adapter, ListWDesc listWidget) {
        this.activity = activity;
        this.adapter = adapter;
        this.listWidget = listWidget;
        String string = AppSettings.getString(AppSettings.displayStyleKey, false, 1, null);
        this.displayStyle = string == null ? "sbs" : string;
        this.spanCount = AppSettings.getInt(AppSettings.spanCountKey, false, 1, null);
        this.grids = MapsKt.emptyMap();
        this.selectedRow = 1;
        this.lastChannels = new HashMap<>();
        this.sideBySide = Companion.isSideBySide(this.displayStyle);
        this.showListHeading = (this.sideBySide || !AppSettings.getBoolean(AppSettings.showListHeadingKey, false, 1, null)) ? false : true;
        // Example: "list" with spanCount 0 gives false, "list" with spanCount 3 gives true,
        // "card_s" with spanCount 0 gives true, and a spanCount of 1 or any side-by-side style
        // always gives false.
        this.useGrid = !Companion.isSideBySide(this.displayStyle) && (!StringsKt.startsWith(this.displayStyle, "list", false) || !(this.spanCount >= 0 && this.spanCount < 2)) && this.spanCount != 1;
        // sbs_l and sbs_h share one category cell; any style not listed here uses the plain row
        // cell.
        switch (this.displayStyle) {
            case "sbs":
                this.categoryLayout = R.layout.cell_category_sbs;
                break;
            case "sbs_l":
            case "sbs_h":
                this.categoryLayout = R.layout.cell_category_sbs_l;
                break;
            case "sbs_s":
                this.categoryLayout = R.layout.cell_category_sbs_narrow;
                break;
            case "card_xs":
                this.categoryLayout = R.layout.cell_category_card3;
                break;
            case "card_s":
                this.categoryLayout = R.layout.cell_category_card2;
                break;
            case "card_l":
                this.categoryLayout = R.layout.cell_category_card1;
                break;
            case "cards_xxs":
                this.categoryLayout = R.layout.cell_category_card_xt;
                break;
            case "list_s":
                this.categoryLayout = R.layout.cell_category_row_compact;
                break;
            default:
                this.categoryLayout = R.layout.cell_category_row;
                break;
        }
        // Unlike the other switches, this one gives list_s2 its own cell.
        switch (this.displayStyle) {
            case "sbs":
                this.channelLayout = R.layout.cell_channel_sbs;
                break;
            case "sbs_l":
                this.channelLayout = R.layout.cell_channel_sbs_l;
                break;
            case "sbs_h":
                this.channelLayout = R.layout.cell_channel_sbs_h;
                break;
            case "sbs_s":
                this.channelLayout = R.layout.cell_channel_sbs_narrow;
                break;
            case "card_xs":
                this.channelLayout = R.layout.cell_channel_card3;
                break;
            case "card_s":
                this.channelLayout = R.layout.cell_channel_card2;
                break;
            case "card_l":
                this.channelLayout = R.layout.cell_channel_card1;
                break;
            case "cards_xxs":
                this.channelLayout = R.layout.cell_channel_card_xt;
                break;
            case "list_s":
                this.channelLayout = R.layout.cell_channel_row_compact;
                break;
            case "list_s2":
                this.channelLayout = R.layout.cell_channel_row_clear;
                break;
            default:
                this.channelLayout = R.layout.cell_channel_row;
                break;
        }
        switch (this.displayStyle) {
            case "sbs":
                this.showLayout = R.layout.cell_show_sbs;
                break;
            case "sbs_l":
                this.showLayout = R.layout.cell_show_sbs_l;
                break;
            case "sbs_h":
                this.showLayout = R.layout.cell_show_sbs_h;
                break;
            case "sbs_s":
                this.showLayout = R.layout.cell_show_sbs_narrow;
                break;
            case "card_xs":
                this.showLayout = R.layout.cell_show_card3;
                break;
            case "card_s":
                this.showLayout = R.layout.cell_show_card2;
                break;
            case "card_l":
                this.showLayout = R.layout.cell_show_card1;
                break;
            case "cards_xxs":
                this.showLayout = R.layout.cell_show_card_xt;
                break;
            case "list_s":
                this.showLayout = R.layout.cell_show_row_compact;
                break;
            default:
                this.showLayout = R.layout.cell_show_row;
                break;
        }
        switch (this.displayStyle) {
            case "sbs":
                this.backLayout = R.layout.cell_back_row_small;
                break;
            case "sbs_l":
            case "sbs_h":
                this.backLayout = R.layout.cell_back_row_l;
                break;
            case "sbs_s":
                this.backLayout = R.layout.cell_back_row_narrow;
                break;
            case "card_xs":
                this.backLayout = R.layout.cell_back_card3;
                break;
            case "card_s":
                this.backLayout = R.layout.cell_back_card2;
                break;
            case "card_l":
                this.backLayout = R.layout.cell_back_card1;
                break;
            case "cards_xxs":
                this.backLayout = R.layout.cell_back_card_xt;
                break;
            case "list_s":
                this.backLayout = R.layout.cell_back_row_compact;
                break;
            default:
                this.backLayout = R.layout.cell_back_row;
                break;
        }
        // This switch has no list_s case, so list_s falls to the plain day row.
        switch (this.displayStyle) {
            case "sbs":
                this.dayLayout = R.layout.cell_day_sbs;
                break;
            case "sbs_l":
            case "sbs_h":
                this.dayLayout = R.layout.cell_day_sbs_l;
                break;
            case "sbs_s":
                this.dayLayout = R.layout.cell_day_sbs_narrow;
                break;
            case "card_xs":
                this.dayLayout = R.layout.cell_day_card3;
                break;
            case "card_s":
                this.dayLayout = R.layout.cell_day_card2;
                break;
            case "card_l":
                this.dayLayout = R.layout.cell_day_card1;
                break;
            case "cards_xxs":
                this.dayLayout = R.layout.cell_day_card_xt;
                break;
            default:
                this.dayLayout = R.layout.cell_day_row;
                break;
        }
        // Example: with selectedRow 3 and totalWidth 1000 the four grids get 0, 400, 550 and 50
        // pixels, so the first column is hidden.
        this.columnWeights = MapsKt.mapOf(
            new Pair<>(1, Arrays.asList(0.4d, 0.6d, 0.0d, 0.0d)),
            new Pair<>(2, Arrays.asList(0.0d, 0.55d, 0.45d, 0.0d)),
            new Pair<>(3, Arrays.asList(0.0d, 0.4d, 0.55d, 0.05d)),
            new Pair<>(4, Arrays.asList(0.0d, 0.35d, 0.55d, 0.1d))
        );
        this.requestCounter = new AtomicInteger();
    }

    /**
     * Sizes the grids and places them side by side for the focused row: each width is totalWidth
     * times that grid's weight, and each left margin is the sum of the widths before it.
     */
    public final void updateColumnLayout() {
        if (!this.sideBySide) {
            return;
        }
        // A selectedRow outside 1 to 4 has no weights and leaves the layout as it is.
        List<Double> weights = this.columnWeights.get(this.selectedRow);
        if (weights == null) {
            return;
        }
        // index counts the grids in the map's iteration order, so the weights line up with rows
        // only when the map yields rows 1 to 4 in that order.
        int index = 0;
        Iterator<GridController<Object>> iterator = this.grids.values().iterator();
        int left = 0;
        while (iterator.hasNext()) {
            GridController<Object> grid = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double weight = weights.get(index);
            // The focused column is drawn opaque and raised above the others.
            if (index == this.selectedRow - 1) {
                grid.gridView.setAlpha(1.0f);
                grid.gridView.setElevation(16.0f);
            } else {
                grid.gridView.setAlpha(0.95f);
                grid.gridView.setElevation(0.0f);
            }
            // Example: totalWidth 1000 with selectedRow 2 gives widths 0, 550, 450 and 0 and left
            // margins 0, 0, 550 and 1000.
            int width = (int) (this.totalWidth * weight);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) grid.gridView.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.width = width;
            left += width;
            // Only the weight decides this, not the computed width.
            grid.gridView.setVisibility(weight > 0.0 ? View.VISIBLE : View.GONE);
            index = next;
        }
    }

    /**
     * Opens the category after or before the focused one, wrapping at either end; nothing happens
     * when no category is focused or when it is not in the repository's list.
     */
    public final void switchCategory(boolean next) {
        Category selected_cat = this.adapter.focusedPair.getFirst();
        if (selected_cat == null) {
            return;
        }
        List categories = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, false, true, 3);
        Integer indexOf = categories.indexOf(selected_cat);
        Integer num = indexOf.intValue() != -1 ? indexOf : null;
        if (num == null) {
            return;
        }
        int index = num;
        // Example: with 5 categories, next from index 4 gives index 0, and previous from index 0
        // gives the last category.
        Category target = next ? (Category) ((index + 1 < categories.size()) && (index + 1 >= 0) ? categories.get(index + 1) : categories.get(0)) : (Category) ((index - 1 < categories.size()) && (index - 1 >= 0) ? categories.get(index - 1) : CollectionsKt.last(categories));
        ConfigController.openDetails(this.adapter, target, null, null, false, null, 22);
    }

    /**
     * Builds the controller for one grid, with a presenter chosen per item type and with callbacks
     * that tie its selection and scroll position to this adapter.
     */
    public final GridController<Object> createRow(VerticalGridView recyclerView, int rowIndex) {
        Pair<Integer, Integer> size;
        // Any rowIndex other than -1 is one column with no fixed width; -1 uses spanCount when it
        // is non-zero, otherwise a fixed pixel column width with column count 0 for the card
        // styles, or one column.
        if (rowIndex != -1) {
            size = new Pair<>(1, 0);
        } else if (this.spanCount != 0) {
            size = new Pair<>(this.spanCount, 0);
        } else {
            switch (this.displayStyle) {
                case "card_xs":
                    size = new Pair<>(0, Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen.cell_t_width)));
                    break;
                case "card_l":
                    size = new Pair<>(0, Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen.cell_l_width)));
                    break;
                case "cards_xxs":
                    size = new Pair<>(0, Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen.cell_xt_width)));
                    break;
                case "card_s":
                    size = new Pair<>(0, Integer.valueOf(this.activity.getResources().getDimensionPixelSize(R.dimen.cell_s_width)));
                    break;
                default:
                    size = new Pair<>(1, 0);
                    break;
            }
        }
        int numColumns = size.getFirst();
        int colWidth = size.getSecond();
        ListWDesc listWDesc = this.listWidget;
        // Every row shares this arrow; it is made visible here, and OnPositionChanged moves and
        // fades it.
        listWDesc.progressArrow.setVisibility(View.VISIBLE);
        View arrow = listWDesc.progressArrow;
        // Each presenter is created on its first request and reused for every later item of that
        // kind in this grid.
        PresenterSelector selector = new PresenterSelector() {
            public final Lazy<ConfigController.ChannelCategoryAdapter> categoryPresenter = LazyKt.lazy(new _categoryFactory());
            public final Lazy<ConfigController.ProgramAdapter> channelPresenter = LazyKt.lazy(new _channelFactory());
            public final Lazy<ConfigController.ProgramProgressAdapter> showPresenter = LazyKt.lazy(new _showFactory());
            public final Lazy<ConfigController.SmallDayAdapter> dayPresenter = LazyKt.lazy(new _dayFactory());
            public final Lazy<ConfigController.DayHeadingAdapter> backPresenter = LazyKt.lazy(new _backFactory());
            public final Lazy<ConfigController.BackAdapter> defaultPresenter = LazyKt.lazy(new _defaultFactory());

            final class _categoryFactory extends Lambda implements Function0 {
                _categoryFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new ChannelCategoryAdapter();
                }
            }

            final class _channelFactory extends Lambda implements Function0 {
                _channelFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new ProgramAdapter();
                }
            }

            final class _showFactory extends Lambda implements Function0 {
                _showFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new ProgramProgressAdapter();
                }
            }

            final class _dayFactory extends Lambda implements Function0 {
                _dayFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new SmallDayAdapter();
                }
            }

            final class _backFactory extends Lambda implements Function0 {
                _backFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new DayHeadingAdapter();
                }
            }

            final class _defaultFactory extends Lambda implements Function0 {
                _defaultFactory() { super(0); }

                @Override
                public final Object invoke() {
                    return RowAdapter.this.adapter.new BackAdapter();
                }
            }

            @Override
            public Presenter getPresenter(Object item) {
                if (item instanceof Category) {
                    return this.categoryPresenter.getValue();
                }
                if (item instanceof Channel) {
                    return this.channelPresenter.getValue();
                }
                if (item instanceof Episode) {
                    return this.showPresenter.getValue();
                }
                if (item instanceof Pair) {
                    // Pair items use dayPresenter only in row 4; in any other row they get
                    // backPresenter.
                    return (ItemPresenter) (rowIndex == 4 ? this.dayPresenter : this.backPresenter).getValue();
                }
                // Any other item type, null included, gets defaultPresenter.
                return this.defaultPresenter.getValue();
            }
        };
        // epgHidden is true in every mode but side-by-side.
        boolean epgHidden = !this.sideBySide;
        final class OnItemSelected extends Lambda implements Function1 {
            OnItemSelected() { super(1); }

            @Override
            public final Object invoke(Object it) {
                // In side-by-side mode only the focused column counts. A rejected selection also
                // skips the description update below. An accepted one is passed with a fresh id to
                // DispatchLoadAction 100 ms later and still falls through to that update.
                if (RowAdapter.this.sideBySide) {
                    if (rowIndex != RowAdapter.this.selectedRow) return Unit.INSTANCE;
                    // ignore selections arriving within 50 ms of the last click
                    if (RowAdapter.this.lastClickTime + 50 >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) return Unit.INSTANCE;
                    // Each accepted selection takes the next counter value, so the delayed action
                    // gets a distinct, increasing id.
                    int requestId = RowAdapter.this.requestCounter.incrementAndGet();
                    RequestScheduler.INSTANCE.scheduleDelayed(100L, new DispatchLoadAction(requestId, RowAdapter.this, it));
                }
                ConfigController adapter = RowAdapter.this.adapter;
                // Set on every selection that reaches this point, whether or not the item is null.
                adapter.pendingRefresh = true;
                // A null item refreshes the description view instead of loading one item into it.
                if (it == null) {
                    ShowDescriptionView descView = adapter.descriptionView;
                    if (descView != null) ShowDescriptionView.refresh(descView, false, 1, null);
                } else {
                    ShowDescriptionView descView = adapter.descriptionView;
                    if (descView != null) ShowDescriptionView.requestUpdate(descView, it, false, false, 6, null);
                }
                return Unit.INSTANCE;
            }
        }

        final class OnPositionChanged extends Lambda implements Function2 {
            OnPositionChanged() { super(2); }

            /**
             * Moves the shared arrow beside the list to the selected position; first is the
             * position and second the item count.
             */
            @Override
            public final Object invoke(Object first, Object second) {
                int invoke = ((Number) first).intValue();
                int totalCount = ((Number) second).intValue();
                // position indicator beside the list
                if (RowAdapter.this.sideBySide && rowIndex != RowAdapter.this.selectedRow) return Unit.INSTANCE;
                int height = recyclerView.getHeight();
                // An empty list, a position outside 0 to count minus 1, or a view with no height
                // yet hides the arrow.
                if (totalCount == 0 || invoke < 0 || invoke >= totalCount || height < 1) {
                    arrow.setAlpha(0.0f);
                } else {
                    // Example: height 600, 30 items and position 10 give 600 / 30 * 10 = 200
                    // pixels from the top.
                    int pos = (int) (((float) height / (float) totalCount) * (float) invoke);
                    ((FrameLayout.LayoutParams) arrow.getLayoutParams()).topMargin = pos;
                    // Starts a one-second animator running from 0.5 to 0.01, handed to
                    // AlphaAnimatorListener together with the arrow.
                    ValueAnimator approx = ValueAnimator.ofFloat(0.5f, 0.01f);
                    approx.setDuration(1000L);
                    approx.addUpdateListener(new AlphaAnimatorListener(arrow));
                    approx.start();
                }
                return Unit.INSTANCE;
            }
        }
        // Column count and column width come from the size pair above, and CellTypeMatcher is
        // passed as the shared item test.
        return new GridController<>(recyclerView, null, selector, this.adapter, new OnItemSelected(), new OnPositionChanged(), 0, false, epgHidden, CellTypeMatcher.INSTANCE, numColumns, colWidth, 194);
    }

    /**
     * Selected item of the focused row's grid, or null when that grid is not in the map.
     */
    public final Object getSelectedItem() {
        GridController<Object> grid = this.grids.get(this.selectedRow);
        return grid != null ? grid.getSelectedItem() : null;
    }

    /**
     * Sets TapClickListener's shared instance only for manual calls outside side-by-side mode, and
     * only when the grid for the item's kind exists: a Category needs grid 1, a Channel grid 2, an
     * Episode grid 3, a Pair grid 3 or 4, and other items none.
     */
    public final void attachTouchListener(View v, Object item, boolean manual) {
        if (manual && !this.sideBySide) {
            if (item instanceof Category) {
                if (this.grids.get(1) != null) v.setOnTouchListener(TapClickListener.instance);
            } else if (item instanceof Channel) {
                if (this.grids.get(2) != null) v.setOnTouchListener(TapClickListener.instance);
            } else if (item instanceof Episode) {
                if (this.grids.get(3) != null) v.setOnTouchListener(TapClickListener.instance);
            } else if (item instanceof Pair) {
                if (this.grids.get(3) != null) v.setOnTouchListener(TapClickListener.instance);
                if (this.grids.get(4) != null) v.setOnTouchListener(TapClickListener.instance);
            } else {
                v.setOnTouchListener(TapClickListener.instance);
            }
        }
    }

    /**
     * Shows items in the row implied by category and channel and selects item; in side-by-side
     * mode it also resizes the columns and loads the next column's content.
     */
    public final void showItems(Category category, Channel channel, Object item, List<Object> items) {
        int prevRow = this.selectedRow;
        // No category gives row 1, a category alone gives row 2 and both give row 3; this method
        // never focuses row 4.
        this.selectedRow = category == null ? 1 : channel == null ? 2 : 3;
        GridController<Object> grid = this.grids.get(this.selectedRow);
        // selectedRow has already changed when a missing grid makes this return.
        if (grid == null) {
            return;
        }
        if (this.sideBySide) {
            this.updateColumnLayout();
            switch (this.selectedRow) {
                case 2:
                    // Only entering from row 1 reloads. Channel is always null in this branch, so
                    // the shows are loaded for the item that selectItem below selects in grid 2
                    // (taken here, on the main thread), off the main thread, and posted back on
                    // the main handler.
                    if (prevRow < this.selectedRow) {
                        // An item not in the list gives null here, and buildDayItems then gets
                        // null.
                        Object selected = items.contains(item) ? item : null;
                        final class LoadShows extends Lambda implements Function0 {
                            LoadShows() { super(0); }

                            @Override
                            public final Object invoke() {
                                Channel target = channel;
                                if (target == null) {
                                    target = selected instanceof Channel ? (Channel) selected : null;
                                }
                                List<Object> shows = RowAdapter.this.adapter.buildDayItems(target);
                                long delay = -1L;
                                // delay is always -1, so the post branch runs and the result goes
                                // to the main handler with no delay.
                                ContinueWatchingRunnable task = new ContinueWatchingRunnable(null, null, null, RowAdapter.this, shows);
                                if (delay <= 0L) {
                                    RequestScheduler.mainHandler.getValue().post(task);
                                } else {
                                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new LoadShows(), 1);
                    }

                    break;
                case 3:
                    // Only a jump straight from row 1 to row 3 reloads the category and channel
                    // lists, in the background like LoadShows.
                    if (prevRow == 1) {
                        final class LoadChannels extends Lambda implements Function0 {
                            LoadChannels() { super(0); }

                            @Override
                            public final Object invoke() {
                                List<Category> categories = RowAdapter.this.adapter.getChannels();
                                List channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30);
                                long delay = -1L;
                                PublishResultsRunnable task = new PublishResultsRunnable(null, null, null, RowAdapter.this, categories, category, channels, channel);
                                if (delay <= 0L) {
                                    RequestScheduler.mainHandler.getValue().post(task);
                                } else {
                                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new LoadChannels(), 1);
                    }
                    // The Pair items in this list fill the day grid, row 4.
                    List<Object> day_items = new ArrayList<>();
                    for (Object elem : items) {
                        if (elem instanceof Pair) day_items.add(elem);
                    }
                    GridController<Object> day_grid = this.grids.get(4);
                    if (day_grid != null) day_grid.setItems(day_items);

                    GridController<Object> day_grid2 = this.grids.get(4);
                    if (day_grid2 != null) {
                        Object selectedDay = null;
                        for (Object day : day_items) {
                            // The day selected is the one whose second value equals today's full
                            // date on the offset clock; with no match the day grid gets a null
                            // selection.
                            if (Intrinsics.areEqual(((Pair) day).getSecond(), TimeFormatter.formatFullDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs))) {
                                selectedDay = day;
                                break;
                            }
                        }
                        day_grid2.selectItem(selectedDay, null);
                    }
                    break;
            }
            // going back to a column whose content is unchanged only restores focus
            if (prevRow > this.selectedRow && grid.getItemCount() == items.size()) {
                ShowDescriptionView desc = this.adapter.descriptionView;
                if (desc != null) ShowDescriptionView.requestUpdate(desc, grid.getSelectedItem(), false, false, 6, null);
                grid.recyclerView.requestFocus();
                return;
            }
        }
        // Otherwise the grid is refilled and item selected, with FocusPolicy giving 0 when the
        // heading is shown and -1 when it is not.
        grid.setItems(items);
        ShowDescriptionView desc = this.adapter.descriptionView;
        if (desc != null) ShowDescriptionView.requestUpdate(desc, item, false, false, 6, null);
        final class FocusPolicy extends Lambda implements Function0 {
            FocusPolicy() { super(0); }

            @Override
            public final Object invoke() {
                return RowAdapter.this.showListHeading ? 0 : -1;
            }
        }
        grid.selectItem(item, new FocusPolicy());
        grid.recyclerView.requestFocus();
        if (!this.showListHeading) {
            return;
        }
        ListWDesc listDesc;
        // The heading is shown only for row 2, a category without a channel, and is hidden in
        // every other case.
        if (category != null && channel == null) {
            listDesc = this.listWidget;
            listDesc.getListHeading().setVisibility(View.VISIBLE);
            TextView listHeadingText = listDesc.getListHeadingText();
            // The name from NameUtils is used only while NameUtils.toggled is set and the category
            // is not restricted; otherwise the category's own name is shown.
            listHeadingText.setText(NameUtils.toggled && !category.isRestricted() ? NameUtils.channelNameFor(category) : category.name);
            listDesc.getListHeadingLeft().setOnClickListener(new ViewClickRouter(this, 4));
            listDesc.getListHeadingRight().setOnClickListener(new ViewClickHandler(this, 4));
        } else {
            this.listWidget.getListHeading().setVisibility(View.GONE);
        }
    }

    /**
     * Items of the focused row's grid, or an empty list when that grid is not in the map.
     */
    public final List<Object> getRowItems() {
        GridController<Object> grid = this.grids.get(this.selectedRow);
        return grid != null ? grid.getItems() : CollectionsKt.emptyList();
    }
}

/*
 * Binds a list of items to a leanback grid view and, on touch devices when touchFallback is set,
 * hides that grid and shows the same items in a plain RecyclerView that the constructor builds.
 * Every operation tests gridView == recyclerView to pick the leanback path (selected position,
 * child-selected and key listeners) or the plain path (focused child, TapListener). Items live in
 * the items field and reach the screen through one p_2 bridge adapter, whose presenter comes from
 * the caller or from a PresenterSelector that returns adapter. Selection callbacks read
 * onItemSelected, onPositionChanged and canSelect from this object, and the scroll profile comes
 * from a setting read once.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.settings.AppSettings;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.b_2;
import androidx.leanback.widget.g_2;
import androidx.leanback.widget.p_2;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.InterceptKeyListener;
import app.dispatch.UnhandledKeyListener;

import app.actions.ChannelManager;


import app.selection.GridChildSelectedListener;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


public final class GridController<T> {
    public final Presenter adapter;
    /**
     * Computed on the first getValue call only, so later changes to the focus setting are not seen
     * by this controller.
     */
    public final Lazy<Boolean> focusEnabled;
    public final b_2 gridView;
    public final boolean isMultiColumn;
    public final boolean isVertical;
    public final View.OnKeyListener keyListener;
    public final int spacing;
    public final a_2 items = new a_2();
    /**
     * Read once; in updateScrollConfig, -1 and 0 select the two slower scroll profiles, and any
     * other value selects the fastest one.
     */
    public final Lazy<Integer> scrollModeLazy = LazyKt.lazy(DefaultFlagSupplier.INSTANCE);
    /**
     * Either the grid itself or the replacement RecyclerView made in the constructor; the
     * reference equality check against gridView is what every method uses to choose its path.
     */
    public RecyclerView recyclerView;
    public final Function1<T, Unit> onItemSelected;
    public final Function2<Integer, Integer, Unit> onPositionChanged;
    /**
     * Asked by TapListener whether a tap on an item that was not already focused should also
     * perform a click.
     */
    public final Function1<T, Boolean> canSelect;
    /**
     * A value of 1 means a single line; 0 makes the leanback path size columns or rows from
     * columnWidth, and makes the touch path use one span.
     */
    public final int numColumns;
    public final int columnWidth;

    /**
     * The new items are inserted at index items.b() and the range (start, size) goes to items.a.d;
     * an empty collection returns early, so no zero-length range is reported.
     */
    public final void addItems(Collection<? extends T> collection) {
        int start = items.b();
        int size = collection.size();
        if (size != 0) {
            items.b.addAll(start, collection);
            items.a.d(start, size);
        }
    }

    /**
     * The size is taken before clearing so that items.a.e gets the removed range starting at 0; an
     * already empty list is skipped.
     */
    public final void clearItems() {
        int size = items.b.size();
        if (size != 0) {
            items.b.clear();
            items.a.e(0, size);
        }
    }

    // Moves the selection forward by roughly one screen of visible children.
    public final void pageDown() {
        int childCount = recyclerView.getChildCount();
        int selectedPosition;
        if (gridView == recyclerView) {
            selectedPosition = gridView.getSelectedPosition();
        } else {
            View focusedChild = recyclerView.getFocusedChild();
            if (focusedChild != null) {
                selectedPosition = recyclerView.K(focusedChild);
            } else {
                selectedPosition = -1;
            }
        }
        // Stays -1 when nothing is selected or focused, and the page move is then skipped.
        if (selectedPosition != -1) {
            // Example: selected 10 with 8 children laid out gives min(last index, 10 + 8 - 2) =
            // 16, so two visible items stay on screen for context; the target is clamped to the
            // last index.
            selectPosition(Math.min(items.b() - 1, selectedPosition + childCount - 2));
        }
    }

    // Moves the selection back by roughly one screen of visible children.
    public final void pageUp() {
        int childCount = recyclerView.getChildCount();
        int selectedPosition;
        if (gridView == recyclerView) {
            selectedPosition = gridView.getSelectedPosition();
        } else {
            View focusedChild = recyclerView.getFocusedChild();
            if (focusedChild != null) {
                selectedPosition = recyclerView.K(focusedChild);
            } else {
                selectedPosition = -1;
            }
        }
        if (selectedPosition != -1) {
            // Example: selected 10 with 8 children gives max(0, 10 - 8 + 2) = 4; near the start
            // the result clamps to 0.
            selectPosition(Math.max(0, selectedPosition - childCount + 2));
        }
    }

    /**
     * Passes no fallback, so an item that is not in the list selects nothing.
     */
    public static void selectItemDefault(GridController controller, Object item, Function0 fallback, int mask) {
        controller.selectItem(item, null);
    }

    public static void updateScrollConfigDefault(GridController controller, int zoomLevel, boolean useDimmer, int mask) {
        // Bit 2 of mask replaces useDimmer with false; the zoom level is always passed through
        // unchanged.
        controller.updateScrollConfig(zoomLevel, (mask & 2) != 0 ? false : useDimmer);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void refresh() {
        // A missing adapter only skips the notification step; the view is invalidated either way.
        RecyclerView.e adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.a.b();
        }
        recyclerView.invalidate();
    }

    public final ViewGroup.LayoutParams getLayoutParams() {
        return recyclerView.getLayoutParams();
    }

    /**
     * Returns false only when no view exists in that direction; the result of requestFocus is not
     * checked, so true means a target was found, not that it took focus.
     */
    public final boolean moveFocus(int direction) {
        View focusSearch = recyclerView.focusSearch(direction);
        if (focusSearch == null) {
            return false;
        }
        focusSearch.requestFocus(direction);
        return true;
    }

    public final void selectItem(Object item, Function0<Integer> fallback) {
        // Matching uses equals through indexOf; the fallback is invoked only for a missing item,
        // and an index it returns outside 0..count-1 is ignored.
        int indexOf = items.b.indexOf(item);
        if (indexOf != -1) {
            selectPosition(indexOf);
        } else if (fallback != null) {
            int intValue = ((Number) fallback.invoke()).intValue();
            if (intValue >= 0 && intValue < items.b()) {
                selectPosition(intValue);
            }
        }
    }

    public final void selectPosition(int position) {
        // Out-of-range positions, including -1, are dropped silently, so callers may pass
        // unchecked values.
        if (position >= 0 && position < items.b()) {
            if (gridView != recyclerView) {
                recyclerView.g0(position);
            } else {
                gridView.setSelectedPosition(position);
            }
        }
    }

    /**
     * Returns null when nothing is focused on the plain path or nothing is selected on the grid
     * path.
     */
    public final T getSelectedItem() {
        if (gridView != recyclerView) {
            View focusedChild = recyclerView.getFocusedChild();
            if (focusedChild != null) {
                int position = recyclerView.K(focusedChild);
                if (position != -1) {
                    return (T) items.a(position);
                }
            }
            return null;
        }
        int selectedPosition = gridView.getSelectedPosition();
        if (selectedPosition != -1) {
            return (T) items.a(selectedPosition);
        }
        return null;
    }

    public final void setItems(List<? extends T> list) {
        items.c(list, null);
    }

    /**
     * Only the leanback grid is tuned; on the touch path the method returns before reading the
     * setting.
     */
    public final void updateScrollConfig(int zoomLevel, boolean useDimmer) {
        Pair<Integer, Boolean> pair;
        if (gridView != recyclerView) {
            return;
        }
        int intValue = ((Number) scrollModeLazy.getValue()).intValue();
        // Mode -1 gives the slowest scrolling, turns off child animation, and forces zoom 0 with
        // no dimmer, whatever the caller passed.
        if (intValue == -1) {
            gridView.setSmoothScrollSpeedFactor(0.05f);
            gridView.setSmoothScrollMaxPendingMoves(2);
            gridView.setAnimateChildLayout(false);
            pair = new Pair<>(0, Boolean.FALSE);
        } else if (intValue == 0) {
            gridView.setSmoothScrollSpeedFactor(0.25f);
            gridView.setSmoothScrollMaxPendingMoves(4);
            gridView.setAnimateChildLayout(true);
            pair = new Pair<>(Integer.valueOf(Math.min(1, zoomLevel)), Boolean.FALSE);
        } else {
            gridView.setSmoothScrollSpeedFactor(0.75f);
            gridView.setSmoothScrollMaxPendingMoves(8);
            gridView.setAnimateChildLayout(true);
            pair = new Pair<>(Integer.valueOf(zoomLevel), Boolean.valueOf(useDimmer));
        }
        // Zoom is remapped before it reaches g_2.b: 0→0, 1→4, 2→1, 3→2, and any other value→3. For
        // example, zoom 2 in the fast profile sends 1.
        int zoom = pair.getFirst().intValue();
        boolean dimmer = pair.getSecond().booleanValue();
        if (zoom == 0) {
            g_2.b((p_2) gridView.getAdapter(), 0, dimmer);
        } else if (zoom == 1) {
            g_2.b((p_2) gridView.getAdapter(), 4, dimmer);
        } else if (zoom == 2) {
            g_2.b((p_2) gridView.getAdapter(), 1, dimmer);
        } else if (zoom != 3) {
            g_2.b((p_2) gridView.getAdapter(), 3, dimmer);
        } else {
            g_2.b((p_2) gridView.getAdapter(), 2, dimmer);
        }
    }

    public final int getItemCount() {
        return items.b();
    }

    public final List<T> getItems() {
        // Builds a new list on each call, so callers can change it without touching the items.
        ArrayList arrayList = new ArrayList();
        int count = items.b();
        for (int i = 0; i < count; i++) {
            arrayList.add((T) items.a(i));
        }
        return arrayList;
    }

    // Bits of defaults mark which arguments take their default value instead of the passed one.
    public GridController(b_2 grid, Presenter presenter, androidx.leanback.widget.PresenterSelector presenterSelector, View.OnKeyListener onKeyListener, Function1 itemSelected, Function2 positionChanged, int spacingPx, boolean flagEnabled, boolean touchFallback, Function1 selectable, int columns, int width, int defaults) {
        androidx.leanback.widget.PresenterSelector selector;
        // Each bit chooses the default for one argument: 4 gives no selector, 2 no presenter, 8 no
        // key listener, 0x10 and 0x20 no callbacks.
        if ((defaults & 4) != 0) {
            selector = null;
        } else {
            selector = presenterSelector;
        }
        // With bit 0x40, spacing is dpToPx(2) when the KEY_GRID_COLUMNS toggle is on and 0 when it
        // is off.
        int spacingValue = (defaults & 0x40) != 0 ? AppSettings.getToggle(AppSettings.KEY_GRID_COLUMNS, false, 1, null) ? ChannelManager.instance.dpToPx(2) : 0 : spacingPx;
        // This must run before the 0x200 check, because the default canSelect captures
        // touchFallback; with both bits set, canSelect always returns false.
        if ((defaults & 0x100) != 0) {
            touchFallback = false;
        }
        Function1 selectableValue = (defaults & 0x200) != 0 ? new BooleanLambda(touchFallback) : selectable;
        Presenter presenterValue = (defaults & 2) != 0 ? null : presenter;
        View.OnKeyListener keyListenerValue = (defaults & 8) != 0 ? null : onKeyListener;
        Function1 itemSelectedValue = (defaults & 0x10) != 0 ? null : itemSelected;
        Function2 positionChangedValue = (defaults & 0x20) != 0 ? null : positionChanged;
        // The defaults are flag true, one column and width 0.
        boolean flagValue = (defaults & 0x80) != 0 ? true : flagEnabled;
        int columnsValue = (defaults & 0x400) != 0 ? 1 : columns;
        int widthValue = (defaults & 0x800) != 0 ? 0 : width;
        this.gridView = grid;
        this.adapter = presenterValue;
        this.keyListener = keyListenerValue;
        this.onItemSelected = itemSelectedValue;
        this.onPositionChanged = positionChangedValue;
        this.spacing = spacingValue;
        this.canSelect = selectableValue;
        this.numColumns = columnsValue;
        this.columnWidth = widthValue;
        focusEnabled = LazyKt.lazy(new ConditionalFlagSupplier(flagValue));
        // numColumns 0 also counts as multi-column, which sends it down the width-based layout
        // branches.
        boolean multiColumn = numColumns != 1;
        this.isMultiColumn = multiColumn;
        boolean vertical = grid instanceof VerticalGridView;
        this.isVertical = vertical;
        this.recyclerView = grid;
        // The default selector returns adapter for every item; with neither a selector nor a
        // presenter, the selector stays null.
        if (selector == null && adapter != null) {
            selector = new PresenterSelector((GridController<Object>) this);
        }
        // A single bridge adapter is built before the possible view swap, so whichever view ends
        // up on screen shows the same items.
        p_2 bridgeAdapter = new p_2(items, selector);
        // On touch devices the leanback grid is hidden and replaced by a plain RecyclerView.
        if (touchFallback && (ChannelManager.instance.hasPhone() || grid.isInTouchMode())) {
            // The grid stays in the tree as the source of context, padding and layout params.
            grid.setVisibility(View.GONE);
            RecyclerView recyclerView = new RecyclerView(grid.getContext(), null);
            LinearLayoutManager linearLayoutManager;
            if (multiColumn) {
                Integer columnCount = null;
                // numColumns 0 leaves columnCount null, so the grid gets one span; only in that
                // case is GridLayoutListener added.
                if (numColumns != 0) {
                    columnCount = numColumns;
                }
                int intValue = columnCount != null ? columnCount.intValue() : 1;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(grid.getContext(), intValue, 1, false);
                linearLayoutManager = gridLayoutManager;
                if (intValue == 1) {
                    recyclerView.addOnLayoutChangeListener(new GridLayoutListener(this, gridLayoutManager));
                }
            } else if (grid instanceof VerticalGridView) {
                grid.getContext();
                // Orientation 1 is vertical and 0 is horizontal, matching the scroll axis of the
                // grid being replaced.
                linearLayoutManager = new LinearLayoutManager(1, false);
            } else {
                grid.getContext();
                linearLayoutManager = new LinearLayoutManager(0, false);
            }
            recyclerView.setLayoutManager(linearLayoutManager);
            // The replacement copies the grid's padding so that its content lines up where the
            // grid's would have been.
            recyclerView.setPadding(grid.getPaddingLeft(), grid.getPaddingTop(), grid.getPaddingRight(), grid.getPaddingBottom());
            this.recyclerView = recyclerView;
            recyclerView.setFocusable(true);
            recyclerView.setFocusableInTouchMode(true);
            // MATCH_PARENT along the scroll axis. This is the grid's own params object, so its
            // params change too.
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            if (grid instanceof VerticalGridView) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (grid instanceof HorizontalGridView) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            ((ViewGroup) grid.getParent()).addView(recyclerView, layoutParams);
        }
        // Set after the possible swap, so the adapter goes to whichever view is actually shown.
        this.recyclerView.setAdapter(bridgeAdapter);
        if (grid == this.recyclerView) {
            // Leanback grids only: multi-column turns off child layout animation and sets the
            // column or row count, and single-line grids get exactly 1.
            if (multiColumn) {
                grid.setAnimateChildLayout(false);
                if (grid instanceof VerticalGridView) {
                    ((VerticalGridView) grid).setNumColumns(numColumns);
                    // With 0 columns, the grid takes a fixed column width (or row height below)
                    // from columnWidth.
                    if (numColumns == 0) {
                        ((VerticalGridView) grid).setColumnWidth(columnWidth);
                    }
                } else if (grid instanceof HorizontalGridView) {
                    ((HorizontalGridView) grid).setNumRows(numColumns);
                    if (numColumns == 0) {
                        ((HorizontalGridView) grid).setRowHeight(columnWidth);
                    }
                }
            } else if (vertical) {
                ((VerticalGridView) grid).setNumColumns(1);
            } else if (grid instanceof HorizontalGridView) {
                ((HorizontalGridView) grid).setNumRows(1);
            }
            grid.setVerticalSpacing(spacing);
            grid.setHorizontalSpacing(spacing);
            // Spacing and the view cache size of 10 apply only to the leanback grid; the
            // replacement RecyclerView keeps its defaults.
            this.recyclerView.setItemViewCacheSize(10);
        }
        if (grid == this.recyclerView) {
            // Selection on the grid reaches the controller through GridChildSelectedListener, and
            // on the plain view through touch handling in TapListener.
            grid.setOnChildSelectedListener(new GridChildSelectedListener(this));
        } else {
            this.recyclerView.u.add(new TapListener((GridController<Object>) this));
        }
        // Applies the initial profile; for example, scroll mode 0 gives min(1, 1) = 1, which g_2.b
        // receives as 4 with no dimmer.
        updateScrollConfig(1, false);
        if (keyListener != null) {
            // On the grid, the key listener is reached through InterceptKeyListener; on the plain
            // view it is attached directly.
            if (grid == this.recyclerView) {
                grid.setOnKeyInterceptListener(new InterceptKeyListener(this, 3));
            } else {
                this.recyclerView.setOnKeyListener(keyListener);
            }
        }
        if (grid == this.recyclerView) {
            // Only the leanback grid gets an unhandled-key listener.
            grid.setOnUnhandledKeyListener(new UnhandledKeyListener(this, 4));
        }
    }
}

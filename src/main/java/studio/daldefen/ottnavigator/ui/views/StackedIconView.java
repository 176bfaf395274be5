/*
 * Keeps icon children in a LinearLayout, and finds each one again by its String tag.
 * obtainIconView$default returns the first child with the tag. Otherwise it builds a
 * MaterialIconView sized, padded and spaced from the item fields, colored from the given value or
 * the lazily computed item color. removeViewByTag and setVisibilityByTag use the same first-match
 * scan. Size starts at 46 dp and padding and margin at 0; all three are read only when an icon is
 * created, so the setters affect later icons only.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.channelmenu.ActionClickListener;
import common.ContextLambda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import screen.ScreenUtils;


import net.steamcrafted.materialiconlib.MaterialIconView;

import callbacks.ViewCallback;

public final class StackedIconView extends LinearLayout {
    public static final int INIT_MARKER;
    /**
     * Evaluated on the first call to getItemColor, which this class makes only when a new icon has
     * no color; the value must be a Number.
     */
    public final Lazy itemColorProvider;
    public int itemMarginPx;
    public int itemPaddingPx;
    public int itemSizePx;

    static {
        INIT_MARKER = 0;
    }

    public StackedIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        boolean initialized = ScreenUtils.initialized;
        // The default size is fixed in pixels at construction; setItemSizePx replaces it.
        this.itemSizePx = ScreenUtils.dpToPx(46);
        this.itemColorProvider = LazyKt.lazy(new ContextLambda(1, context));
        // The placeholder icon appears only in layout editor previews, not at runtime.
        if (isInEditMode()) {
            MaterialIconView materialIconView = new MaterialIconView(context);
            materialIconView.setIcon(2016);
            materialIconView.setColor(-1);
            materialIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(materialIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private final int getItemColor() {
        return ((Number) this.itemColorProvider.getValue()).intValue();
    }

    /**
     * Mask bit 4 set means visible, otherwise gone. Bit 8 drops color in favour of the
     * item color, and bit 16 drops onClick. Example: mask 4 gives a visible icon with the given
     * color and click; mask 24 gives a gone icon with the item color and no click.
     */
    public static View obtainIconView$default(StackedIconView stackedIconView, String tag, int icon, Integer color, ViewCallback onClick, int mask) {
        int visibility = (mask & 4) != 0 ? View.VISIBLE : View.GONE;
        Integer iconColor = (mask & 8) != 0 ? null : color;
        ViewCallback clickCallback = (mask & 16) != 0 ? null : onClick;
        // Throws NullPointerException before any other work when stackedIconView is null.
        stackedIconView.getClass();
        int childCount = stackedIconView.getChildCount();
        View view = null;
        int index = 0;
        while (true) {
            if (!(index < childCount)) {
                break;
            }
            int next = index + 1;
            View childAt = stackedIconView.getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // Intrinsics.areEqual treats two nulls as equal, so a null tag matches the first child
            // that has no tag.
            if (Intrinsics.areEqual(childAt.getTag(), tag)) {
                view = childAt;
                break;
            }
            index = next;
        }
        // A matching child only gets its visibility updated; the icon, color and click from this
        // call are ignored. Example: asking twice for tag "x" with different icons keeps the first
        // icon.
        if (view != null) {
            view.setVisibility(visibility);
            return view;
        }
        MaterialIconView materialIconView = new MaterialIconView(stackedIconView.getContext());
        materialIconView.setVisibility(visibility);
        materialIconView.setTag(tag);
        materialIconView.setIcon(icon);
        // A color that is null, whether passed as null or dropped by mask bit 8, falls back to the
        // item color.
        materialIconView.setColor(iconColor != null ? iconColor.intValue() : stackedIconView.getItemColor());
        materialIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (clickCallback != null) {
            materialIconView.setClickable(true);
            // The icon reacts to clicks but does not take focus.
            materialIconView.setFocusable(false);
            materialIconView.setOnClickListener(new ActionClickListener(clickCallback, 0));
        }
        int padding = stackedIconView.itemPaddingPx;
        materialIconView.setPadding(padding, padding, padding, padding);
        // Each new icon is an itemSizePx square with the same padding and margin on all sides, and
        // it is appended after the existing children.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(stackedIconView.itemSizePx, stackedIconView.itemSizePx);
        int margin = stackedIconView.itemMarginPx;
        layoutParams.setMargins(margin, margin, margin, margin);
        stackedIconView.addView(materialIconView, layoutParams);
        return materialIconView;
    }

    public final int getItemMarginPx() {
        return this.itemMarginPx;
    }

    public final int getItemPaddingPx() {
        return this.itemPaddingPx;
    }

    public final int getItemSizePx() {
        return this.itemSizePx;
    }

    /**
     * Removes only the first child with the tag, and does nothing when no child matches.
     */
    public final void removeViewByTag(String tag) {
        int childCount = getChildCount();
        View view = null;
        int index = 0;
        while (true) {
            if (!(index < childCount)) {
                break;
            }
            int next = index + 1;
            View childAt = getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(childAt.getTag(), tag)) {
                view = childAt;
                break;
            }
            index = next;
        }
        if (view != null) {
            removeView(view);
        }
    }

    public final void setItemMarginPx(int itemMarginPx) {
        this.itemMarginPx = itemMarginPx;
    }

    public final void setItemPaddingPx(int itemPaddingPx) {
        this.itemPaddingPx = itemPaddingPx;
    }

    public final void setItemSizePx(int itemSizePx) {
        this.itemSizePx = itemSizePx;
    }

    /**
     * Changes only the first matching child; unlike obtainIconView$default, it creates nothing
     * when the tag is missing.
     */
    public final void setVisibilityByTag(int visibility, String tag) {
        int childCount = getChildCount();
        View view = null;
        int index = 0;
        while (true) {
            if (!(index < childCount)) {
                break;
            }
            int next = index + 1;
            View childAt = getChildAt(index);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (Intrinsics.areEqual(childAt.getTag(), tag)) {
                view = childAt;
                break;
            }
            index = next;
        }
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

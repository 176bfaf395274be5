/*
 * Dims an activity's content by stacking a black view tagged "MBR" over a FrameLayout and setting
 * its alpha from a level of 0 to 255. A night mode adds further layers on top of that. Shared
 * state lives in static fields: brightnessValue holds the last alpha applied, and nightMode
 * decides whether the night layers are shown. showBrightnessMenu lists the levels in a bottom
 * sheet. Picking one runs LevelSelect, and toggling night mode runs NightModeToggle, which both
 * apply the change. Layers are looked up by tag on every call, so repeated calls reuse the
 * existing views instead of stacking new ones.
 */
package app.brightness;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.actions.DisplayConstants;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Iterator;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

import app.ui2.BottomSheet;
import app.player3.OttApplication;

public final class BrightnessOverlay {
    /**
     * Holds the alpha of the dimming layer, not the level. It stays null until applyBrightness
     * first runs, and showBrightnessMenu then falls back to the view's own alpha.
     */
    public static Float brightnessValue;
    public static final BrightnessOverlay INSTANCE = new BrightnessOverlay();
    /**
     * When true, every setOverlayAlpha call also runs refreshOverlays, so the night layers exist
     * and are visible after any level change.
     */
    public static boolean nightMode;
    public static Float lastBrightness;

    // Maps a level of 0..255 to the alpha of the dimming layer, remembers it and applies it
    public static final void applyBrightness(BrightnessOverlay overlay, Activity activity, FrameLayout container, int level) {
        // The cast comes before the division, so the division is done in floats. Examples: level
        // 255 gives alpha 0 (no dimming), level 90 gives 1 - 90/255 ≈ 0.647, and level 0 gives 1
        // (fully black).
        float value = 1.0f - (float) level / 255;
        // The value is stored before it is applied, so showBrightnessMenu can turn it back into a
        // level to mark the current choice.
        brightnessValue = value;
        overlay.setOverlayAlpha(activity, container, value);
    }

    // The black layer tagged "MBR" dims everything below it by its alpha
    public final void setOverlayAlpha(final Activity activity, final FrameLayout container, final float value) {
        View view;
        Iterator<View> it = new l0.d0_2(container);
        // Linear search over the container's children for the first one tagged "MBR". view ends as
        // null when no child matches.
        while (true) {
            if (!it.hasNext()) {
                view = null;
                break;
            }
            view = it.next();
            if (Intrinsics.areEqual(view.getTag(), "MBR")) {
                break;
            }
        }
        View overlay = view;
        // The layer is created only once. Later calls find it by its tag and only change its
        // alpha.
        if (overlay == null) {
            overlay = new View(activity);
            overlay.setBackgroundColor(Color.BLACK);
            overlay.setTag("MBR");
            // Added last, so it draws above the existing children, filling the container.
            container.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.setAlpha(value);
        // Refreshes the night layers on every change while night mode is on. Without this, a
        // dimming layer created after them would not be followed by a visibility update.
        if (nightMode) {
            refreshOverlays(activity, container);
        }
    }

    public final void showBrightnessMenu(final Activity activity, final FrameLayout container, final Function0<Unit> callback) {
        View view;
        BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.hud_short_bright), callback, false, 4);
        int count$iv = 0;
        // Same tag search as in setOverlayAlpha, written inline. If getChildAt returns null for an
        // index below the child count, an IndexOutOfBoundsException is thrown.
        while (true) {
            if (count$iv < container.getChildCount()) {
                int index$iv = count$iv + 1;
                View $this$children$iv = container.getChildAt(count$iv);
                if ($this$children$iv != null) {
                    if (Intrinsics.areEqual($this$children$iv.getTag(), "MBR")) {
                        view = $this$children$iv;
                        break;
                    }
                    count$iv = index$iv;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                view = null;
                break;
            }
        }
        View overlay = view;
        int currentBrightness;
        // With no dimming layer yet, nothing is dimmed, so the current level counts as the full
        // 255.
        if (overlay == null) {
            currentBrightness = 255;
        } else {
            Float current = brightnessValue;
            // Turns alpha back into a level. For example, alpha 0.647 gives (1 - 0.647) * 255 ≈
            // 90, which rounds to 90. The stored brightnessValue takes precedence over the view's
            // alpha.
            currentBrightness = Math.round((1.0f - (current != null ? current.floatValue() : overlay.getAlpha())) * 255);
        }
        // Rounds down to a multiple of 15 so the level matches one of the listed entries. For
        // example, 100 becomes 90, and 255 stays 255 because 255 = 17 * 15. Levels below 15 become
        // 0, which matches no entry, so no entry is marked.
        int selected = (currentBrightness / 15) * 15;
        // The night mode entry shows its checked state from nightMode, and choosing it runs
        // NightModeToggle.
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.night_mode), 0, null, 0, null, false, true, null, null, null, null, nightMode, nightMode, null, null, null, null, null, new NightModeToggle(activity, container), 255934);
        // Yields 255, 240, ... down to 30, which is sixteen levels. The next step, 15, is below
        // the bound of 20 and is left out.
        Iterator it3 = RangesKt.step(RangesKt.downTo(255, 20), 15).iterator();
        while (it3.hasNext()) {
            int v = ((IntIterator) it3).nextInt();
            // The label uses integer division. For example, 90 * 100 / 255 = 9000 / 255 gives
            // "35%", 30 gives "11%", and 255 gives "100%". Each entry carries its own level in a
            // LevelSelect.
            BottomSheet.addItem(sheet, v * 100 / 255 + "%", 0, null, 0, null, false, false, null, null, null, null, v == selected, v == selected, null, null, null, null, null, new LevelSelect(activity, container, v, callback), 255998);
        }
        sheet.present(activity);
    }

    // Night mode adds a tinted layer ("MBRN") and an image layer ("MBRN2") and shows or hides them
    public final void refreshOverlays(Activity activity, final FrameLayout container) {
        View view;
        View view2;
        // Finds an existing "MBRN" layer with the same child search used above.
        int count$iv = 0;
        while (true) {
            if (count$iv < container.getChildCount()) {
                int index$iv = count$iv + 1;
                View $this$children$iv = container.getChildAt(count$iv);
                if ($this$children$iv != null) {
                    Object tag$iv = $this$children$iv.getTag();
                    if (Intrinsics.areEqual(tag$iv, "MBRN")) {
                        view = $this$children$iv;
                        break;
                    }
                    count$iv = index$iv;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                view = null;
                break;
            }
        }
        View overlay = view;
        // The first call creates the tinted layer and adds it over the current children. Later
        // calls reuse it.
        if (overlay == null) {
            overlay = new View(activity);
            overlay.setBackgroundColor(1090501512);
            overlay.setTag("MBRN");
            container.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View brightnessOverlay = overlay;
        // A second search, this time for the image layer tagged "MBRN2".
        int count$iv2 = 0;
        while (true) {
            if (count$iv2 < container.getChildCount()) {
                int index$iv2 = count$iv2 + 1;
                View $this$children$iv2 = container.getChildAt(count$iv2);
                if ($this$children$iv2 != null) {
                    Object tag$iv2 = $this$children$iv2.getTag();
                    if (!Intrinsics.areEqual(tag$iv2, "MBRN2")) {
                        count$iv2 = index$iv2;
                    } else {
                        view2 = $this$children$iv2;
                        break;
                    }
                } else {
                    throw new IndexOutOfBoundsException();
                }
            } else {
                view2 = null;
                break;
            }
        }
        View bgBitmap = view2;
        if (bgBitmap == null) {
            // Creates a SimpleDraweeView that fills the container and is fully opaque.
            SimpleDraweeView draww = new SimpleDraweeView(activity);
            SimpleDraweeView $this$apply = draww;
            $this$apply.setAlpha(1.0f);
            $this$apply.setTag("MBRN2");
            container.addView(draww, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The image request is made only when the view is created. Later calls keep the view
            // and its image without loading it again.
            $this$apply.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(DisplayConstants.reportUri.getValue()));
            bgBitmap = draww;
        }
        // Only a PlayerActivity also has its time overlay faded.
        if (nightMode) {
            // Both layers are made visible every time night mode is on, whether they are new or
            // reused.
            brightnessOverlay.setVisibility(View.VISIBLE);
            bgBitmap.setVisibility(View.VISIBLE);
            if (activity instanceof PlayerActivity) {
                ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay().setAlpha(0.24705882f);
                return;
            }
            return;
        }
        // Hidden with GONE but left in the container, so turning night mode on again only changes
        // their visibility.
        brightnessOverlay.setVisibility(View.GONE);
        bgBitmap.setVisibility(View.GONE);
        if (activity instanceof PlayerActivity) {
            ((PlayerActivity) activity).getOverlayLayer().getCurrent_time_overlay().setAlpha(0.7f);
        }
    }

    /**
     * Flips night mode and re-applies the dimming. Turning it on sets level 90 (alpha ≈ 0.647),
     * and turning it off sets level 255 (alpha 0). nightMode is set before refreshOverlays so the
     * layers' visibility follows the new state.
     */
    public static final class NightModeToggle extends Lambda<Unit> implements Function0<Unit> {
        public final Activity activity;
        public final FrameLayout container;

        public NightModeToggle(Activity activity, FrameLayout container) {
            super(0);
            this.activity = activity;
            this.container = container;
        }

        @Override
        public final Unit invoke() {
            if (BrightnessOverlay.nightMode) {
                BrightnessOverlay brightnessOverlay = BrightnessOverlay.INSTANCE;
                BrightnessOverlay.nightMode = false;
                brightnessOverlay.refreshOverlays(activity, container);
                BrightnessOverlay.applyBrightness(brightnessOverlay, activity, container, 255);
            } else {
                BrightnessOverlay brightnessOverlay2 = BrightnessOverlay.INSTANCE;
                BrightnessOverlay.nightMode = true;
                brightnessOverlay2.refreshOverlays(activity, container);
                BrightnessOverlay.applyBrightness(brightnessOverlay2, activity, container, 90);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies the level it was built with, then presents the brightness menu again with the same
     * callback. The new sheet marks this level as selected.
     */
    public static final class LevelSelect extends Lambda<Unit> implements Function0<Unit> {
        public final Activity activity;
        public final FrameLayout container;
        public final int level;
        public final Function0<Unit> callback;

        public LevelSelect(Activity activity, FrameLayout container, int level, Function0<Unit> callback) {
            super(0);
            this.activity = activity;
            this.container = container;
            this.level = level;
            this.callback = callback;
        }

        @Override
        public final Unit invoke() {
            BrightnessOverlay brightnessOverlay = BrightnessOverlay.INSTANCE;
            BrightnessOverlay.applyBrightness(brightnessOverlay, activity, container, level);
            brightnessOverlay.showBrightnessMenu(activity, container, callback);
            return Unit.INSTANCE;
        }
    }
}

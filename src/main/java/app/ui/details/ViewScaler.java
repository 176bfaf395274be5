/*
 * Sizes a video view and its surrounding FrameLayout for one of eight scaling modes, and places
 * overlay text views by a numbered position. scaleLayout computes a target size from the available
 * area and aspect ratio, lets an optional modifier adjust it, scales the view by the
 * source-to-default ratio and caps the layout at the area, then posts a LayoutRestorer so both
 * sets of parameters are applied on the main thread while the view stays attached. applyGravity
 * hides a text view for position 0, otherwise sets its gravity and a theme font size.
 */
package app.ui.details;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.settings.AppSettings;


import java.lang.ref.WeakReference;


import wl.beast.reloaded.R;

public final class ViewScaler {
  public static final ViewScaler shared = new ViewScaler();

  /**
   * When bit 2 of mask is set the given pos is ignored and the TEXT_POSITION setting is used; the
   * position actually applied is returned.
   */
  public static int applyGravity$default(ViewScaler scaler, TextView view, int pos, int mask) {
    if ((mask & 2) != 0) {
      pos = AppSettings.TEXT_POSITION.intValue();
    }
    scaler.applyGravity(view, pos);
    return pos;
  }

  public final void scaleLayout(int srcWidth, int srcHeight, int defaultWidth, int defaultHeight, double aspect, double screenWidth, double screenHeight, int mode, Function2<? super Double, ? super Double, Pair<Double, Double>> modifier, View view, FrameLayout targetLayout) {
    // Source sizes of 0 or 1 leave both views untouched and post nothing.
    if (srcWidth <= 1 || srcHeight <= 1) return;
    double targetWidth, targetHeight;
    double areaWidth = screenWidth;
    double areaHeight = screenHeight;
    switch (mode) {
      case 1:
        // fit to area with aspect ratio
        if ((areaWidth / areaHeight) < aspect) {
          targetWidth = areaWidth;
          targetHeight = areaWidth / aspect;
        } else {
          targetWidth = areaHeight * aspect;
          targetHeight = areaHeight;
        }
        break;
      case 2:
        // stretch to area
        targetWidth = areaWidth;
        targetHeight = areaHeight;
        break;
      case 3:
        // fit to width
        targetWidth = areaWidth;
        targetHeight = areaWidth / aspect;
        break;
      case 4:
        // zoom x1.2
        targetWidth = areaWidth * 1.2;
        targetHeight = areaWidth / aspect * 1.2;
        break;
      case 5: {
        // zoom with content guard
        double contentGuard = 280.0;
        // Example: a 1920-wide area with aspect 16/9 grows to 2200 wide and 1237.5 high.
        targetWidth = areaWidth + ((areaWidth / 1920.0) * (contentGuard * 1.0));
        targetHeight = (areaWidth / aspect) + (((areaWidth / 1920.0) * (contentGuard * 1.0)) / aspect);
        break;
      }
      case 6: {
        // zoom with content guard
        double contentGuard = 340;
        // Example: a 1920 by 1080 area with aspect 16/9 gives about 2121.5 by 1420, the width
        // growth being a third of the height growth times aspect.
        targetWidth = areaWidth + (((areaHeight / 1080.0) * (contentGuard * 1.0)) / 3) * aspect;
        targetHeight = areaHeight + ((areaHeight / 1080.0) * (contentGuard * 1.0));
        break;
      }
      case 7: {
        // zoom with content guard
        double contentGuard = 120;
        double contentGuardWidth = 240;
        // At 1920 by 1080 this gives 2160 by 1200.
        targetHeight = areaHeight + ((areaHeight / 1080) * contentGuard);
        targetWidth = areaWidth + ((areaWidth / 1920) * contentGuardWidth);
        break;
      }
      case 8:
        // shrink to 80%
        targetHeight = 0.80 * areaHeight;
        targetWidth = 0.80 * areaWidth;
        break;

      default:
        // Any mode outside 1 to 8 throws, before either view is changed.
        throw new IllegalArgumentException(String.format("%s is unsupported as scaling mode", mode));
    }
    if (modifier != null) {
      final Pair<Double, Double> pair = modifier.invoke(targetWidth, targetHeight);
      targetWidth = ((Number) pair.getFirst()).doubleValue();
      targetHeight = ((Number) pair.getSecond()).doubleValue();
    }
    ViewGroup.LayoutParams viewParams = view.getLayoutParams();
    // The view is scaled by the source-to-default ratio; with source equal to default it takes the
    // target size, rounded up.
    viewParams.width = (int) Math.ceil((double) srcWidth * targetWidth / (double) defaultWidth);
    viewParams.height = (int) Math.ceil((double) srcHeight * targetHeight / (double) defaultHeight);
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetLayout.getLayoutParams();
    layoutParams.width = (int) Math.floor(Math.min(areaWidth, targetWidth));
    // The layout is capped at the area, reduced by aspect times the source-default height gap,
    // then by the BOTTOM_OFFSET setting. Example: a 960 target with no gap and offset 0 gives 960.
    layoutParams.height = (int) Math.floor(Math.min(areaHeight, targetHeight - Math.ceil(Math.abs(srcHeight - defaultHeight) * aspect))) - AppSettings.getInt$default(AppSettings.BOTTOM_OFFSET, false, 1, null);
    layoutParams.leftMargin = layoutParams.topMargin = layoutParams.rightMargin = layoutParams.bottomMargin = 0;
    layoutParams.gravity = Gravity.CENTER;
    // A delay of -1 always takes the immediate post branch.
    long delay = -1L;
    WeakReference<View> viewRef = new WeakReference<>(view);
    // the new params are applied on the main thread while the view is still attached
    LayoutRestorer restorer = new LayoutRestorer(null, viewRef, null, targetLayout, layoutParams, view, viewParams);
    if (delay <= 0L) {
      RequestScheduler.mainHandler.getValue().post(restorer);
    } else {
      RequestScheduler.mainHandler.getValue().postDelayed(restorer, delay);
    }
  }

  @SuppressLint("RtlHardcoded")
  public final int applyGravity(TextView view, int pos) {
    // Position 0 hides the view and returns without touching its parameters or font.
    if (pos == 0) {
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
      // Positions outside 1 to 6 keep the current gravity but still make the view visible and set
      // its font.
      switch (pos) {
        case 1:
          params.gravity = Gravity.TOP | Gravity.RIGHT;
          break;
        case 2:
          params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
          break;
        case 3:
          params.gravity = Gravity.BOTTOM | Gravity.LEFT;
          break;
        case 4:
          params.gravity = Gravity.TOP | Gravity.LEFT;
          break;
        case 5:
          params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
          break;
        case 6:
          params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
          break;
      }
      view.setLayoutParams(params);
      if (AppSettings.getBoolean$default(AppSettings.HUGE_FONT, false, 1, null)) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChannelManager.instance.getThemeDimension(view.getContext(), R.attr.font_huge));
      } else {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChannelManager.instance.getThemeDimension(view.getContext(), R.attr.font_large));
      }
    }
    return pos;
  }
}

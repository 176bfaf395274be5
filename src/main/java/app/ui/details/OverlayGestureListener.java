/*
 * Turns taps and flings on the player overlay into actions chosen by where on the view they
 * happen. Every callback first asks the overlay for a region code for the event's position,
 * matched here against "c" and the side and corner codes "t", "b", "l", "r", "tl", "tr", "bl" and
 * "br". Taps look up the matching Preferences entry and run its action through the player
 * activity's key handler, passing the gravity parsed from the same code. Flings instead go to the
 * overlay's applyRegionGesture with an axis and a direction. The overlay's player and its activity
 * must be set before any gesture arrives, since each callback dereferences them.
 */
package app.ui.details;

import kotlin.jvm.internal.Intrinsics;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Objects;


import player2.PlaybackController;

import app.settings.Preferences;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
    public OverlayGestureListener(PlayerLayerOverlayView playerLayerOverlayView) {
        this.view = playerLayerOverlayView;
    }

    /**
     * Runs the configured double-tap action for a region code through the activity's key handler
     * and returns whatever executeAction returns; all nine region codes have a case here.
     */
    private final boolean handleDoubleTap(String str, PlayerActivity playerActivity) {
        // Switching on hashCode and then confirming with equals is how a String switch works: 98
        // is "b".hashCode() and 3146 is "bl".hashCode(), and the equals check keeps another string
        // with the same hash from matching. A null code throws NullPointerException here.
        switch (str.hashCode()) {
            case 98:
                if (str.equals("b")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_BOTTOM.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 99:
                if (str.equals("c")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_CENTER.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 108:
                if (str.equals("l")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_LEFT.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 114:
                if (str.equals("r")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_RIGHT.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 116:
                if (str.equals("t")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_TOP.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 3146:
                if (str.equals("bl")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_BOTTOM_LEFT.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 3152:
                if (str.equals("br")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_BOTTOM_RIGHT.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 3704:
                if (str.equals("tl")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_TOP_LEFT.getAction(), playerActivity.parseGravity(str));
                }
                break;
            case 3710:
                if (str.equals("tr")) {
                    return playerActivity.getKeyHandler().executeAction(Preferences.DOUBLE_TAP_TOP_RIGHT.getAction(), playerActivity.parseGravity(str));
                }
                break;
        }
        // Codes that match no case run nothing and report false.
        return false;
    }

    /**
     * Groups the left edge with both left corners so a fling along that side is not split by the
     * corner zones; areEqual also tolerates null.
     */
    private static boolean onFling$isLeft(String str) {
        return Intrinsics.areEqual(str, "tl") || Intrinsics.areEqual(str, "l") || Intrinsics.areEqual(str, "bl");
    }

    /**
     * Mirror of the left test, for "tr", "r" and "br".
     */
    private static boolean onFling$isRight(String str) {
        return Intrinsics.areEqual(str, "tr") || Intrinsics.areEqual(str, "r") || Intrinsics.areEqual(str, "br");
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // GestureDetector passes the down event of the first tap, so the region is where the
        // double tap began.
        String edgeRegion = PlayerLayerOverlayView.access$edgeRegion(this.view, motionEvent.getX(), motionEvent.getY());
        PlaybackController playbackController = this.view.player;
        if (playbackController == null) {
            playbackController = null;
        }
        PlayerActivity playerActivity = playbackController.activity;
        // Throws NullPointerException if the player has no activity, instead of passing null into
        // the action lookup.
        Objects.requireNonNull(playerActivity);
        return handleDoubleTap(edgeRegion, playerActivity);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        PlayerLayerOverlayView playerLayerOverlayView = this.view;
        // Both ends of the fling are classified, and the gesture only counts if they end up in the
        // same region.
        String edgeRegion = PlayerLayerOverlayView.access$edgeRegion(playerLayerOverlayView, motionEvent.getX(), motionEvent.getY());
        String edgeRegion2 = PlayerLayerOverlayView.access$edgeRegion(playerLayerOverlayView, motionEvent2.getX(), motionEvent2.getY());
        if (!Intrinsics.areEqual(edgeRegion, edgeRegion2)) {
            // A fling along one side counts as that side, whatever its corners
            boolean onFling$isLeft = onFling$isLeft(edgeRegion);
            boolean onFling$isLeft2 = onFling$isLeft(edgeRegion2);
            // Example: a drag from "tl" down to "bl" becomes "l" at both ends, while "tl" to "tr"
            // stays mixed and is dropped below.
            if (onFling$isLeft && onFling$isLeft2) {
                edgeRegion = "l";
                edgeRegion2 = "l";
            }
            // Runs on the possibly rewritten codes; once both ends are "l", neither is a right
            // region, so the two merges never both apply.
            boolean onFling$isRight = onFling$isRight(edgeRegion);
            boolean onFling$isRight2 = onFling$isRight(edgeRegion2);
            if (onFling$isRight && onFling$isRight2) {
                edgeRegion = "r";
                edgeRegion2 = "r";
            }
        }
        // Ends in different regions, such as "c" to "r", are not treated as a gesture.
        if (!Intrinsics.areEqual(edgeRegion, edgeRegion2)) {
            return false;
        }
        // Distances moved on each axis, regardless of direction.
        float abs = Math.abs(motionEvent.getX() - motionEvent2.getX());
        float abs2 = Math.abs(motionEvent.getY() - motionEvent2.getY());
        // The minimum travel is a tenth of the larger coordinate of the two ends, so it grows
        // toward the right and bottom of the view: a swipe between x 400 and 460 moves 60 against
        // a bar of 46 and passes.
        float max = Math.max(motionEvent.getX(), motionEvent2.getX()) / 10.0f;
        float max2 = Math.max(motionEvent.getY(), motionEvent2.getY()) / 10.0f;
        // The fling is dropped only when it is short on both axes; enough travel on either axis
        // lets it through.
        if (abs < max && abs2 < max2) {
            return false;
        }
        // Dividing both by ten leaves their order unchanged, so the comparisons below only pick
        // the dominant axis; equal travel matches neither branch and does nothing.
        float f3 = abs / 10.0f;
        float f4 = abs2 / 10.0f;
        if (f3 > f4) {
            PlayerLayerOverlayView playerLayerOverlayView2 = this.view;
            // Velocity on the dominant axis must reach 80% of the overlay's edgeSize; with
            // edgeSize 100, a horizontal fling needs an absolute velocityX of at least 80.
            if (((double) Math.abs(f)) >= ((double) playerLayerOverlayView2.edgeSize) * 0.8d) {
                // true selects the horizontal axis, and the last flag is true for a rightward
                // fling (positive velocityX).
                PlayerLayerOverlayView.access$applyRegionGesture(playerLayerOverlayView2, edgeRegion, true, f > 0.0f);
                // Returns false even after applying, as every other path does, so the fling is
                // never reported as consumed.
                return false;
            }
        }
        // A horizontally dominant fling that was too slow also fails this test, so it does
        // nothing.
        if (f4 > f3) {
            PlayerLayerOverlayView playerLayerOverlayView3 = this.view;
            if (((double) Math.abs(f2)) >= ((double) playerLayerOverlayView3.edgeSize) * 0.8d) {
                // false selects the vertical axis, and the direction flag is true for a downward
                // fling (positive velocityY).
                PlayerLayerOverlayView.access$applyRegionGesture(playerLayerOverlayView3, edgeRegion, false, f2 > 0.0f);
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // GestureDetector calls this only after ruling out a double tap, so this and onDoubleTap
        // never both fire for the same tap.
        String edgeRegion = PlayerLayerOverlayView.access$edgeRegion(this.view, motionEvent.getX(), motionEvent.getY());
        PlaybackController playbackController = this.view.player;
        if (playbackController == null) {
            playbackController = null;
        }
        PlayerActivity playerActivity = playbackController.activity;
        Objects.requireNonNull(playerActivity);
        // Only seven codes have single-tap settings; "l", "r" and any other code fall through to
        // the final false and leave the tap unhandled.
        switch (edgeRegion.hashCode()) {
            case 98:
                if (edgeRegion.equals("b")) {
                    // When the configured action does not run, the tap restarts the activity's
                    // hide timers instead; either way a matched region returns true.
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_BOTTOM.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 99:
                if (edgeRegion.equals("c")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_CENTER.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 116:
                if (edgeRegion.equals("t")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_TOP.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 3146:
                if (edgeRegion.equals("bl")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_BOTTOM_LEFT.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 3152:
                if (edgeRegion.equals("br")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_BOTTOM_RIGHT.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 3704:
                if (edgeRegion.equals("tl")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_TOP_LEFT.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
            case 3710:
                if (edgeRegion.equals("tr")) {
                    if (!playerActivity.getKeyHandler().executeAction(Preferences.SINGLE_TAP_TOP_RIGHT.getAction(), playerActivity.parseGravity(edgeRegion))) {
                        playerActivity.resetHideTimers(true);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Overlay that supplies the region codes, the player, edgeSize and the region gesture handler;
     * fixed at construction.
     */
    public final PlayerLayerOverlayView view;
}

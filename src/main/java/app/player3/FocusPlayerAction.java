/*
 * Gives audio focus to a player view in the studio activity and optionally schedules a relayout.
 * If a different view is already focused, the given view is muted; otherwise it becomes the
 * focused view at full volume. Unless skipRelayout is set, a ViewReadyTask is posted to the main
 * handler with a weak reference to the studio holder. The relayout then runs only while that
 * container is still alive and attached.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.strings.StringDecoder;
import app.studio.ChannelView;
import studio.daldefen.ottnavigator.StudioActivity;

public final class FocusPlayerAction extends Lambda implements Function0 {
  public final StudioActivity activity;
  public final ChannelView playerView;
  public final boolean skipRelayout;

  @Override // Function0
  public Object invoke() {
    ChannelView current = this.activity.focusedView;
    // A view that is already the focused one takes the else branch and is set back to volume 1.
    if (current != null && !Intrinsics.areEqual(current, this.playerView)) {
      this.playerView.getPlayer().setVolume(0.0F);
    } else {
      (this.activity.focusedView = this.playerView).getPlayer().setVolume(1.0F);
    }
    if (!this.skipRelayout) {
      FrameLayout container = this.activity.studioHolder;
      if (container == null) {
        StringDecoder.decode(-5947007809701705272L);
        container = null;
      }
      StudioActivity studioActivity = this.activity;
      // The delay is -1, which is not positive, so the task is posted without delay.
      long longValue = Integer.valueOf(-1).longValue();
      WeakReference reference = new WeakReference<>(container);
      ViewReadyTask viewReadyTask = new ViewReadyTask(null, reference, null, studioActivity);
      if (longValue <= 0L) {
        RequestScheduler.mainHandler.getValue().post(viewReadyTask);
      } else {
        RequestScheduler.mainHandler.getValue().postDelayed(viewReadyTask, longValue);
      }
    }
    return Unit.INSTANCE;
  }

  public FocusPlayerAction(StudioActivity activity, ChannelView playerView, boolean skipRelayout) {
    super(0);
    this.activity = activity;
    this.playerView = playerView;
    this.skipRelayout = skipRelayout;
  }
}

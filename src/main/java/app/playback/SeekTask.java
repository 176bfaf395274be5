/*
 * Runnable that BasePlayer.seek posts to the main handler once a stream URL for the target
 * position is resolved. When run, it stores the position as the controller's shift, clears
 * finished and loads the URL, and it reports any exception to RequestScheduler.
 */
package app.playback;

import app.http.RequestScheduler;
import player2.PlaybackController;

import java.lang.ref.WeakReference;

public final class SeekTask implements Runnable {

   public final long seekPositionMs;

   public final String url;

   public final BasePlayer player;

   @Override
   public final void run() {
      try {
         BasePlayer player = this.player;
         PlaybackController state = player.state;
         state.shift = this.seekPositionMs;
         state.finished = false;
         player.loadUrl(url);
      }
      catch (Exception e) {
         RequestScheduler.INSTANCE.reportError(e, null);
      }
   }

   public SeekTask(WeakReference originalRef, WeakReference activityRef, WeakReference queryValue, long seekPositionMs, String url, BasePlayer player) {
      this.seekPositionMs = seekPositionMs;
      this.url = url;
      this.player = player;
   }

}

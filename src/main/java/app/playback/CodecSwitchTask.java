/*
 * Runs on a Runnable to create a playback engine for a numeric codec type and installs it as the
 * host activity's player. It then passes the engine to a callback. Before building, each branch
 * logs which engine family it chose. Any exception during construction, init or the callback is
 * reported to RequestScheduler and goes no further.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import java.lang.ref.WeakReference;

import app.player.ExoPlayerEngine;
import app.player.VideoPlayer;

import player2.PlaybackController;

import vlcplayer.VlcPlayer;


import app.http.RequestScheduler;

public final class CodecSwitchTask implements Runnable {
   public final int codecType;
   public final PlaybackController host;
   public final Function1 callback;

   @Override
   public final void run() {
      try {
         BasePlayer engine;
         // Types 1 and 6 select two different ExoPlayerEngine classes and type 5 selects
         // VideoPlayer. Types 2, 3 and 4, and any unlisted value such as 0 or 7, fall through to
         // VlcPlayer.
         switch(this.codecType) {
         case 1:
            AnalyticsLog.logEvent("switch_codec", "codec", "exo");
            PlaybackController exoHost = this.host;
            engine = new ExoPlayerEngine(exoHost);
            break;
         case 2:
         case 3:
         case 4:
         default:
            AnalyticsLog.logEvent("switch_codec", "codec", "vlc");
            PlaybackController controller = this.host;
            engine = new VlcPlayer(controller);
            break;
         case 5:
            AnalyticsLog.logEvent("switch_codec", "codec", "system");
            controller = this.host;
            engine = new VideoPlayer(controller);
            break;
         case 6:
            AnalyticsLog.logEvent("switch_codec", "codec", "exo1");
            controller = this.host;
            engine = new player.ExoPlayerEngine(controller);
         }

         // The started flag makes initEngine run at most once per engine, even if the same engine
         // is handled again.
         if (!engine.started) {
            engine.started = true;
            engine.initEngine();
         }

         // The engine is assigned to the activity before the callback runs, so the callback
         // already finds it installed.
         this.host.activity.player = engine;
         this.callback.invoke(engine);
      } catch (Exception e) {
         RequestScheduler.INSTANCE.reportError(e, null);
      }

   }

   public CodecSwitchTask(WeakReference first, WeakReference second, WeakReference third, int codecType, PlaybackController host, Function1 callback) {
      super();
      this.codecType = codecType;
      this.host = host;
      this.callback = callback;
   }
}

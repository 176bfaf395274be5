/*
 * Zero-argument job that refreshes the host's track list for the current programme. While the
 * player activity is alive and the host's current EPG entry is still the target, it finds episodes
 * matching the target's title and keeps those whose provider channel is known to the channel
 * repository. It then orders them in a TreeSet and stores them as host.tracks.
 */
package app.actions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Episode;
import app.epg3.Epg;
import player2.PlaybackController;

public final class RefreshFavoritesAction extends Lambda implements Function0 {
   public final PlaybackController host;
   public final Epg target;

   public RefreshFavoritesAction(PlaybackController host, Epg target) {
      super(0);
      this.host = host;
      this.target = target;
   }

   @Override
   public Object invoke() {
      // Bails out if the activity is finishing or the current EPG entry is no longer the target,
      // so results from a stale job do not overwrite tracks.
      if (!this.host.activity.isFinishing() && Intrinsics.areEqual(PlaybackController.getCurrentEpg$default(this.host, false, 1), this.target)) {
         ArrayList episodes = new ArrayList<>(EpisodeFinder.INSTANCE.findEpisodes(this.target.title, false));
         if (!episodes.isEmpty()) {
            ArrayList known = new ArrayList<>();
            Iterator iterator = episodes.iterator();

            while (iterator.hasNext()) {
               Object item = iterator.next();
               Episode episode = (Episode)item;
               // keep only episodes whose channel is known
               if (ChannelRepository.findChannel(TaskScheduler.channelRepository, episode.providerId, null, 2) != null) {
                  known.add(item);
               }
            }

            // TreeSet orders by Episode's natural ordering and collapses entries that compare
            // equal, so Episode must be Comparable or this throws ClassCastException.
            TreeSet sorted = new TreeSet<>(known);
            if (!sorted.isEmpty()) {
               Epg current = PlaybackController.getCurrentEpg$default(this.host, false, 1);
               String currentTitle = current != null ? current.title : null;
               // The current title is read again just before writing, as a second guard in case
               // the programme changed while the episodes were filtered. An empty filtered set
               // leaves tracks untouched.
               if (Intrinsics.areEqual(currentTitle, this.target.title)) {
                  this.host.tracks = CollectionsKt.toList(sorted);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}

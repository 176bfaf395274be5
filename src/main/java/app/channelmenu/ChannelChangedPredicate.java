package app.channelmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.backup.HistoryEntry;
import app.dlna.VodItem;
import app.epg3.Epg;

public final class ChannelChangedPredicate extends Lambda implements Function1 {
   public final VodItem state;

   public ChannelChangedPredicate(VodItem state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
       HistoryEntry it = (HistoryEntry)o;
       Epg info = state.info;
       // True when title, season, episode or subtitle differ. The entry's episode is matched
       // against the season number and its part against the episode number.
       return !Intrinsics.areEqual(info.title, it.title) || it.episode != info.seasonNumber || it.part != info.episodeNumber || !Intrinsics.areEqual(info.subtitle, it.subtitle);
   }
}

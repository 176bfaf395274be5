package app.channelmenu;

import app.backup.HistoryEntry;
import app.dlna.VodItem;
import app.epg3.Epg;
import checks.Equality;
import functions.Function1;
import lambdas.LambdaBase;

public final class ChannelChangedPredicate extends LambdaBase implements Function1 {
   public final VodItem state;

   public ChannelChangedPredicate(VodItem state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
       HistoryEntry it = (HistoryEntry)o;
       Epg info = state.getInfo();
       // True when title, season, episode or subtitle differ. Season is matched against the
       // episode number and episode against the part number.
       return !Equality.equal(info.getTitle(), it.getTitle()) || it.getSeason() != info.getEpisodeNumber() || it.getEpisode() != info.getPartNumber() || !Equality.equal(info.getSubtitle(), it.getSubtitle());
   }
}

/*
 * Three-argument callback that starts playback of a given episode of a channel in the host's
 * PlayerActivity. It builds the same two-level breadcrumb trail as PlayerLaunchAction: the given
 * category, or the channel's category when null, then the channel.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.strings.StringDecoder;
import app.settings.CodecUtils;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerLaunchWithItemAction extends Lambda implements Function3 {
   public final PlaybackController host;

   public PlayerLaunchWithItemAction(PlaybackController host) {
      super(3);
      this.host = host;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      Episode episode = (Episode)p1;
      Channel channel = (Channel)p2;
      Category category = (Category)p3;
      StringDecoder.decode(-5947226221673608760L);
      StringDecoder.decode(-5947226243148445240L);
      StringDecoder.decode(-5947226277508183608L);
      PlayerActivity activity = this.host.activity;
      Bread bread = new Bread();
      // The category argument wins over channel.category, and a null category requires the channel
      // to be non-null to reach its category.
      if (category != null) {
         CodecUtils.addItem(1, category, bread.crumbs);
      } else {
         bread.crumbs.add(new Bread.Crumb(1, channel.category));
      }

      app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
      // Passes 1 together with the episode, where the channel-only launcher passes 0 and null.
      PlayerActivity.startPlaybackDefault(activity, 1, episode, channel, bread, 0, 0L, false, 112);
      return Unit.INSTANCE;
   }
}

/*
 * Two-argument callback that starts playback of a channel in the host's PlayerActivity. It first
 * builds a breadcrumb trail: level 1 is the given category, or the channel's own category when
 * none is given, and level 2 is the channel itself.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.settings.CodecUtils;
import player2.PlaybackController;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerLaunchAction extends Lambda implements Function2 {
   public final PlaybackController host;

   public PlayerLaunchAction(PlaybackController host) {
      super(2);
      this.host = host;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Channel channel = (Channel)p1;
      Category category = (Category)p2;
      StringDecoder.decode(-5947226148659164728L);
      StringDecoder.decode(-5947226183018903096L);
      PlayerActivity activity = this.host.activity;
      Bread bread = new Bread();
      // A category passed in takes precedence over channel.category for the level-1 crumb.
      if (category != null) {
         CodecUtils.addItem(1, category, bread.crumbs);
      } else {
         bread.crumbs.add(new Bread.Crumb(1, channel.category));
      }

      app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
      // Passes 0 and no episode, whereas PlayerLaunchWithItemAction passes 1 with an episode, with
      // the same crumbs and trailing arguments.
      PlayerActivity.startPlaybackDefault(activity, 0, null, channel, bread, 0, 0L, false, 112);
      return Unit.INSTANCE;
   }
}

/*
 * Runnable that launches playback of a channel through PlaybackController's launcher with a
 * two-level breadcrumb chain. Level 1 is the given category and level 2 is the channel itself. Any
 * exception from building the chain or launching is reported to RequestScheduler instead of
 * leaving run.
 */
package app.player3;

import java.lang.ref.WeakReference;

import app.content.Channel;
import app.content.Category;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;
import app.http.RequestScheduler;
import app.brightness.Bread;

/**
 * Plays the channel, with breadcrumbs that lead to it.
 */
public final class OpenChannelTask implements Runnable {
  public final androidx.fragment.app.p_2 activity;
  public final Channel channel;
  public final Category group;

  @Override // java.lang.Runnable
  public final void run() {
    try {
      Launcher companion = PlaybackController.LAUNCHER;
      androidx.fragment.app.p_2 activity = this.activity;
      Channel channel = this.channel;
      Category group = this.group;
      Bread contextChain = new Bread();
      // A null category falls back to the channel's own category, so the chain always holds
      // exactly two crumbs, category first.
      if (group != null) {
        contextChain.crumbs.add(new Bread.Crumb(1, group));
      } else {
        contextChain.crumbs.add(new Bread.Crumb(1, channel.category));
      }
      contextChain.crumbs.add(new Bread.Crumb(2, channel));
      Launcher.launch$default(companion, activity, 0, channel, null, contextChain, 0L, null, false, false, 0, 1000);
    } catch (Exception e) {
      RequestScheduler.INSTANCE.reportError(e, null);
    }
  }

  public OpenChannelTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
      androidx.fragment.app.p_2 activity, Channel channel, Category group) {
    this.activity = activity;
    this.channel = channel;
    this.group = group;
  }
}

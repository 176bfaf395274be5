package app.player3;

import java.lang.ref.WeakReference;

import app.content.Channel;
import app.channels.ChannelGroup;
import app.dialogs.ChannelDialog;
import app.http.RequestScheduler;
import app.info.ContextChain;

/**
 * Opens the channel dialog with a context chain that leads to the channel.
 */
public final class OpenChannelTask implements Runnable {
  public final androidx.fragment.app.p_2 activity;
  public final Channel channel;
  public final ChannelGroup group;

  @Override // java.lang.Runnable
  public final void run() {
    try {
      ChannelDialog.Companion companion = ChannelDialog.Companion;
      androidx.fragment.app.p_2 activity = this.activity;
      Channel channel = this.channel;
      ChannelGroup group = this.group;
      ContextChain contextChain = new ContextChain();
      // The chain always holds two entries in this order: the given group, or the channel's own
      // group when none is given, then the channel.
      if (group != null) {
        contextChain.entries.add(new ContextChain.Entry(1, group));
      } else {
        contextChain.entries.add(new ContextChain.Entry(1, channel.group));
      }
      contextChain.entries.add(new ContextChain.Entry(2, channel));
      ChannelDialog.Companion.show$default(companion, activity, 0, channel, null, contextChain, 0L, null, false, false, 0, 1000);
    } catch (Exception e) {
      // Errors are reported rather than thrown, because this runs as a posted Runnable.
      RequestScheduler.INSTANCE.reportError(e, null);
    }
  }

  public OpenChannelTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
      androidx.fragment.app.p_2 activity, Channel channel, ChannelGroup group) {
    this.activity = activity;
    this.channel = channel;
    this.group = group;
  }
}

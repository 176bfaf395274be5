/*
 * Sets audioDelay on the ChannelMeta argument from the captured long. 0 becomes null, and any
 * other value is narrowed to int, so 4294967301L wraps to 5.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

public final class SetOptionalLongAction extends Lambda implements Function1 {
  public final long value;

  public SetOptionalLongAction(long j) {
    super(1);
    this.value = j;
  }

  @Override
  public final Object invoke(Object obj) {
    ChannelMeta channelMeta = (ChannelMeta) obj;
    channelMeta.audioDelay = this.value == 0 ? null : Integer.valueOf((int) this.value);
    return Unit.INSTANCE;
  }
}

/*
 * Function that stores its captured int in the "sx" extra of the ChannelMeta argument, except that
 * 100 is stored as null; for example, 80 stores Integer 80 and 100 stores null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

public final class SetOptionalIntAction extends Lambda implements Function1 {
  public final int value;

  public SetOptionalIntAction(int i) {
    super(1);
    this.value = i;
  }

  @Override
  public final Object invoke(Object obj) {
    ChannelMeta channelMeta = (ChannelMeta) obj;
    channelMeta.putExtra("sx", this.value == 100 ? null : Integer.valueOf(this.value));
    return Unit.INSTANCE;
  }
}

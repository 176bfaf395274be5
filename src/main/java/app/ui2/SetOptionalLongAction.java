package app.ui2;

import app.background.tasks.ChannelMeta;
import app.core.Unit;
import app.functions.Function1;
import app.lambda.LambdaBase;

/**
 * Writes a fixed audio delay into the ChannelMeta it receives.
 */
public final class SetOptionalLongAction extends LambdaBase implements Function1 {
  public final long value;

  public SetOptionalLongAction(long j) {
    super(1);
    this.value = j;
  }

  @Override
  public final Object invoke(Object obj) {
    ChannelMeta channelMeta = (ChannelMeta) obj;
    // Zero clears the delay to null. Other values are narrowed to int, so 5000000000 becomes
    // 705032704.
    channelMeta.audioDelay = this.value == 0 ? null : Integer.valueOf((int) this.value);
    return Unit.INSTANCE;
  }
}

/*
 * Icon provider for the maximize-size row that returns one fixed MaterialDrawableBuilder icon
 * constant for any context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaximizeSizeIcon extends Lambda implements Function1 {
  public static final MaximizeSizeIcon INSTANCE = new MaximizeSizeIcon();

  @Override
  public Object invoke(Object obj) {
    ProviderContext providerContext = (ProviderContext) obj;
    // The value is a static constant, so each call yields the same object.
    return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p2;
  }

  public MaximizeSizeIcon() {
    super(1);
  }
}

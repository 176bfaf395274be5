package app.settings;

/**
 * Fixed icon for the maximize size entry, independent of the context.
 */
public final class MaximizeSizeIcon extends hb.i_2 implements gb.l_2 {
  public static final MaximizeSizeIcon INSTANCE = new MaximizeSizeIcon();

  @Override
  public Object invoke(Object obj) {
    ProviderContext providerContext = (ProviderContext) obj;
    return net.steamcrafted.materialiconlib.a_2.b_2.p2;
  }

  public MaximizeSizeIcon() {
    super(1);
  }
}

package app.player3;

/**
 * Returns true only when the bit with value 2 is set in FlagsHolder.flags.
 */
public final class FlagCheck extends hb.i_2 implements gb.a_2 {
  public static final FlagCheck instance = new FlagCheck();

  @Override // gb.a_2
  public Object invoke() {
    return Boolean.valueOf((FlagsHolder.flags & 2) == 2);
  }

  public FlagCheck() {
    super(0);
  }
}

/*
 * Function0 that reports whether the bit with value 2 is set in FlagsHolder.flags, read fresh each
 * call; for example, flags 6 gives true and 5 gives false.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagCheck extends Lambda implements Function0 {
  public static final FlagCheck instance = new FlagCheck();

  @Override // Function0
  public Object invoke() {
    return Boolean.valueOf((FlagsHolder.flags & 2) == 2);
  }

  public FlagCheck() {
    super(0);
  }
}

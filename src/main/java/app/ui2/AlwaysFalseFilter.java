/*
 * Singleton one-argument function that casts its argument to String, so any other type throws
 * ClassCastException, and always returns Boolean.FALSE; the palette grid is given INSTANCE.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class AlwaysFalseFilter extends Lambda implements Function1 {
  public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter();

  @Override
  public final Object invoke(Object obj) {
    String str = (String) obj;
    StringDecoder.decode(-5947217558724572728L);
    return Boolean.FALSE;
  }

  public AlwaysFalseFilter() {
    super(1);
  }
}

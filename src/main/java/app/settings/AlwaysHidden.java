/*
 * Visibility predicate that reports false for every provider context it is given, through one
 * shared singleton.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysHidden extends Lambda implements Function1 {
  public static final AlwaysHidden INSTANCE = new AlwaysHidden();

  @Override
  public Object invoke(Object obj) {
    // A non-ProviderContext argument fails this cast; otherwise the value is ignored.
    ProviderContext providerContext = (ProviderContext) obj;
    return Boolean.FALSE;
  }

  public AlwaysHidden() {
    super(1);
  }
}

package app.settings;

/**
 * Visibility predicate that ignores its context and always returns false.
 */
public final class AlwaysHidden extends hb.i_2 implements gb.l_2 {
  public static final AlwaysHidden INSTANCE = new AlwaysHidden();

  @Override
  public Object invoke(Object obj) {
    ProviderContext providerContext = (ProviderContext) obj;
    return Boolean.FALSE;
  }

  public AlwaysHidden() {
    super(1);
  }
}

package app.settings;

public final class NotHiddenPredicate extends hb.i_2 implements gb.l_2 {
    public static final NotHiddenPredicate INSTANCE = new NotHiddenPredicate();

    public NotHiddenPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // True exactly when the context is not locked, returned boxed as a Boolean.
        return Boolean.valueOf(!providerContext.isLocked);
    }
}

package app.settings;

public final class NotObscuredPredicate extends hb.i_2 implements gb.l_2 {
    public static final NotObscuredPredicate INSTANCE = new NotObscuredPredicate();

    public NotObscuredPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Object obj = Boolean.FALSE;
        // True unless the context is locked or default; it shares this test with
        // NotHiddenNotMenuPredicate.
        if (!(providerContext.isLocked || providerContext.isDefault)) {
            obj = Boolean.TRUE;
        }

        return obj;
    }
}

package app.settings;

/**
 * Predicate for the DLNA entry.
 */
public final class IsNotHidden extends hb.Lambda implements gb.Function1 {
    public static final IsNotHidden INSTANCE = new IsNotHidden();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // True only while the context is not locked. It ignores isHidden.
        return Boolean.valueOf(!ctx.isLocked);
    }

    public IsNotHidden() {
        super(1);
    }
}

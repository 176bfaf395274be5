/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns Boolean.FALSE for every context.
 */
package app.settings;

public final class FalseFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FalseFlag INSTANCE = new FalseFlag();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Boolean.FALSE;
    }

    public FalseFlag() {
        super(1);
    }
}

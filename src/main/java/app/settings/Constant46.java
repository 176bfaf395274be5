/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the boxed Integer 46.
 */
package app.settings;

public final class Constant46 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final Constant46 INSTANCE = new Constant46();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return 46;
    }

    public Constant46() {
        super(1);
    }
}

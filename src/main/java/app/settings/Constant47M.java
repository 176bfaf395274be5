/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the boxed Integer 47.
 */
package app.settings;

public final class Constant47M extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final Constant47M INSTANCE = new Constant47M();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return 47;
    }

    public Constant47M() {
        super(1);
    }
}

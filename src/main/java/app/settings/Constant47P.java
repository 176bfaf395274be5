/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the boxed Integer 47.
 */
package app.settings;

public final class Constant47P extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final Constant47P INSTANCE = new Constant47P();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return 47;
    }

    public Constant47P() {
        super(1);
    }
}

/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the fixed string "F10".
 */
package app.settings;

public final class F10Label extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final F10Label INSTANCE = new F10Label();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "F10";
    }

    public F10Label() {
        super(1);
    }
}

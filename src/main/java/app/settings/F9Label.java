/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the string "F9".
 */
package app.settings;

public final class F9Label extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final F9Label INSTANCE = new F9Label();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "F9";
    }

    public F9Label() {
        super(1);
    }
}

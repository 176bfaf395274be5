/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the string "F4".
 */
package app.settings;

public final class F4Label extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final F4Label INSTANCE = new F4Label();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "F4";
    }

    public F4Label() {
        super(1);
    }
}

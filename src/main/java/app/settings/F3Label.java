/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns the string "F3".
 */
package app.settings;

public final class F3Label extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final F3Label INSTANCE = new F3Label();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "F3";
    }

    public F3Label() {
        super(1);
    }
}

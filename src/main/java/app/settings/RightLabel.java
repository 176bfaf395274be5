/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns an escaped symbol followed by " Right".
 */
package app.settings;

public final class RightLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RightLabel INSTANCE = new RightLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u2192 Right";
    }

    public RightLabel() {
        super(1);
    }
}

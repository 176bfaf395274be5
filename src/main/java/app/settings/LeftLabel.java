/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns an escaped symbol followed by " Left".
 */
package app.settings;

public final class LeftLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LeftLabel INSTANCE = new LeftLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u2190 Left";
    }

    public LeftLabel() {
        super(1);
    }
}

/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns an escaped symbol followed by " PgDown".
 */
package app.settings;

public final class PgDownLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PgDownLabel INSTANCE = new PgDownLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u25bd PgDown";
    }

    public PgDownLabel() {
        super(1);
    }
}

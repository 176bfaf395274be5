/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns an escaped symbol followed by " PgUp".
 */
package app.settings;

public final class PgUpLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PgUpLabel INSTANCE = new PgUpLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u25b3 PgUp";
    }

    public PgUpLabel() {
        super(1);
    }
}

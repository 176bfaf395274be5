/*
 * Singleton one-argument Kotlin function whose invoke casts the argument to ProviderContext, never
 * reads it, and returns an escaped symbol followed by " Up".
 */
package app.settings;

public final class UpLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UpLabel INSTANCE = new UpLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u2191 Up";
    }

    public UpLabel() {
        super(1);
    }
}

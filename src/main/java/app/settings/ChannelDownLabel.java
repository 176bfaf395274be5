/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and returns one fixed label: an escaped symbol followed by " ChDown / Prog-".
 */
package app.settings;

public final class ChannelDownLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChannelDownLabel INSTANCE = new ChannelDownLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\u25bd ChDown / Prog-";
    }

    public ChannelDownLabel() {
        super(1);
    }
}

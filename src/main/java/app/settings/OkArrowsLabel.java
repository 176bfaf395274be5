/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext, ignores it,
 * and returns a fixed string of five escaped symbols separated by single spaces.
 */
package app.settings;

public final class OkArrowsLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OkArrowsLabel INSTANCE = new OkArrowsLabel();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return "\ud83c\udd97 \u2190 \u2191 \u2192 \u2193";
    }

    public OkArrowsLabel() {
        super(1);
    }
}

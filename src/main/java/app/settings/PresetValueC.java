/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext and returns
 * ActionMenu.INSTANCE.getPlayerActions(context) unchanged, so each call reflects that method's
 * current result.
 */
package app.settings;

public final class PresetValueC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PresetValueC INSTANCE = new PresetValueC();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PresetValueC() {
        super(1);
    }
}

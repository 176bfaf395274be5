/*
 * Singleton one-argument Kotlin function that casts its argument to ProviderContext and returns
 * ActionMenu.INSTANCE.getPlayerActions(context) unchanged, so each call reflects that method's
 * current result.
 */
package app.settings;

public final class PresetValueA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PresetValueA INSTANCE = new PresetValueA();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PresetValueA() {
        super(1);
    }
}

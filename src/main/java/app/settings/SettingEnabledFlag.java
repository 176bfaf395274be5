/*
 * Singleton one-argument Kotlin function returning Boolean.TRUE only when the context's isHidden
 * field and ActionMenu.FeatureFlags.showHints are both true; any other pairing, such as isHidden
 * true with showHints false, leaves enabled at false.
 */
package app.settings;

public final class SettingEnabledFlag extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SettingEnabledFlag INSTANCE = new SettingEnabledFlag();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ProviderContext cfg = (ProviderContext) obj;
        boolean enabled = false;
        if (cfg.isHidden) {
            if (ActionMenu.FeatureFlags.showHints) {
                enabled = true;
            }
        }
        return Boolean.valueOf(enabled);
    }

    public SettingEnabledFlag() {
        super(1);
    }
}

/*
 * Singleton predicate passed twelfth to the PipPositionSettings constructor. It yields true only
 * when the context's isHidden field and ActionMenu.FeatureFlags.showDividers are both true. A null
 * argument throws NullPointerException on the field read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PipEnabledCheck extends Lambda implements Function1 {

    public static final PipEnabledCheck INSTANCE = new PipEnabledCheck();

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(
                ((ProviderContext) obj).isHidden && ActionMenu.FeatureFlags.showDividers
        );
    }

    public PipEnabledCheck() {
        super(1);
    }
}

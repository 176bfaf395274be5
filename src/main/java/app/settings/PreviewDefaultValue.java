/*
 * Returns the boxed Integer 57 whatever the argument. PreviewSettings passes it in its fifth
 * constructor slot.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PreviewDefaultValue extends Lambda implements Function1 {
    public static final PreviewDefaultValue INSTANCE = new PreviewDefaultValue();

    public PreviewDefaultValue() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return 57;
    }
}

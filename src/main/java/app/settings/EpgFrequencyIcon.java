/*
 * Returns the fixed Integer 68 as the icon value of the EPG frequency entry in MainSettings,
 * whatever context is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpgFrequencyIcon extends Lambda implements Function1 {
    public static final EpgFrequencyIcon INSTANCE = new EpgFrequencyIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return 68;
    }

    public EpgFrequencyIcon() {
        super(1);
    }
}

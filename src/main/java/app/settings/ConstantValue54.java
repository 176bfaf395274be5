/*
 * Always yields 54, boxed as an Integer, and MainMenuItems passes it as the fifth constructor
 * argument of the row bound to SettingKeys.durationOptionsPref.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantValue54 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final ConstantValue54 INSTANCE = new ConstantValue54();

    public ConstantValue54() {
        super(1);
    }

    @Override
    public final Integer invoke(ProviderContext $this$buildMainMenuOptions) {
        return 54;
    }
}

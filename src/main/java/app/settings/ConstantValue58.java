/*
 * Always yields 58, boxed as an Integer, and the MainMenuItems constructor hands it to its
 * superclass as the fifth argument, beside the MainScreenLabel title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantValue58 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final ConstantValue58 INSTANCE = new ConstantValue58();

    public ConstantValue58() {
        super(1);
    }

    @Override
    public final Integer invoke(ProviderContext $this$buildMainMenuOptions) {
        return 58;
    }
}

/*
 * Returns one fixed MaterialDrawableBuilder icon value for any argument. It fills the fifth
 * constructor slot of ProfileSettings as the entry's icon.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ProfileIcon extends Lambda implements Function1 {
    public static final ProfileIcon INSTANCE = new ProfileIcon();

    public ProfileIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        return MaterialDrawableBuilder.IconValue.f;
    }
}

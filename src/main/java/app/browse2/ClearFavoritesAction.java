/*
 * Shared menu action that sets lockOnTaskPref to null. After that, getFavorites returns an empty
 * list and the scan skips nothing.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.SettingKeys;

public final class ClearFavoritesAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearFavoritesAction INSTANCE = new ClearFavoritesAction();

    public ClearFavoritesAction() {
        super(0);
    }

    @Override // Function0
    public Unit invoke() {
        SettingKeys.lockOnTaskPref.setString(null);
        return Unit.INSTANCE;
    }
}

package app.browse2;

import gb.Function0;
import hb.Lambda;
import wa.Unit;
import app.settings.SettingKeys;

/**
 * Writes null to the preference. getFavorites then returns an empty list, and nothing is excluded.
 */
public final class ClearFavoritesAction extends Lambda implements Function0<Unit> {
    public static final ClearFavoritesAction INSTANCE = new ClearFavoritesAction();

    public ClearFavoritesAction() {
        super(0);
    }

    @Override // gb.Function0
    public Unit invoke() {
        SettingKeys settingKeys = SettingKeys.instance;
        SettingKeys.lockOnTaskPref.setString(null);
        return Unit.INSTANCE;
    }
}

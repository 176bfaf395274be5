package app.ui2;

import java.util.ArrayList;
import java.util.List;

import app.settings.SettingKeys;
import gb.Function0;
import hb.LambdaBase;
import wa.Unit;
import xa.ListUtils;

public final class ToggleItemAction extends LambdaBase implements Function0 {
    public final PlayerMenu menu;
    public final PlayerMenu.PlayerMenuItem item;

    @Override
    public Object invoke() {
        List hidden = menu.getHiddenIds();
        // Edits a copy so the list from getHiddenIds is not modified. The id is removed if
        // present, otherwise added, and the whole list is written back.
        ArrayList updated = new ArrayList<>(hidden);
        if (updated.contains(item.id)) {
            updated.remove(item.id);
        } else {
            updated.add(item.id);
        }
        // Stored as a comma separated list
        SettingKeys.HIDDEN_MENU_ITEMS.setValue(ListUtils.joinToString(updated, ",", null, null, 0, null, null, 62));
        return Unit.INSTANCE;
    }

    public ToggleItemAction(PlayerMenu menu, PlayerMenu.PlayerMenuItem item) {
        super(0);
        this.menu = menu;
        this.item = item;
    }
}

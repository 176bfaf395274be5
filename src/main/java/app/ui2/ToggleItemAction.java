package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.settings.SettingKeys;

public final class ToggleItemAction extends Lambda implements Function0 {
    public final ActivityController menu;
    public final ActivityController.PlayerMenuItem item;

    @Override
    public Object invoke() {
        List hidden = menu.hiddenItems();
        // Edits a copy so the list from hiddenItems is not modified. The id is removed if
        // present, otherwise added, and the whole list is written back.
        ArrayList updated = new ArrayList<>(hidden);
        if (updated.contains(item.key)) {
            updated.remove(item.key);
        } else {
            updated.add(item.key);
        }
        // Stored as a comma separated list
        SettingKeys.HIDDEN_MENU_ITEMS.setValue(CollectionsKt.joinToString(updated, ",", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }

    public ToggleItemAction(ActivityController menu, ActivityController.PlayerMenuItem item) {
        super(0);
        this.menu = menu;
        this.item = item;
    }
}

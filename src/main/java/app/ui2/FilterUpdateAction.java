package app.ui2;

import gb.Function1;
import hb.LambdaBase;
import wa.Unit;

/**
 * Syncs one sheet item's check mark with the hidden list, then refreshes the menu list.
 */
public final class FilterUpdateAction extends LambdaBase implements Function1 {
    public final PlayerMenu menu;
    public final PlayerMenu.PlayerMenuItem item;

    @Override
    public Object invoke(Object o) {
        // Checked while the item is not in the hidden list
        ((BottomSheet.Item) o).setChecked(!menu.getHiddenIds().contains(item.id));
        menu.refreshList();
        return Unit.INSTANCE;
    }

    public FilterUpdateAction(PlayerMenu menu, PlayerMenu.PlayerMenuItem item) {
        super(1);
        this.menu = menu;
        this.item = item;
    }
}

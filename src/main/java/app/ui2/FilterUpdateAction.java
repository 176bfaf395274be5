/*
 * Sets a bottom sheet item's toggle for one player menu item from the menu's hidden-item list,
 * then rebuilds the menu items. For example, if item.key is in hiddenItems, the toggle is turned
 * off.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FilterUpdateAction extends Lambda implements Function1 {
    public final ActivityController menu;
    public final ActivityController.PlayerMenuItem item;

    @Override
    public Object invoke(Object o) {
        // Checked while the item is not in the hidden list
        ((BottomSheet.Item) o).setToggle(!menu.hiddenItems().contains(item.key));
        menu.updateMenuItems();
        return Unit.INSTANCE;
    }

    public FilterUpdateAction(ActivityController menu, ActivityController.PlayerMenuItem item) {
        super(1);
        this.menu = menu;
        this.item = item;
    }
}

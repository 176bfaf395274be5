/*
 * Menu action that adds the key of the item's category to the stored "|"-separated key list
 * through JustStartedRow.addFavorite. A channel without a category passes null, and addFavorite
 * ignores null.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;

public final class AddChannelFavoriteAction extends Lambda<Unit> implements Function0<Unit> {
    public final JustStartedRow row;
    public final Object item;

    public AddChannelFavoriteAction(JustStartedRow justStartedRow, Object obj) {
        super(0);
        this.row = justStartedRow;
        this.item = obj;
    }

    @Override // Function0
    public Unit invoke() {
        JustStartedRow justStartedRow = this.row;
        // The item must be a Channel, or this cast throws.
        Category category = ((Channel) this.item).category;
        JustStartedRow.addFavorite(justStartedRow, category != null ? category.key : null);
        return Unit.INSTANCE;
    }
}

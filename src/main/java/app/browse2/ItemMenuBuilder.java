/*
 * Fills the channel menu's bottom sheet with this row's entries: a header, an entry that adds the
 * channel's number to the stored key list, and an entry that adds its category's key. When that
 * list is non-empty, it adds one more entry that clears it, showing the list's size. The item must
 * be a Channel.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.content.Category;
import app.content.Channel;
import app.ui2.BottomSheet;
import app.player3.OttApplication;

import wl.beast.reloaded.R;

public final class ItemMenuBuilder extends Lambda<Unit> implements Function1<BottomSheet, Unit> {
    public final Object item;
    public final JustStartedRow row;

    public ItemMenuBuilder(Object obj, JustStartedRow justStartedRow) {
        super(1);
        this.item = obj;
        this.row = justStartedRow;
    }

    @Override // Function1
    public Unit invoke(BottomSheet bottomSheet) {
        BottomSheet bottomSheet2 = bottomSheet;
        ArrayList<BottomSheet.Item> arrayList = bottomSheet2.items;
        BottomSheet.Item item2 = new BottomSheet.Item();
        item2.header = OttApplication.getInstance().getString(R.string.streams_just_started);
        arrayList.add(item2);
        // Both add entries use the remove label. This one shows the channel's display name and
        // runs AddFavoriteAction. The trailing numbers are passed through to addItem unchanged.
        BottomSheet.addItem(bottomSheet2, OttApplication.getInstance().getString(R.string.remove), 0, ((Channel) this.item).getDisplayName(), 0, null, false, true, 85, null, null, null, null, false, null, null, null, null, null, new AddFavoriteAction(this.row, this.item), 261946);
        Category category = ((Channel) this.item).category;
        // A channel without a category still gets this entry with null text. Its action then does
        // nothing, because addFavorite ignores a null key.
        BottomSheet.addItem(bottomSheet2, OttApplication.getInstance().getString(R.string.remove), 0, category != null ? category.name : null, 0, null, false, true, 85, null, null, null, null, false, null, null, null, null, null, new AddChannelFavoriteAction(this.row, this.item), 261946);
        List<String> favorites = this.row.getFavorites();
        if (!favorites.isEmpty()) {
            // The count is of non-blank keys only, so a stored value of "a||b" shows 2.
            BottomSheet.addItem(bottomSheet2, OttApplication.getInstance().getString(R.string.clear_modifications), 0, String.valueOf(favorites.size()), 0, null, false, false, 74, null, null, null, null, false, null, null, null, null, null, ClearFavoritesAction.INSTANCE, 262010);
        }
        return Unit.INSTANCE;
    }
}

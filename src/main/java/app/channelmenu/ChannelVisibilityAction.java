/*
 * Sets a bottom-sheet item's toggle to show whether the VOD item is visible. The toggle is on
 * exactly when the shared media library does not report the item as hidden.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelVisibilityAction extends Lambda implements Function1 {
    public final app.dlna.VodItem item;

    public Object invoke(Object obj) {
        final app.ui2.BottomSheet.Item item = (app.ui2.BottomSheet.Item) obj;
        item.setToggle(!app.background.tasks.TaskScheduler.mediaLibrary.isItemHidden(this.item));
        return Unit.INSTANCE;
    }

    public ChannelVisibilityAction(app.dlna.VodItem vodItem) {
        super(1);
        this.item = vodItem;
    }
}

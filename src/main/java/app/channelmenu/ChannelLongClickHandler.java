/*
 * Long-click listener for one VOD item. It shows the item's context menu for the owning fragment's
 * activity and current directory, passing a refresh action bound to that fragment.
 */
package app.channelmenu;

public final class ChannelLongClickHandler implements android.view.View.OnLongClickListener {
    public final app.channelmenu.VodFragment owner;
    public final app.dlna.VodItem item;

    public ChannelLongClickHandler(app.channelmenu.VodFragment vodFragment, app.dlna.VodItem vodItem) {
        this.owner = vodFragment;
        this.item = vodItem;
    }

    public final boolean onLongClick(final android.view.View view) {
        final app.channelmenu.VodFragment owner = this.owner;
        final app.dlna.VodItem item = this.item;
        VodItemMenu.INSTANCE.show(owner.b0(), item, owner.getCurrentDir(), new app.channelmenu.RefreshAction2(owner));
        // Returning true marks the long click as consumed.
        return true;
    }
}

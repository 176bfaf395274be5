/*
 * Runnable that switches the controller's shared StreamInfo to a given VOD item and starts it. It
 * writes the item's title and description plus the given string, rebinds the HUD, prepares
 * playback and shows the HUD. Any exception is reported via RequestScheduler.
 */
package app.player3;

import app.dlna.VodItem;
import app.http.RequestScheduler;
import java.lang.ref.WeakReference;

public final class SaveSelectionRunnable implements Runnable {
    public final VodPlayController controller;
    public final VodItem item;
    public final String title;
    public final boolean autoSelect;

    public SaveSelectionRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodPlayController vodPlayController, VodItem vodItem, String str, boolean z) {
        this.controller = vodPlayController;
        this.item = vodItem;
        this.title = str;
        this.autoSelect = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            VodPlayController.StreamInfo streamInfo = this.controller.getStreamInfo();
            VodItem vodItem = this.item;
            String str = this.title;
            streamInfo.title = vodItem.info.formatTitle();
            streamInfo.desc = vodItem.info.getDescription();
            // The string passed in as title is what becomes the stream url.
            streamInfo.url = str;
            // The position resets to 0, so the new item starts from its beginning rather than at
            // the previous stream's offset.
            streamInfo.lastPosition = 0L;
            streamInfo.item = vodItem;
            // The HUD texts are bound to the new item before playback is prepared. The default HUD
            // is shown afterwards.
            this.controller.getHudViews().bindTitle();
            this.controller.prepareAndPlay(this.autoSelect);
            VodPlayController.showHud$default(this.controller, false, 1);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}

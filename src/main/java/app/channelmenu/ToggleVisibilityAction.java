/*
 * No-argument action that flips a VOD item's hidden state in the shared media library. A hidden
 * item becomes visible and a visible item becomes hidden, based on the state read just before the
 * write.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ToggleVisibilityAction extends Lambda implements Function0 {
    public final app.dlna.VodItem item;

    public Object invoke() {
        final app.background.tasks.MediaLibrary instance = app.background.tasks.TaskScheduler.mediaLibrary;
        instance.setItemHidden(item, !instance.isItemHidden(item));
        return Unit.INSTANCE;
    }

    public ToggleVisibilityAction(final app.dlna.VodItem item) {
        super(0);
        this.item = item;
    }
}

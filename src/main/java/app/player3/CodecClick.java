/*
 * Handles the codec menu entry: invoke builds a CodecSwitchTask bound to this menu, posts it to
 * the handler from RequestScheduler.mainHandler, and returns Unit.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;

public final class CodecClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public CodecClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        long delay = -1L;
        // A new task is built on each click and carries the menu as its last argument; the three
        // leading arguments are null.
        CodecSwitchTask action = new CodecSwitchTask(null, null, null, this.menu);
        if (delay <= 0) {
            RequestScheduler.mainHandler.getValue().post(action);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(action, delay);
        }
        return Unit.INSTANCE;
    }
}

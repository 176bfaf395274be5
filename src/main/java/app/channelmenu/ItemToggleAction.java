/*
 * Stateless Function1 singleton that calls metaStore.setFlagged with false for each Channel it
 * receives. It sets rather than flips the flag, so repeated calls leave the same state.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;

public final class ItemToggleAction extends Lambda implements Function1 {

    public static final ItemToggleAction INSTANCE = new ItemToggleAction();

    public ItemToggleAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Channel it2 = (Channel) o;

        StringDecoder.decode(-5947184100929336888L);
        TaskScheduler.metaStore.setFlagged(it2, false);
        return Unit.INSTANCE;
    }
}

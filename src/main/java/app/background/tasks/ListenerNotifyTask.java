package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tells one LoadListeners listener that the media library has loaded.
 */
public final class ListenerNotifyTask extends Lambda implements Function0 {
    public final LoadListeners.Listener listener;

    public ListenerNotifyTask(LoadListeners.Listener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onLoaded();
        return Unit.INSTANCE;
    }
}

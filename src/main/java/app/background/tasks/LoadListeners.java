package app.background.tasks;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Those told when MediaLibrary has finished a full load (loadSource, once every counted load is
 * done). The given code registers none.
 */
public final class LoadListeners {
    public interface Listener {
        void onLoaded();
    }

    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private LoadListeners() {
    }
}

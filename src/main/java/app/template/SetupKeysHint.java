/*
 * Event-to-text function that ignores its event and returns the setup-keys hint string. The string
 * is read from resources through OttApplication on each call.
 */
package app.template;

import app.player3.OttApplication;
import events.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SetupKeysHint extends Lambda<String> implements Function1<Event, String> {

    public static final SetupKeysHint INSTANCE = new SetupKeysHint();

    @Override
    public final String invoke(Event event) {
        return OttApplication.getInstance().getString(R.string.hint_setup_keys);
    }

    public SetupKeysHint() {
        super(1);
    }
}

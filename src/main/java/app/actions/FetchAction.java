/*
 * Sends an event report through a new ServerClient, using a decoded path and an empty parameter
 * map. The response goes through a ParamsCallback to a TrackEventAction that holds this action's
 * snapshot, name and completion callback. That action then records the pending action and may
 * notify listeners.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.config.ParamsCallback;
import app.config.ServerClient;

import app.store.SettingsSnapshot;





import app.strings.StringDecoder;

public final class FetchAction extends Lambda implements Function0 {
    public final SettingsSnapshot $event;
    public final String $name;
    public final Function0<Unit> $onDone;

    public FetchAction(SettingsSnapshot settingsSnapshot, String str, Function0<Unit> function0) {
        super(0);
        this.$event = settingsSnapshot;
        this.$name = str;
        this.$onDone = function0;
    }

    @Override
    public Object invoke() {
        ServerClient serverClient = new ServerClient();
        TrackEventAction trackEventAction = new TrackEventAction(this.$event, this.$name, this.$onDone);
        StringDecoder.decode(-5947167191643092536L);
        String path = StringDecoder.decode(-5947167204527994424L);
        ParamsCallback paramsCallback = new ParamsCallback(trackEventAction);
        // No parameters are sent; everything the follow-up needs comes from the TrackEventAction's
        // captured fields.
        serverClient.reportEvent(path, kotlin.collections.MapsKt.emptyMap(), paramsCallback);
        return Unit.INSTANCE;
    }
}

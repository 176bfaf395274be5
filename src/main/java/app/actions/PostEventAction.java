/*
 * Applied to one Broadcaster listener: it sends the captured key and one entry from the snapshot's
 * values map to onMessage. That entry is looked up under a decoded key and passed through
 * JsonUtils.nullIfBlank.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.Broadcaster;

import app.store.SettingsSnapshot;

import app.http.JsonUtils;



import app.strings.StringDecoder;


public final class PostEventAction extends Lambda implements Function1 {
    public final String $key;
    public final SettingsSnapshot $event;

    public PostEventAction(String str, SettingsSnapshot settingsSnapshot) {
        super(1);
        this.$key = str;
        this.$event = settingsSnapshot;
    }

    @Override
    public Object invoke(Object o) {
        Broadcaster.Listener listener2 = (Broadcaster.Listener) o;
        StringDecoder.decode(-5947239591906801208L);
        // Unlike TrackEventAction, this dereferences $event and its values map without null
        // checks. A missing entry gives null from get.
        listener2.onMessage(this.$key, JsonUtils.nullIfBlank(this.$event.values.get(StringDecoder.decode(-5947239604791703096L))));
        return Unit.INSTANCE;
    }
}

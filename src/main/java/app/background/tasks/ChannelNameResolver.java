/*
 * Edit step for channel metadata that turns a resize option key into its name and stores it as the
 * channel's resize, the reverse of AppStartupTask.getChannelGroupId.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import java.util.Map;
import java.util.Objects;

public final class ChannelNameResolver extends Lambda implements Function1 {
    public final int channelId;

    public ChannelNameResolver(int channelId) {
        super(1);
        this.channelId = channelId;
    }

    @Override
    public Object invoke(Object obj) {
        String name;
        ChannelMeta channelMeta = (ChannelMeta) obj;
        AppSettings.Companion companion = AppSettings.Companion;
        int id = this.channelId;
        Objects.requireNonNull(companion);
        Map<Integer, String> map = AppSettings.resizeOptions;
        String str = map.get(id);
        if (str == null) {
            // Falls back to the first known option.
            name = map.entrySet().iterator().next().getValue();
        } else {
            name = str;
        }
        channelMeta.resize = name;
        return Unit.INSTANCE;
    }
}

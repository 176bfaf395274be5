/*
 * Assigns each channel in the captured list an "ie" extra taken from the settings map. The lookup
 * is first by the channel's name, then by its epgId when the name gives nothing. Each non-empty
 * key is lower-cased with the default locale before the lookup. The map comes from
 * ProvideSettingsMapAction through a lazy created per invoke, so it loads at most once per run and
 * not at all for an empty list.
 */
package app.background.tasks;

import kotlin.LazyKt;
import app.content.Channel;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildIeMappingAction extends Lambda implements Function0 {
    public final List<Channel> $channels;

    @Override
    public Object invoke() {
        Lazy settings = LazyKt.lazy(ProvideSettingsMapAction.INSTANCE);

        for (Channel channel : $channels) {
            Map map = (Map) settings.getValue();
            String name = channel.name;
            // An empty name is looked up as is, so it only matches an empty key in the map.
            if (name.length() != 0) {
                name = name.toLowerCase(Locale.getDefault());
            }

            String value = (String) map.get(name);
            if (value == null) {
                Map fallbackMap = (Map) settings.getValue();
                String epgId = channel.epgId;
                if (epgId != null) {
                    if (epgId.length() != 0) {
                        epgId = epgId.toLowerCase(Locale.getDefault());
                    }
                }

                value = (String) fallbackMap.get(epgId);
            }

            // When both lookups miss, the extra is still written, with a null value.
            channel.putExtra("ie", value);
        }

        return Unit.INSTANCE;
    }

    public BuildIeMappingAction(List<Channel> channels)
    {
        super(0);
        this.$channels = channels;
    }
}

/*
 * Builds the map-channel item's title from two string resources as "<map channel> (<provider>)".
 * For example, resources "Map" and "Provider" give "Map (Provider)". The context is not used.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MapChannelTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final MapChannelTitle INSTANCE = new MapChannelTitle();

    public MapChannelTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        StringBuilder sb = new StringBuilder();
        sb.append(OttApplication.getInstance().getString(R.string.map_channel_to_epg));
        sb.append(" (");
        sb.append(OttApplication.getInstance().getString(R.string.settings_provider));
        sb.append(')');
        return sb.toString();
    }
}

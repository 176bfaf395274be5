package app.player3;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.playback.BaseSource;

import kotlin.collections.MapsKt;



import java.util.Collections;
import java.util.List;


/**
 * Returns the single portal setting. A new list and BaseSource are built on each call. The first
 * argument must equal the type string that ChannelFilter checks and AppInitializer sends with its
 * status checks.
 */
final class ChannelsProvider extends Lambda<List<BaseSource>> implements Function0<List<BaseSource>> {

    public static final ChannelsProvider instance = new ChannelsProvider();

    public ChannelsProvider() {
        super(0);
    }

    @Override
    public List<BaseSource> invoke() {
        return Collections.singletonList(new BaseSource("beastreloaded", "ExampleTV", 0, 0,
                EmptyConfigProvider.instance, 2, null, null,
                MapsKt.linkedMapOf(new Pair<String, String>("https://portal.example", "ExampleTV")),
                null, null, null, null, null, null, false, 65228));
    }
}

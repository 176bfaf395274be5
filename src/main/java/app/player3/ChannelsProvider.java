package app.player3;

import app.playback.Setting;

import collections.ListUtils2;

import core.Pair;

import functions.Function0;

import java.util.Collections;
import java.util.List;

import runtime.LambdaBase;

/**
 * Returns the single portal setting. A new list and Setting are built on each call. The first
 * argument must equal the type string that ChannelFilter checks and AppInitializer sends with its
 * status checks.
 */
final class ChannelsProvider extends LambdaBase implements Function0<List<? extends Setting>> {

    public static final ChannelsProvider instance = new ChannelsProvider();

    public ChannelsProvider() {
        super(0);
    }

    @Override
    public List<? extends Setting> invoke() {
        return Collections.singletonList(new Setting("beastreloaded", "ExampleTV", 0, 0,
                EmptyConfigProvider.instance, 2, null, null,
                ListUtils2.singletonMapOf(new Pair<String, String>("https://portal.example", "ExampleTV")),
                null, null, null, null, null, null, false, 65228));
    }
}

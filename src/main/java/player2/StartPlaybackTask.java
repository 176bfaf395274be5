/*
 * Starts playback of a programme entry. It wraps the Epg in an Episode and passes it to
 * PlayerActivity.startPlaybackDefault with the channel and bread from HudUpdater's playback state
 * and the fixed arguments shown.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;
import app.epg3.Epg;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class StartPlaybackTask extends Lambda implements Function0 {
    public final HudUpdater $this_run;
    public final Epg $channelItem;

    public StartPlaybackTask(HudUpdater hudUpdater, Epg epg) {
        super(0);
        this.$this_run = hudUpdater;
        this.$channelItem = epg;
    }

    @Override
    public Object invoke() {
        PlayerActivity playerActivity = this.$this_run.activity;
        Episode episode = new Episode(this.$channelItem);
        PlaybackController playbackState = this.$this_run.playback;
        PlayerActivity.startPlaybackDefault(playerActivity, 1, episode, playbackState.channel, playbackState.bread, 1, 0L, false, 96);
        return Unit.INSTANCE;
    }
}

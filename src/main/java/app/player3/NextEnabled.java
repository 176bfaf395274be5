package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.epg3.Epg;

public final class NextEnabled extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public NextEnabled(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        VodItem vodItem = this.menu.playerState.getStreamInfo().item;
        Epg info;
        int episodeNumber;
        // A missing vodItem or info counts as episode 0. The entry is enabled only when
        // episodeNumber is positive.
        if (vodItem != null && (info = vodItem.info) != null) {
            episodeNumber = info.episodeNumber;
        } else {
            episodeNumber = 0;
        }
        return episodeNumber > 0;
    }
}

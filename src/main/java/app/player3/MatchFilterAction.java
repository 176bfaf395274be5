package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;

public final class MatchFilterAction extends Lambda<Object> implements Function1<Object, Object> {
    public final VodPlayController.StreamInfo target;

    public final String name;

    public final Integer season;

    public final Integer episode;

    public final String episodeTitle;

    public MatchFilterAction(VodPlayController.StreamInfo $streamInfo, String $streamName, Integer $season, Integer $episode, String $episodeTitle) {
        super(1);
        this.target = $streamInfo;
        this.name = $streamName;
        this.season = $season;
        this.episode = $episode;
        this.episodeTitle = $episodeTitle;
    }

    @Override
    public Object invoke(Object obj) {
        VodItem it = (VodItem) obj;
        if (this.target.item == null && Intrinsics.areEqual(this.name, it.info.title) && ((this.season != null && this.season.intValue() == it.info.seasonNumber) && ((this.episode != null && this.episode.intValue() == it.info.episodeNumber) && Intrinsics.areEqual(this.episodeTitle, it.info.subtitle)))) {
            this.target.item = it;
        }
        return Unit.INSTANCE;
    }
}

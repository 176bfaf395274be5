/*
 * Reloads the guide's current group: channels for state.filter come from the shared repository and
 * go to setPrograms with no preselected channel, so the first channel gets selected.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.background.tasks.ChannelRepository;

public final class GuideRefresher extends Lambda implements Function0 {
    public final ProgramGuide guide;

    public GuideRefresher(ProgramGuide programGuide) {
        super(0);
        this.guide = programGuide;
    }

    @Override
    public Object invoke() {
        ProgramGuide programGuide = this.guide;
        programGuide.setPrograms(ChannelRepository.getChannels(TaskScheduler.channelRepository, programGuide.state.filter, false, false, false, false, 30), null);
        return Unit.INSTANCE;
    }
}

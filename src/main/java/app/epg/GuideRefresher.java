package app.epg;

import app.background.tasks.AppServices;
import app.background.tasks.ChannelRepository;

/**
 * Callback given to ChannelMenu.requestAccess. It reloads the current group's channels with no
 * preferred channel, so setPrograms picks its fallback.
 */
public final class GuideRefresher extends hb.i_2 implements gb.a_2 {
    public final ProgramGuide guide;

    public GuideRefresher(ProgramGuide programGuide) {
        super(0);
        this.guide = programGuide;
    }

    @Override
    public Object invoke() {
        ProgramGuide programGuide = this.guide;
        programGuide.setPrograms(ChannelRepository.getChannels$default(AppServices.repository, programGuide.state.filter, false, false, false, false, 30), null);
        return wa.h_2.a;
    }
}

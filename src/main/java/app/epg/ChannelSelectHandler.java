package app.epg;

import app.content.Category;

/**
 * Callback given to ChannelMenu.requestAccess. It switches the guide to the chosen group with no
 * preferred channel.
 */
public final class ChannelSelectHandler extends hb.i_2 implements gb.l_2 {
    public final ProgramGuide guide;

    public ChannelSelectHandler(ProgramGuide programGuide) {
        super(1);
        this.guide = programGuide;
    }

    @Override
    public Object invoke(Object obj) {
        Category category = (Category) obj;
        this.guide.selectChannel(category, null);
        return wa.h_2.a;
    }
}

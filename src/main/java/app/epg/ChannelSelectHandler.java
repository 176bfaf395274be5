/*
 * Adapts a one-argument callback to the guide: the argument is cast to a Category and passed to
 * selectChannel with no channel, so setPrograms selects that group's first channel.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;

public final class ChannelSelectHandler extends Lambda implements Function1 {
    public final ProgramGuide guide;

    public ChannelSelectHandler(ProgramGuide programGuide) {
        super(1);
        this.guide = programGuide;
    }

    @Override
    public Object invoke(Object obj) {
        Category category = (Category) obj;
        this.guide.selectChannel(category, null);
        return Unit.INSTANCE;
    }
}

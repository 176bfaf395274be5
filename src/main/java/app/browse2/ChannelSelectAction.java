/*
 * No-argument action bound to one menu and one episode. Invoking it hands the episode to the
 * menu's onChannelSelected callback as it stands at call time, then returns Unit.
 */
package app.browse2;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;


public final class ChannelSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelMenu owner;
    public final Episode channel;

    public ChannelSelectAction(ChannelMenu owner, Episode channel) {
        super(0);
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final Unit invoke() {
        owner.onChannelSelected.invoke(channel);
        return Unit.INSTANCE;
    }
}

package app.ui2;

/**
 * The argument is ignored. Playback always restarts with the flag set to true.
 */
public final class EnablePlaybackOnResult extends hb.i_2 implements gb.l_2 {
    public final PlayerMenu owner;

    @Override
    public Object invoke(Object player) {
        owner.playerContext.activity.getPlayer().startPlayback(true);
        return wa.h_2.a;
    }

    public EnablePlaybackOnResult(PlayerMenu owner) {
        super(1);
        this.owner = owner;
    }
}

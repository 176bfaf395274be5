package app.ui2;

public final class SetEnabledAction extends hb.i_2 implements gb.l_2 {
    public final PlayerMenu owner;

    public SetEnabledAction(PlayerMenu owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The argument is ignored. The player is taken from owner's context at invoke time.
     */
    @Override
    public Object invoke(Object player) {
        this.owner.playerContext.player.onDetach().startPlayback(true);
        return wa.h_2.a;
    }
}

package app.ui2;

/**
 * Opens the owner's tracks menu and passes onDone through unchanged.
 */
public final class RunAfterAction extends hb.i_2 implements gb.a_2 {
    public final gb.a_2<wa.h_2> onDone;
    public final PlayerMenu owner;

    @Override
    public Object invoke() {
        owner.showTracksMenu(onDone);
        return wa.h_2.a;
    }

    public RunAfterAction(PlayerMenu owner, gb.a_2<wa.h_2> onDone) {
        super(0);
        this.owner = owner;
        this.onDone = onDone;
    }
}

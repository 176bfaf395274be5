package app.ui2;

public final class ResetStateAction extends hb.i_2 implements gb.a_2
{
    public final EpgPresenter controller;

    public ResetStateAction(final EpgPresenter controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // No item is passed. Every option is null or false, with 31 as the last argument.
        EpgPresenter.openDetails(this.controller, null, null, null, false, null, 31);
        return wa.h_2.a;
    }
}

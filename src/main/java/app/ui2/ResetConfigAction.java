package app.ui2;

public final class ResetConfigAction extends hb.i_2 implements gb.a_2 {
    public final EpgPresenter controller;

    @Override
    public Object invoke() {
        // Opens the details without a category.
        EpgPresenter.openDetails(controller, null, null, null, false, null, 31);
        return wa.h_2.a;
    }

    public ResetConfigAction(EpgPresenter controller) {
        super(0);
        this.controller = controller;
    }
}

package app.ui2;

import app.content.Category;

public final class ConfigUpdateAction extends hb.i_2 implements gb.l_2 {
    public final EpgPresenter controller;

    @Override
    public Object invoke(Object value) {
        Category category = (Category) value;
        // Opens the details for the chosen category.
        EpgPresenter.openDetails(controller, category, null, null, false, null, 30);
        return wa.h_2.a;
    }

    public ConfigUpdateAction(EpgPresenter controller) {
        super(1);
        this.controller = controller;
    }
}

package studio.daldefen.ottnavigator.ui.views;

import gb.a_2;

import hb.i_2;

import template.ShowController;

/**
 * Creates the ShowController that refresh uses to build the hint text.
 */
public final class ControllerFactory extends i_2 implements a_2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ShowController();
    }
}

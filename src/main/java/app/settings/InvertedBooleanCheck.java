package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;

/**
 * Check for the text shadow row. It is true only when darkMode is false.
 */
public final class InvertedBooleanCheck extends i_2 implements l_2 {
    public static final InvertedBooleanCheck INSTANCE = new InvertedBooleanCheck();

    public InvertedBooleanCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null darkMode value would throw when unboxed.
        return !(Boolean) ((wa.e) UiHelper.darkMode).getValue();
    }
}

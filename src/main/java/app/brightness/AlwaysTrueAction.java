package app.brightness;

import app.strings.StringDecoder;

public final class AlwaysTrueAction extends hb.i_2 implements gb.l_2<LauncherMenu.LauncherItemView, Boolean> {
    public static final AlwaysTrueAction INSTANCE = new AlwaysTrueAction();

    public AlwaysTrueAction() {
        super(1);
    }

    /**
     * The view is never touched, so any argument, null included, yields true.
     */
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView removeFavourite) {
        StringDecoder.decode(-5947176889679246904L);
        return true;
    }
}

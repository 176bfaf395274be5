package app.settings;

import gb.l_2;
import hb.i_2;

public final class PlayPauseLabel extends i_2 implements l_2 {

    public static final PlayPauseLabel INSTANCE = new PlayPauseLabel();

    public PlayPauseLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Fixed text; the same interned literal is returned for any context.
        return "⏯ Play/Pause";
    }
}

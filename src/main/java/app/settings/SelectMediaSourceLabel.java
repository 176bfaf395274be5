package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SelectMediaSourceLabel extends i_2 implements a_2 {
    public static final SelectMediaSourceLabel INSTANCE = new SelectMediaSourceLabel();

    public SelectMediaSourceLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text is produced by b_2.b with select_another_media_source on every call; INSTANCE
        // caches nothing.
        return android.support.v4.media.b_2.b(R.string.select_another_media_source, -5947053521038636600L);
    }
}

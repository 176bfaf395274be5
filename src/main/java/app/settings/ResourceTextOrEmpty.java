package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class ResourceTextOrEmpty extends i_2 implements l_2 {
    public final int resId;

    public ResourceTextOrEmpty(int resId) {
        super(1);
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object settings) {
        int id = this.resId;
        return id == 0 ? "" : OttApplication.getInstance().getString(id);
    }
}

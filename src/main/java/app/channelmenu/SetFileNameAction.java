package app.channelmenu;

import app.background.tasks.ChannelMeta;

import java.io.File;

/**
 * Stores only the file's name as the logo, not its path.
 */
public final class SetFileNameAction extends hb.i_2 implements gb.l_2 {
    public final File file;

    @Override public Object invoke(Object obj) {
        ((ChannelMeta) obj).logoFile = this.file.getName();
        return wa.h_2.a;
    }

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }
}

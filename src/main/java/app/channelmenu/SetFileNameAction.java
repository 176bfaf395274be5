/*
 * An editor passed to a metadata item's edit call. It stores only the file's last path component
 * in logoFile, so a file at a/b/logo.png gives logo.png.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

import java.io.File;

public final class SetFileNameAction extends Lambda implements Function1 {
    public final File file;

    @Override public Object invoke(Object obj) {
        ((ChannelMeta) obj).logoFile = this.file.getName();
        return Unit.INSTANCE;
    }

    public SetFileNameAction(File file) {
        super(1);
        this.file = file;
    }
}

/*
 * Edit step for ChannelMeta that stores only the file's name, without its directory, as logoFile;
 * ImportFileAction2 passes it to a metadata edit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.File;

import app.background.tasks.ChannelMeta;

public final class SetFileNameAction2 extends Lambda implements Function1 {
    public final File $file;

    @Override
    public final Object invoke(Object obj) {
        ((ChannelMeta) obj).logoFile = this.$file.getName();
        return Unit.INSTANCE;
    }

    public SetFileNameAction2(File file) {
        super(1);
        this.$file = file;
    }
}

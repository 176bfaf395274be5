package app.channelmenu;

import java.io.File;

import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import app.background.tasks.ChannelMeta;

public final class SetFileNameAction2 extends LambdaBase implements Function1 {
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

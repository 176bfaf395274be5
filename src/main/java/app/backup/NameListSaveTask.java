package app.backup;

import java.util.ArrayList;

import core.Unit;
import functions.Function0;
import internal.LambdaBase;

public final class NameListSaveTask extends LambdaBase implements Function0 {
    public final ArrayList<String> names;

    public NameListSaveTask(ArrayList<String> names) {
        super(0);
        this.names = names;
    }

    @Override
    public Object invoke() {
        FileCache fileCache0 = FileCache.INSTANCE;
        fileCache0.write("epg_names", new NameListWriter(names));
        return Unit.INSTANCE;
    }
}

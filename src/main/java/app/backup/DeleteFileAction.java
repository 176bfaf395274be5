/*
 * Deletes the stored file whose stem is "f_knch_p" followed by the captured index, the same stem
 * SaveCountAction saves under; for index 3 that stem is f_knch_p3, joined to ".data" through
 * ViewUtils.concat. A missing file raises no error, because File.delete just returns false.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.File;

import app.player3.OttApplication;
import app.settings.ViewUtils;

public final class DeleteFileAction extends Lambda implements Function0 {
    public final int $index;

    public DeleteFileAction(int index) {
        super(0);
        $index = index;
    }

    @Override
    public Object invoke() {
        String name = new StringBuilder().append("f_knch_p").append($index).toString();
        File filesDir = OttApplication.getInstance().getFilesDir();
        String concat = ViewUtils.concat(name, ".data");
        File file = new File(filesDir, concat);
        file.delete();
        return Unit.INSTANCE;
    }
}

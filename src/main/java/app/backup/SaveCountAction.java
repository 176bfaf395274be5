/*
 * Saves the captured map through saveCompressed under "f_knch_p" plus the last index, so last 2
 * gives f_knch_p2.data, with SaveMapAction doing the writing. If a save of that key is already
 * running, this one is dropped.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashMap;


public final class SaveCountAction extends Lambda implements Function0 {
    public final int $last;
    public final HashMap<String, Integer> $map;

    public SaveCountAction(int last, HashMap<String, Integer> map) {
        super(0);
        $last = last;
        $map = map;
    }

    @Override
    public Object invoke() {
        BackupStorage.saveCompressed(BackupStorage.instance, new StringBuilder().append("f_knch_p").append($last).toString(), new SaveMapAction($map));
        return Unit.INSTANCE;
    }
}

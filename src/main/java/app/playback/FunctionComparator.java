/*
 * Adapts a two-argument function whose result is a Number into a Comparator. compare returns that
 * Number's intValue, so a block returning a Long of 5 gives 5. Both mode branches call the block
 * the same way.
 */
package app.playback;

import kotlin.jvm.functions.Function2;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int mode;
    public final Function2 block;

    public FunctionComparator(Function2 function2, int i) {
        this.mode = i;
        this.block = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((Number) this.block.invoke(obj, obj2)).intValue();
            default:
                Function2 function2 = this.block;
                return ((Number) function2.invoke(obj, obj2)).intValue();
        }
    }
}

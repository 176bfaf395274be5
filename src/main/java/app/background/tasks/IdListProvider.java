/*
 * Supplies the indexed section types 1, 2 and 3 for the lazy ContentIndex.sectionIds list.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;

public final class IdListProvider extends Lambda implements Function0 {
    public static final IdListProvider INSTANCE = new IdListProvider();

    public IdListProvider() { super(0); }

    @Override
    public Object invoke() {
        return Arrays.asList(new Integer[]{1, 2, 3});
    }
}

/*
 * Edit step for CatMeta that writes the captured Integer into its sort field; if the captured
 * value is null, null is written.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import app.background.tasks.CatMeta;

public final class SetIntegerAction extends Lambda implements Function1 {
    public final Integer $value;

    @Override
    public final Object invoke(Object obj) {
        CatMeta catMeta = (CatMeta) obj;
        StringDecoder.decode(-5947187339334678072L);
        catMeta.sort = this.$value;
        return Unit.INSTANCE;
    }

    public SetIntegerAction(Integer num) {
        super(1);
        this.$value = num;
    }
}

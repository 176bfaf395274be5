/*
 * Edit function for category metadata: it sets the folder field to the stored text after passing
 * it through JsonUtils.trimToNull, and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.strings.StringDecoder;
import app.http.JsonUtils;

public final class SetNameAction2 extends Lambda implements Function1 {
    public final String value;

    public SetNameAction2(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        CatMeta catMeta = (CatMeta) obj;
        StringDecoder.decode(-5947185591282988600L);
        catMeta.folder = JsonUtils.trimToNull(value);
        return Unit.INSTANCE;
    }
}

/*
 * Edit step for CatMeta that writes a name into the folder field. SetNameHandler creates one for
 * each name it receives and applies it to the category's metadata entry.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;
import app.strings.StringDecoder;
import app.background.tasks.CatMeta;

public final class SetNameAction extends Lambda implements Function1 {
    public final String $it;

    @Override
    public final Object invoke(Object obj) {
        CatMeta catMeta = (CatMeta) obj;
        StringDecoder.decode(-5947185398009460280L);
        // The name goes through JsonUtils.trimToNull before it is stored.
        catMeta.folder = JsonUtils.trimToNull(this.$it);
        return Unit.INSTANCE;
    }

    public SetNameAction(String str) {
        super(1);
        this.$it = str;
    }
}

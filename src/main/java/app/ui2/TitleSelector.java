/*
 * Stateless singleton function from a VodItem to its info.title; VodInfoWidget uses it to label
 * each ancestor when joining the ancestor path.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.strings.StringDecoder;

public final class TitleSelector extends Lambda implements Function1 {
    public static final TitleSelector INSTANCE = new TitleSelector();

    public TitleSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        VodItem it = (VodItem) obj;
        StringDecoder.decode(-5947220290323772984L);
        return it.info.title;
    }
}

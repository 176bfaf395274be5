package app.ui2;

import app.dlna.VodItem;
import gb.Function1;
import hb.LambdaBase;
import ua.StringDecoder;

/**
 * Maps each ancestor VodItem to its info title for the path line in VodInfoWidget.
 */
public final class TitleSelector extends LambdaBase implements Function1 {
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

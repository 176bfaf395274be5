package app.player3;

import java.util.List;

import app.settings.ProviderOptions;
import app.strings.StringDecoder;

public final class ListFilter extends hb.i_2 implements gb.l_2 {

    public final List<ProviderOptions> items;

    public ListFilter(List<? extends ProviderOptions> list) {
        super(1);
        this.items = (List<ProviderOptions>) list;
    }

    /**
     * Calls xa.l_2.W with the passed list first and the stored items second.
     */
    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        StringDecoder.decode(-5947257038063957560L);
        return xa.l_2.W(list, items);
    }
}

package app.settings;

import app.ui2.PlayerMenuTypes;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Choices come from PlayerMenuTypes.MENU_TYPES, one per element, and are keyed by each element's e
 * field.
 */
public final class MenuTypeOptions extends hb.i_2 implements gb.l_2 {
    public static final MenuTypeOptions INSTANCE = new MenuTypeOptions();

    public MenuTypeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Iterable MENU_TYPES = PlayerMenuTypes.MENU_TYPES;
        ArrayList iteratorIndices = new ArrayList(xa.g_2.A(MENU_TYPES, 10));
        Iterator iterator = MENU_TYPES.iterator();
        while (iterator.hasNext()) {
            wa.f_2 key = (wa.f_2) iterator.next();
            // Each label is computed by invoking the stored function now, not when MENU_TYPES was
            // built. A value of another type there fails the cast.
            Object val = ((gb.a_2) key.g).invoke();
            wa.c_2 pair2 = new wa.c_2(key.e, val);
            iteratorIndices.add(pair2);
        }

        Object val1 = xa.w.J(iteratorIndices);
        return val1;
    }
}

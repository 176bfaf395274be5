package app.settings;

import gb.a_2;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class DismissProviderAction extends i_2 implements l_2 {
    public static final DismissProviderAction INSTANCE = new DismissProviderAction();

    public DismissProviderAction() {
        super(1);
    }

    /**
     * Calls the context's onDismiss if one is set; when it is null nothing happens.
     */
    @Override
    public Object invoke(Object value) {
        a_2<h_2> onDismiss = ((ProviderContext) value).onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return h_2.a;
    }
}

package app.settings;

import gb.l_2;
import hb.i_2;

public final class NotLocked extends i_2 implements l_2 {

    public static final NotLocked INSTANCE = new NotLocked();

    public NotLocked() {
        super(1);
    }

    /**
     * True when isLocked is false. Requires a non-null ProviderContext.
     */
    @Override
    public final Object invoke(Object obj) {
        return !((ProviderContext) obj).isLocked;
    }
}

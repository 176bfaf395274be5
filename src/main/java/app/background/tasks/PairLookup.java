package app.background.tasks;

import app.store.AppCache;

public final class PairLookup extends hb.i_2 implements gb.l_2 {
    public static final PairLookup INSTANCE = new PairLookup();

    public PairLookup() {
        super(1);
    }

    @Override // gb.l_2
    public Object invoke(Object obj) {
        String key = (String) obj;
        String value = AppCache.INSTANCE.getGlobalValue(key);
        // Yields a key/value pair for a stored global value, or null when nothing is stored.
        if (value == null) {
            return null;
        }
        return new wa.c_2<>(key, value);
    }
}

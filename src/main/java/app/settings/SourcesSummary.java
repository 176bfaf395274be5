package app.settings;

/**
 * Summary text for the VOD sources entry, built from the stored sources string.
 */
public final class SourcesSummary extends hb.Lambda implements gb.Function1 {
    public static final SourcesSummary INSTANCE = new SourcesSummary();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        // The summary is null when no sources string is stored.
        String raw = AppSettings.getString$default(AppSettings.sourcesPref, false, 1, null);
        if (raw != null) {
            return xa.l_2.T(ob.m_2.s0(raw, new char[]{';'}, false, 0, 6), "\n", null, null, 0, null, OptionKeyParser.INSTANCE, 30);
        }
        return null;
    }

    public SourcesSummary() {
        super(1);
    }
}

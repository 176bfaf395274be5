package app.settings;

import json.JsonUtils;
import names.NameMapper;

/**
 * Resolves a key of the form "head,tail". With no comma the lookup key is empty rather than the
 * whole string.
 */
public final class OptionKeyParser extends hb.i_2 implements gb.l_2 {
    public static final OptionKeyParser INSTANCE = new OptionKeyParser();

    // Resolves the part before the comma first, then falls back to the part after it.
    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        String afterComma = ob.m_2.E0(s, ',', null, 2);
        int commaIndex = ob.m_2.k0(s, ',', 0, false, 6);
        String mapped = JsonUtils.lookup(commaIndex == -1 ? "" : s.substring(0, commaIndex));
        if (mapped == null) {
            String fallback = NameMapper.INSTANCE.map(afterComma);
            // When neither lookup matches, the after-comma text is returned unchanged.
            if (fallback == null) {
                return afterComma;
            }
            String str = fallback;
            return str;
        }
        String str2 = mapped;
        return str2;
    }

    public OptionKeyParser() {
        super(1);
    }
}

package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import wl.beast.reloaded.R;

/**
 * Option map for the UI language row. The empty key means automatic detection, followed by the
 * languages sorted by LabelComparator.
 */
public final class LanguageOptions extends i_2 implements l_2 {
    public static final LanguageOptions INSTANCE = new LanguageOptions();

    public LanguageOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringBuilder builder = android.support.v4.media.c_2.b("Auto (");
        // The stored value "" means automatic. Its label reads "Auto (" plus the auto_detected
        // text plus ")".
        Map autoOption = Collections.singletonMap("",
                builder.append(OttApplication.getInstance().getString(R.string.auto_detected)).append(')').toString());
        Iterable languages = xa.l_2.b0(xa.v_2.L(Preferences.languages), new LabelComparator());
        int capacity = androidx.leanback.widget.j0_2.r(xa.g_2.A(languages, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        for (wa.c_2 pair : (Iterable<wa.c_2>) languages) {
            // Each inner pair (A, B) becomes the label "A (B)", and both parts must be Strings or
            // the cast fails.
            linkedHashMap.put(pair.e, ((String) ((wa.c_2) pair.f).e) + " (" + ((String) ((wa.c_2) pair.f).f) + ')');
        }

        return xa.w.G(autoOption, linkedHashMap);
    }
}

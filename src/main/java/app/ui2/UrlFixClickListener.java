package app.ui2;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.settings.TextJoin;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import gb.l_2;

public final class UrlFixClickListener implements View.OnClickListener {
    public final TextInputDialog host;
    public final l_2 onResult;

    public UrlFixClickListener(TextInputDialog textInputDialog, l_2 onResult) {
        this.host = textInputDialog;
        this.onResult = onResult;
    }

    @Override
    public final void onClick(View v) {
        // The entry text, rewritten or not, goes to onResult and then the dialog closes.
        TextInputDialog activity = this.host;
        l_2 onResult2 = this.onResult;
        String t = activity.entryField.getText().toString();
        // Turn share links of known file hosts into direct download links
        if (ob.m_2.a0(t, "/", false, 2)) {
            // q keeps the scheme of the input, https when none is given; only the Drive rewrite
            // uses it.
            String q = ob.m_2.G0(ob.m_2.a0(t, "://", false, 2) ? t : TextJoin.concat("https://", t), "://", null, 2);
            // host2 is the text after the scheme; the branches test it in order and at most one
            // rewrites t.
            String host2 = ob.m_2.B0(t, "://", null, 2);
            if (ob.m_2.a0(host2, "pastebin.com/", false, 2) && !ob.m_2.a0(host2, "/raw", false, 2)) {
                t = ob.h_2.S(t, "pastebin.com/", "pastebin.com/raw/", false, 4);
            } else if (ob.m_2.a0(host2, "dropbox.com/", false, 2)) {
                // Both the ?dl=0 and &dl=0 forms become dl=1.
                t = ob.h_2.S(ob.h_2.S(t, "?dl=0", "?dl=1", false, 4), "&dl=0", "&dl=1", false, 4);
            } else if (ob.h_2.X(host2, "drive.google.com/file/d/", false, 2) && ob.h_2.J(t, "/view?usp=sharing", false)) {
                t = TextJoin.concatBuilder(q, "://drive.google.com/uc?export=download&id=").append(ob.m_2.G0(ob.m_2.B0(t, "drive.google.com/file/d/", null, 2), "/view?usp=sharing", null, 2)).toString();
            } else if (ob.h_2.X(host2, "yadi.sk/i/", false, 2)) {
                t = TextJoin.concat("http://getfile.dokpub.com/yandex/get/", host2);
            }
        }
        // History is saved only for non-blank text with speechEnabled set: the new entry first,
        // then the other recent items without it, at most 20, joined by "^".
        if (!ob.h_2.M(t) && activity.speechEnabled) {
            ExportKey exportKey = ExportKey.INSTANCE;
            List list = Collections.singletonList(t);
            Iterable queue = activity.recentItems;
            ArrayList result = new ArrayList<>();
            for (Object next : queue) {
                if (!n1.a_2.b((String) next, t)) {
                    result.add(next);
                }
            }
            Map map = Collections.singletonMap("list",
                    xa.l_2.T(xa.l_2.c0(xa.l_2.W(list, result), 20), "^", null, null, 0, null, null, 62));
            exportKey.push(new SettingsSnapshot(0, null, map, null, 11));
        }
        onResult2.invoke(t);
        activity.dismissIfShowing();
    }
}

/*
 * Reads the text of a TextInputDialog and rewrites share links from a few file hosts into
 * direct-download form. When the dialog's speechEnabled flag is set, it saves the result in search
 * history. It then hands the text to onResult and closes the dialog.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.store.ExportKey;
import app.store.SettingsSnapshot;

public final class UrlFixClickListener implements View.OnClickListener {
    public final TextInputDialog host;
    public final Function1 onResult;

    public UrlFixClickListener(TextInputDialog textInputDialog, Function1 onResult) {
        this.host = textInputDialog;
        this.onResult = onResult;
    }

    @Override
    public final void onClick(View v) {
        TextInputDialog activity = this.host;
        Function1 onResult2 = this.onResult;
        String t = activity.entryField.getText().toString();
        // Turn share links of known file hosts into direct download links
        if (StringsKt.contains(t, "/", false)) {
            String withScheme = StringsKt.contains(t, "://", false) ? t : app.settings.StringUtils.concat("https://", t);
            // q is the scheme, https when the text has none, and only the third rule uses it.
            // host2 comes from the original text, so when the text has no scheme, host2 is the
            // whole text.
            String q = StringsKt.substringBefore(withScheme, "://", withScheme);
            String host2 = StringsKt.substringAfter(t, "://", t);
            if (StringsKt.contains(host2, "pastebin.com/", false) && !StringsKt.contains(host2, "/raw", false)) {
                t = StringsKt.replace(t, "pastebin.com/", "pastebin.com/raw/", false);
            } else if (StringsKt.contains(host2, "dropbox.com/", false)) {
                // Both ?dl=0 and &dl=0 become dl=1, so a link ending in ?dl=0 ends in ?dl=1.
                t = StringsKt.replace(StringsKt.replace(t, "?dl=0", "?dl=1", false), "&dl=0", "&dl=1", false);
            } else if (StringsKt.startsWith(host2, "drive.google.com/file/d/", false) && StringsKt.endsWith(t, "/view?usp=sharing", false)) {
                // The id between file/d/ and /view?usp=sharing is kept and appended to the
                // download path, after the scheme q.
                t = app.settings.StringUtils.builderOf(q, "://drive.google.com/uc?export=download&id=").append(StringsKt.substringBefore(StringsKt.substringAfter(t, "drive.google.com/file/d/", t), "/view?usp=sharing", StringsKt.substringAfter(t, "drive.google.com/file/d/", t))).toString();
            } else if (StringsKt.startsWith(host2, "yadi.sk/i/", false)) {
                t = app.settings.StringUtils.concat("http://getfile.dokpub.com/yandex/get/", host2);
            }
        }
        // Blank text is never saved. The new entry goes first, earlier copies of it are removed,
        // the list is cut to 20 entries, and the entries are joined with ^. For example, history
        // [b, a] with new entry a becomes a^b.
        if (!StringsKt.isBlank(t) && activity.speechEnabled) {
            ExportKey exportKey = ExportKey.SEARCH_HISTORY;
            List list = Collections.singletonList(t);
            Iterable queue = activity.recentItems;
            ArrayList result = new ArrayList<>();
            for (Object next : queue) {
                if (!Intrinsics.areEqual((String) next, t)) {
                    result.add(next);
                }
            }
            Map map = Collections.singletonMap("list",
                    CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.plus(list, result), 20), "^", "", "", -1, "...", null));
            exportKey.save(new SettingsSnapshot(0, null, map, null, 11));
        }
        // onResult receives the rewritten text, even when it is blank.
        onResult2.invoke(t);
        activity.dismissIfShowing();
    }
}

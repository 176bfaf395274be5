/*
 * Builds the screen-level label that BackupSettings passes as its third ProviderOptions argument.
 * It starts with a StringBuilder from MsgPackUtils.startBuilder, then appends the btn_backup_data
 * text read through OttApplication.
 */
package app.settings;

import app.player3.OttApplication;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BackupDataLabel extends Lambda implements Function1 {
    public static final BackupDataLabel INSTANCE = new BackupDataLabel();

    public BackupDataLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringBuilder append = MsgPackUtils.startBuilder(-5947017301579429432L);
        String string = OttApplication.getInstance().getString(R.string.btn_backup_data);
        StringDecoder.decodeString(-5947017318759298616L);
        // The appended U+2026 is the single-character ellipsis, so a resource text S yields the
        // builder's prefix, then S, then "…".
        return append.append(string).append('\u2026').toString();
    }
}

/*
 * Label of the only child row under slot 7 in BackupSettings. It ignores its argument and returns
 * StringResources.get for save_load_to_user_url on every call.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SaveLoadUrlText extends Lambda implements Function1 {
    public static final SaveLoadUrlText INSTANCE = new SaveLoadUrlText();

    public SaveLoadUrlText() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016159118128696L);
        return app.strings.StringResources.get(R.string.save_load_to_user_url, -5947016176297997880L);
    }
}

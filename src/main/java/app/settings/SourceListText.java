/*
 * Summary of the user-sources item. It reads the stored sources string and puts each ';'-separated
 * entry on its own line, so "a;b" becomes "a\nb". When nothing is stored, it returns null.
 */
package app.settings;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceListText extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SourceListText INSTANCE = new SourceListText();

    public SourceListText() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        String str = AppSettings.get(AppSettings.userSourcesSetting, false, 1, null);
        if (str != null) {
            return StringsKt.replace(str, ';', '\n', false);
        }
        return null;
    }
}

/*
 * Text lambda of the slot 6 FilteredSetting. It starts from MsgPackUtils.startBuilder, appends a
 * decoded string, then the provider_field_url text, and closes with ')'. For example, a resource
 * text U yields the prefix, the decoded part, U, then ")".
 */
package app.settings;

import app.player3.OttApplication;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ProviderUrlText extends Lambda implements Function1 {
    public static final ProviderUrlText INSTANCE = new ProviderUrlText();

    public ProviderUrlText() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringBuilder builder = MsgPackUtils.startBuilder(-5947015948664731192L)
                .append(StringDecoder.decodeString(-5947015961549633080L));
        String string = OttApplication.getInstance().getString(R.string.provider_field_url);
        StringDecoder.decodeString(-5947015991614404152L);
        return builder.append(string).append(')').toString();
    }
}

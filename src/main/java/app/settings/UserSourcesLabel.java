/*
 * Title of the user-sources item: the string resource followed by the fixed suffix " (xml,
 * xml.gz)". For example, "Sources" becomes "Sources (xml, xml.gz)". The context is not used.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UserSourcesLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final UserSourcesLabel INSTANCE = new UserSourcesLabel();

    public UserSourcesLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        StringBuilder sb = new StringBuilder();
        sb.append(OttApplication.getInstance().getString(R.string.user_epg_sources));
        sb.append(" (xml, xml.gz)");
        return sb.toString();
    }
}

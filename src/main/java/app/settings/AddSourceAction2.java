/*
 * Handles text from the add-source dialog: it turns "name,url" input into a ChannelEntry, appends
 * it to the list shared with the sources sheet, saves the list to USER_VOD_SOURCES joined with
 * ';', then reopens the sheet.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.sources.SourceTitles;
import app.http.JsonUtils;

public final class AddSourceAction2 extends Lambda implements Function1 {
    public final ArrayList<ChannelEntry> sources;
    public final ProviderContext host;

    public AddSourceAction2(ArrayList<ChannelEntry> arrayList, ProviderContext providerContext) {
        super(1);
        this.sources = arrayList;
        this.host = providerContext;
    }

    @Override
    public Object invoke(Object obj) {
        String value = JsonUtils.nullIfBlank((String) obj);
        if (value != null) {
            ArrayList<ChannelEntry> arrayList = this.sources;
            // Splits at the last comma: "My, films,list.m3u" gives name "My, films" and source
            // "list.m3u"; without a comma the name comes from SourceTitles or is the source
            // itself.
            String src = StringsKt.substringAfterLast(value, ',', value);
            int comma = StringsKt.lastIndexOf(value, ',', StringsKt.getLastIndex(value), false);
            String name = JsonUtils.nullIfBlank(comma == -1 ? "" : value.substring(0, comma));
            if (name == null) {
                name = SourceTitles.instance.titleFor(src);
                if (name == null) {
                    name = src;
                }
            }
            arrayList.add(new ChannelEntry(name, src));
            Preferences.Companion.put(Preferences.USER_VOD_SOURCES, JsonUtils.nullIfBlank(CollectionsKt.joinToString(this.sources, ";", "", "", -1, "...", null)));
        }
        // Runs for blank input too, so the sheet always reappears.
        UserSourcesDialog.showSourcesDialog(this.host);
        return Unit.INSTANCE;
    }
}

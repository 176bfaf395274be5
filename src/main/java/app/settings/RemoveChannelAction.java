/*
 * Removes one channel entry from a shared list, saves the remaining entries under the
 * USER_VOD_SOURCES preference, and reopens the sources dialog for the same context.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.http.JsonUtils;

public final class RemoveChannelAction extends Lambda implements Function0 {

    public final ArrayList<ChannelEntry> entries;
    public final ChannelEntry entry;
    public final ProviderContext host;

    public RemoveChannelAction(ArrayList<ChannelEntry> arrayList, ChannelEntry channelEntry, ProviderContext providerContext) {
        super(0);
        this.entries = arrayList;
        this.entry = channelEntry;
        this.host = providerContext;
    }

    @Override
    public final Object invoke() {
        // Changes the caller's list in place and removes only the first equal element; if the
        // entry is absent, the unchanged list is still saved.
        this.entries.remove(this.entry);
        // Entries are joined by their toString with ";" and no limit, so two entries give "a;b".
        Preferences.Companion.setString(Preferences.USER_VOD_SOURCES, JsonUtils.nullIfBlank(CollectionsKt.joinToString(this.entries, ";", "", "", -1, "...", null)));
        UserSourcesDialog.showSourcesDialog(this.host);
        return Unit.INSTANCE;
    }
}

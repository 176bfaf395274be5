/*
 * Handles text entered for one ChannelEntry. Input that JsonUtils.nullIfEmpty keeps becomes that
 * entry's trimmed url, and the whole entry list is joined with ";" and stored under
 * USER_VOD_SOURCES. The sources dialog is reopened in every case.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.http.JsonUtils;

public final class SaveSelectedPathListener extends Lambda implements Function1 {

    public final ChannelEntry item;

    public final ArrayList<ChannelEntry> items;

    public final ProviderContext settings;

    public SaveSelectedPathListener(ChannelEntry item, ArrayList<ChannelEntry> arrayList, ProviderContext providerContext) {
        super(1);
        this.item = item;
        this.items = arrayList;
        this.settings = providerContext;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (JsonUtils.nullIfEmpty(str) != null) {
            // item must be an element of items, because only the list is written to storage. The
            // text is trimmed after the emptiness check, so the check sees the untrimmed input.
            this.item.url = StringsKt.trim(str).toString();
            // All items are written back to USER_VOD_SOURCES, not just the edited one.
            AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, JsonUtils.nullIfEmpty(CollectionsKt.joinToString(this.items, ";", "", "", -1, "...", null)));
        }
        // Runs even when the input was rejected, so the user is returned to the sources dialog in
        // every case.
        UserSourcesDialog.showSourcesDialog(this.settings);
        return Unit.INSTANCE;
    }
}

/*
 * Builds and shows the bottom sheet that lists user VOD sources. The sheet is rebuilt from the
 * USER_VOD_SOURCES preference on every call: entries are parsed into a mutable list shared with
 * every edit action, each entry opens a submenu for its URL, name and deletion, and a final item
 * prompts for a new source whose callback adds it, saves the list and calls this method again.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;

import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.sources.SourceTitles;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import app.http.JsonUtils;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

public final class UserSourcesDialog {
    public static final void showSourcesDialog(final ProviderContext ctx) {
        // Dismissing the sheet runs the context's onDismiss when one is set.
        BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.user_vod_sources), new Function0() {
            @Override
            public Object invoke() {
                Function0<Unit> function0 = ctx.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }, false, 4);
        // Stored as "name,url" entries separated by ';'
        String pref = Preferences.readString(Preferences.USER_VOD_SOURCES, false, 1, null);
        Collection collection;
        if (pref != null) {
            // An empty stored string still splits into one empty item, so it yields one entry
            // rather than an empty list.
            Iterable srcEntries = StringsKt.split(pref, new String[]{";"}, false, 0);
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(srcEntries, 10));
            for (String item : (Iterable<String>) srcEntries) {
                // Parsed the same way as in AddSourceAction2: text after the last comma is the
                // source and text before it the name, with SourceTitles and then the source itself
                // as fallbacks.
                String src = StringsKt.substringAfterLast(item, ',', item);
                int comma = StringsKt.lastIndexOf(item, ',', StringsKt.getLastIndex(item), false);
                String name = JsonUtils.nullIfBlank(comma == -1 ? "" : item.substring(0, comma));
                if (name == null) {
                    name = SourceTitles.instance.titleFor(src);
                    if (name == null) {
                        name = src;
                    }
                }
                collection.add(new ChannelEntry(name, src));
            }
        } else {
            collection = EmptyList.INSTANCE;
        }
        // One mutable copy is handed to every action below, so all of them work on the same list.
        final ArrayList<ChannelEntry> existing = new ArrayList<>(collection);
        int index = 0;
        for (final ChannelEntry entry : existing) {
            // The running index, starting at 0, is passed through remapColumn for each entry in
            // list order.
            BottomSheet.addItem(sheet, entry.name, 0, entry.url, 0, null, false, false, ChannelManager.instance.remapColumn(index), null, null, null, null, false, null, null, null, null, null, new Function0() {
                @Override
                public Object invoke() {
                    // The submenu's dismiss callback is a RunPresetAction for ctx rather than the
                    // outer onDismiss.
                    BottomSheet menu = new BottomSheet(OttApplication.getInstance().getString(R.string.user_vod_sources), new RunPresetAction(ctx), false, 4);
                    BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.provider_field_url), 0, entry.url, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.k3, null, null, null, false, null, null, null, null, null, new AddSourceAction(entry, ctx, existing), 261882);
                    BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.ch_manage_rename), 0, entry.name, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.v1, null, null, null, false, null, null, null, null, null, new RenameChannelAction(entry, ctx, existing), 261882);
                    BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.btn_provider_delete), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new RemoveChannelAction(existing, entry, ctx), 261886);
                    menu.present(ctx.activity);
                    return Unit.INSTANCE;
                }
            }, 262010);
            index++;
        }
        // The append item is added after all entries; its eighth argument is true only when at
        // least one entry exists.
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.append_user_source), 0, null, 0, null, false, !existing.isEmpty(), null, MaterialDrawableBuilder.IconValue.L0, null, null, null, false, null, null, null, null, null, new Function0() {
            @Override
            public Object invoke() {
                final String prompt = OttApplication.getInstance().getString(R.string.append_user_source);
                TextInputDialog dialog = new TextInputDialog(prompt, false, false, 6);
                Activity activity = ctx.activity;
                // AddSourceAction2 receives the typed text, updates existing and saves it, then
                // calls showSourcesDialog again, so a fresh sheet appears.
                dialog.display(activity, null, new AddSourceAction2(existing, ctx));
                return Unit.INSTANCE;
            }
        }, 261822);
        sheet.present(ctx.activity);
    }
}

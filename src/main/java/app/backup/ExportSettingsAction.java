/*
 * Builds a settings export and writes five sections, in a fixed order, to the SettingsWriter it
 * receives. The sections are: synced settings that differ from their defaults, a map built from
 * six fixed keys, the serialized accounts, a JSON state object, and one JSON object filled by
 * export jobs for each key and each group. The flags set in the constructor decide which sections
 * carry data. A section that is switched off is still written as null, so ImportSettingsAction can
 * read the same five slots in the same order.
 */
package app.backup;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.background.tasks.TaskScheduler;
import app.background.tasks.PairLookup;
import app.background.tasks.MediaLibrary;


import org.json.JSONArray;
import org.json.JSONObject;

import app.http.SettingsWriter;
import app.store.ExportKey;
import app.store.KeyOfEntry;
import app.store.ExportEntryJob;
import app.store.ExportProfileJob;
import app.store.ExportGroup;
import app.playback.ProviderRepository;

public final class ExportSettingsAction extends Lambda implements Function1 {
    public final boolean $exportCache;
    public final boolean $exportExternal;
    public final boolean $exportProfile;
    public final List<String> $ids;
    public final boolean $exportState;

    /**
     * The parameter order differs from the field order, so callers must pass cache, profile,
     * state, ids and external in that order.
     */
    public ExportSettingsAction(boolean exportCache, boolean exportProfile, boolean exportState, List<String> ids, boolean exportExternal) {
        super(1);
        this.$exportCache = exportCache;
        this.$exportProfile = exportProfile;
        this.$exportState = exportState;
        this.$ids = ids;
        this.$exportExternal = exportExternal;
    }

    @Override
    public Object invoke(Object o) {
        // Any throwable, checked ones included, reaches the catch and is rethrown unchanged
        // through sneakyThrow, so invoke needs no throws clause.
        try {
            SettingsWriter it = (SettingsWriter) o;
            ArrayList changed = new ArrayList<>();
            for (AppSettings key : AppSettings.values()) {
                // Only synced keys are exported, and only when the value is non-null and not equal
                // to the default, so untouched settings never enter the export.
                if (key.synced && key.value() != null && !Intrinsics.areEqual(key.value(), key.defaultValue())) {
                    changed.add(key);
                }
            }
            // Sizes the map for the number of changed keys, with a floor of 16; a LinkedHashMap
            // keeps the AppSettings declaration order in the output.
            int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(changed, 10));
            Map<String, String> local = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (AppSettings key : (ArrayList<AppSettings>) changed) {
                local.put(key.key, key.value());
            }
            // First slot, which the importer reads as the settings map.
            it.writeMap(local);
            // Each of the six fixed keys is mapped to a Pair by PairLookup; the pairs are
            // collected in order, and a later duplicate first value would overwrite an earlier
            // one.
            Sequence pairs = SequencesKt.map(SequencesKt.sequenceOf(new String[]{"117", "118", "119", "125", "126", "127"}), PairLookup.INSTANCE);
            Map cached = new LinkedHashMap<>();
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                cached.put(pair.getFirst(), pair.getSecond());
            }
            // Second slot, which the importer writes into AppCache global values.
            it.writeMap(MapsKt.optimizeReadOnlyMap(cached));
            String accounts;
            // No accounts when the cache flag is off; with the profile flag every account is
            // serialized, otherwise only what getAccounts(true) returns.
            if (!this.$exportCache) {
                accounts = null;
            } else if (this.$exportProfile) {
                accounts = ProviderRepository.INSTANCE.serializeAccounts(ProviderRepository.allAccounts);
            } else {
                ProviderRepository repo = ProviderRepository.INSTANCE;
                accounts = repo.serializeAccounts(repo.getAccounts(true));
            }
            // Third slot, written even when null so that the two sections after it stay in place.
            it.writeString(accounts);
            String state = null;
            // The state section is a JSON object with the media library's hidden and favorite key
            // collections as "hidden" and "fav" arrays.
            if (this.$exportState) {
                MediaLibrary resolver = TaskScheduler.mediaLibrary;
                JSONObject out = new JSONObject();
                out.put("hidden", new JSONArray(resolver.hiddenKeys));
                out.put("fav", new JSONArray(resolver.favoriteKeys));
                state = out.toString();
            }
            it.writeString(state);
            Iterable ids = this.$ids;
            // One encoder and one JSON object are shared by every entry and group job below, so
            // all of them add their output to the same object.
            JsonValueEncoder encoder = new JsonValueEncoder(this.$exportExternal, this.$exportProfile);
            JSONObject object = new JSONObject();
            // Only export keys accepted by the KeyOfEntry predicate are processed.
            Sequence exportKeys = SequencesKt.filter(ArraysKt.asSequence(ExportKey.values()), KeyOfEntry.INSTANCE);
            Iterator keyIterator = exportKeys.iterator();
            while (keyIterator.hasNext()) {
                ExportKey exportKey = (ExportKey) keyIterator.next();
                ExportEntryJob entryJob = new ExportEntryJob(exportKey, encoder, object);
                entryJob.invoke("<none>");
                if (exportKey.perProfile) {
                    for (Object id : ids) {
                        entryJob.invoke(id);
                    }
                }
            }
            // The registry values are copied to a list first, then only enabled groups are kept.
            Iterable groups = CollectionsKt.toList(ExportGroup.registry.values());
            ArrayList enabledGroups = new ArrayList<>();
            for (Object group : groups) {
                if (((ExportGroup) group).enabled) {
                    enabledGroups.add(group);
                }
            }
            for (ExportGroup group : (ArrayList<ExportGroup>) enabledGroups) {
                ExportProfileJob profileJob = new ExportProfileJob(group, object);
                profileJob.invoke("<none>");
                if (group.perProfile) {
                    for (Object id : ids) {
                        profileJob.invoke(id);
                    }
                }
            }
            // Fifth slot: the combined JSON of all entry and group jobs.
            it.writeString(object.toString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping; the declared return type lets callers write "throw
     * sneakyThrow(...)", but the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

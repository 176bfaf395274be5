package app.store;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.LruCache;

import app.http.RequestScheduler;



import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;



import org.json.JSONObject;

import java.util.Iterator;

@SuppressLint("StaticFieldLeak")
public final class AppCache {

    public static final AppCache INSTANCE = new AppCache();

    public static Context appContext;
    /**
     * Holds raw entry bytes keyed by buildKey results. With LruCache's default size of one per
     * entry this caps at 100 entries, and only payloads of 1000 bytes or less are put in.
     */
    public static final LruCache<String, byte[]> memoryCache = new LruCache<>(100);
    public static final Lazy<BlobStore> blobStore = LazyKt.lazy(BlobStoreFactory.INSTANCE);
    public static final Lazy<MMKV> kvStore = LazyKt.lazy(KvStoreFactory.INSTANCE);

    /**
     * Profile id that buildKey and buildProfileKey fall back to when they are given a null id.
     */
    public static String userId;

    public final void importAll(String json, List<String> profileIds) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator keyIterator = SequencesKt.filter(ArraysKt.asSequence(ExportKey.values()), KeyOfEntry.INSTANCE).iterator();
            while (keyIterator.hasNext()) {
                ExportKey exportKey = (ExportKey) keyIterator.next();
                ImportEntryJob importEntry = new ImportEntryJob(object, exportKey);
                importEntry.invoke("<none>");
                if (exportKey.perProfile) {
                    for (String profileId : profileIds) {
                        importEntry.invoke(profileId);
                    }
                }
            }
            Iterable groups = CollectionsKt.toList(ExportGroup.byKey.values());
            ArrayList<ExportGroup> exportableGroups = new ArrayList<>();
            for (Object element : groups) {
                if (((ExportGroup) element).exportable) {
                    exportableGroups.add((ExportGroup) element);
                }
            }
            for (ExportGroup group : exportableGroups) {
                ImportProfileJob importProfile = new ImportProfileJob(object, group);
                importProfile.invoke("<none>");
                if (group.perProfile) {
                    for (String profileId : profileIds) {
                        importProfile.invoke(profileId);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getGlobalValue(String key) {
        MMKV store = kvStore.getValue();
        return store.b("*/" + key);
    }

    /**
     * The value lives under "p/" plus buildProfileKey. For example, a per-profile group "theme"
     * for profile "7" is stored at "p/PS/7/theme".
     */
    public final void putProfileValue(ExportGroup group, String value, String profileId) {
        String key = buildProfileKey(group, profileId);
        MMKV store = kvStore.getValue();
        if (value != null) {
            store.d("p/" + key, value);
        } else {
            store.h("p/" + key);
        }
    }

    public final void putGlobalValue(String key, String value) {
        MMKV store = kvStore.getValue();
        if (value != null) {
            store.d("*/" + key, value);
        } else {
            store.h("*/" + key);
        }
    }

    public final String getProfileValue(ExportGroup group, String profileId) {
        String key = buildProfileKey(group, profileId);
        MMKV store = kvStore.getValue();
        return store.b("p/" + key);
    }

    /**
     * Tries the memory cache first, then MMKV or the blob file, and returns null when no source
     * has the entry. A hit of 1000 bytes or less is put into the cache again, so a cache hit also
     * refreshes its LRU recency.
     */
    public final SettingsSnapshot loadEntry(ExportKey exportKey, String userId) {
        String key = buildKey(exportKey, userId);
        byte[] data = memoryCache.get(key);
        if (data == null) {
            if (exportKey.useMmkv) {
                data = kvStore.getValue().a(key);
            } else {
                BlobStore store = blobStore.getValue();
                // The path is directory/bucketFor(key)/fileNameFor(key). The file is parsed into a
                // map, and this entry is looked up in it by key.
                File file = new File(new File(store.directory, store.bucketFor(key)), store.fileNameFor(key));
                data = null;
                if (file.exists()) {
                    // The entry stays locked while its file is read
                    store.lock(key);
                    try {
                        byte[] fileData = store.readFile(file);
                        if (fileData != null) {
                            data = (byte[]) ((LinkedHashMap) store.parseEntries(fileData)).get(key);
                        }
                    } finally {
                        store.unlock(key);
                    }
                }
            }

            if (data == null) return null;
        }
        if (data.length <= 1000) {
            memoryCache.put(key, data);
        }

        return SettingsSnapshot.fromBytes(data);
    }

    /**
     * A null serialization saves nothing. The memory cache is updated synchronously, so loadEntry
     * sees the new value before a scheduled blob write has run.
     */
    public final void storeEntry(ExportKey exportKey, SettingsSnapshot snapshot, String userId) {
        byte[] data = snapshot.toBytes();
        if (data == null) return;
        String key = buildKey(exportKey, userId);
        // An oversized payload evicts any older small copy; otherwise loadEntry would keep
        // returning the stale cached bytes.
        if (data.length > 1000) {
            memoryCache.remove(key);
        } else {
            memoryCache.put(key, data);
        }
        if (exportKey.useMmkv) {
            kvStore.getValue().e(key, data);
        } else {
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new WriteBlobJob(key, data), 1);
        }
    }

    /**
     * The cached copy is dropped at once. Blob entries are cleared later by a scheduled
     * RemoveBlobJob.
     */
    public final void removeEntry(ExportKey exportKey, String profileId) {
        String key = buildKey(exportKey, profileId);
        memoryCache.remove(key);

        if (exportKey.useMmkv) {
            kvStore.getValue().h(key);
        } else {
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new RemoveBlobJob(key), 1);
        }
    }

    public final String buildKey(ExportKey exportKey, String profileId) {

        if (!exportKey.perProfile) return exportKey.key;

        if (Intrinsics.areEqual(profileId, "<none>")) return exportKey.key;

        String userId = profileId == null ? AppCache.userId : profileId;

        if (userId == null) return exportKey.key;

        return "PS/" + userId + "/" + exportKey.key;
    }

    /**
     * Follows buildKey's rules for an ExportGroup.
     */
    public final String buildProfileKey(ExportGroup exportGroup, String profileId) {

        if (!exportGroup.perProfile) return exportGroup.key;

        if (Intrinsics.areEqual(profileId, "<none>")) return exportGroup.key;

        String userId = profileId == null ? AppCache.userId : profileId;

        if (userId == null) return exportGroup.key;

        return "PS/" + userId + "/" + exportGroup.key;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

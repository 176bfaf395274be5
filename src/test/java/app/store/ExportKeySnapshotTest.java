package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PlaylistEntry;

/**
 * Snapshots kept under an ExportKey by AppCache: in MMKV or in the blob files, per profile, and
 * through the backup's export and import of entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportKeySnapshotTest {

    @Before
    public void setUp() {
        AppCache.appContext = RuntimeEnvironment.getApplication();
        AppCache.userId = null;
        AppCache.memoryCache.evictAll();
    }

    @After
    public void tearDown() {
        AppCache.userId = null;
    }

    /** The profile list saved under its key reads back with its entries. */
    @Test
    public void profilesSavedUnderTheirKeyReadBack() {
        ExportKey.PROFILES.save(new SettingsSnapshot(0, null, null, new ProfileSection(Arrays.asList(
                new PlaylistEntry(0, "default", false, null, null),
                new PlaylistEntry(3, "kids", true, "icon", "for the kids"))), 7));
        AppCache.memoryCache.evictAll();

        SettingsSnapshot snapshot = ExportKey.PROFILES.load();

        ProfileSection section = (ProfileSection) snapshot.section;
        assertEquals(2, section.entries.size());
        PlaylistEntry kids = section.entries.get(1);
        assertEquals(3, kids.position);
        assertEquals("kids", kids.title);
        assertTrue(kids.selected);
        assertEquals("icon", kids.icon);
        assertEquals("for the kids", kids.description);
    }

    /** A per-profile key keeps one value for each profile; a global key one for all. */
    @Test
    public void perProfileKeysKeepOneValuePerProfile() {
        AppCache.userId = "1";
        ExportKey.SEARCH_HISTORY.save(snapshotOf("list", "news"));
        ExportKey.SETTINGS.save(snapshotOf("a", "1"));
        AppCache.userId = "2";
        ExportKey.SEARCH_HISTORY.save(snapshotOf("list", "sport"));
        AppCache.memoryCache.evictAll();

        assertEquals("sport", ExportKey.SEARCH_HISTORY.load().values.get("list"));
        assertEquals("1", ExportKey.SETTINGS.load().values.get("a"));
        AppCache.userId = "1";
        assertEquals("news", ExportKey.SEARCH_HISTORY.load().values.get("list"));
        assertEquals("PS/1/" + ExportKey.SEARCH_HISTORY.key, AppCache.INSTANCE.buildKey(ExportKey.SEARCH_HISTORY, null));
        assertEquals(ExportKey.SETTINGS.key, AppCache.INSTANCE.buildKey(ExportKey.SETTINGS, null));
    }

    /** A large value of a blob key reaches its file; clear removes it again. */
    @Test
    public void largeBlobValueIsWrittenToItsFileAndCleared() throws Exception {
        Map<String, String> icons = new LinkedHashMap<>();
        for (int i = 0; i < 200; i++) {
            icons.put("channel " + i, "http://icons/" + i + ".png");
        }
        ExportKey.EPG_ICONS.save(new SettingsSnapshot(0, null, icons, null, 11));

        SettingsSnapshot loaded = null;
        for (int i = 0; i < 100 && loaded == null; i++) {
            Thread.sleep(50);
            loaded = ExportKey.EPG_ICONS.load();
        }
        assertNotNull(loaded);
        assertEquals(icons, loaded.values);

        ExportKey.EPG_ICONS.clear();
        String key = AppCache.INSTANCE.buildKey(ExportKey.EPG_ICONS, null);
        BlobStore store = AppCache.blobStore.getValue();
        for (int i = 0; i < 100 && ExportKey.EPG_ICONS.load() != null; i++) {
            Thread.sleep(50);
        }
        assertNull(ExportKey.EPG_ICONS.load());
        assertTrue(!new java.io.File(new java.io.File(store.directory, store.bucketFor(key)), store.fileNameFor(key)).exists());
    }

    /** Bytes that hold no snapshot read as none. */
    @Test
    public void bytesWithoutSnapshotReadAsNull() {
        assertNull(SettingsSnapshot.fromBytes(new byte[]{1, 2}));
        assertNull(SettingsSnapshot.fromBytes(new byte[0]));
    }

    /** An exported entry of a backed-up key is imported again under its key, also for a profile. */
    @Test
    public void exportedEntriesImportUnderTheSameKey() throws Exception {
        ExportKey.SETTINGS.save(snapshotOf("zoom", "2"));
        AppCache.INSTANCE.storeEntry(ExportKey.SEARCH_HISTORY, snapshotOf("list", "a^b"), "7");
        JSONObject exported = new JSONObject();
        new ExportEntryJob(ExportKey.SETTINGS, null, exported).invoke("<none>");
        new ExportEntryJob(ExportKey.SEARCH_HISTORY, null, exported).invoke("7");
        AppCache.INSTANCE.removeEntry(ExportKey.SETTINGS, null);
        AppCache.INSTANCE.removeEntry(ExportKey.SEARCH_HISTORY, "7");

        AppCache.INSTANCE.importAll(exported.toString(), Collections.singletonList("7"));

        assertNull("the settings map is not taken from backups", ExportKey.SETTINGS.load());
        assertEquals("a^b", AppCache.INSTANCE.loadEntry(ExportKey.SEARCH_HISTORY, "7").values.get("list"));
    }

    /** The category metas come in as a JSON array of objects keyed by their id; a later id wins. */
    @Test
    public void categoryMetasImportFromJsonArrayByIdLaterWins() throws Exception {
        JSONArray array = new JSONArray()
                .put(new JSONObject().put("id", "news").put("order", 1).toString())
                .put(new JSONObject().put("id", "film").put("order", 2).toString())
                .put(new JSONObject().put("id", "news").put("order", 3).toString());
        JSONObject json = new JSONObject().put(ExportKey.CATEGORY_META.key,
                Base64.encodeToString(array.toString().getBytes("UTF-8"), 0));

        new ImportEntryJob(json, ExportKey.CATEGORY_META).invoke("<none>");

        Map<String, String> values = ExportKey.CATEGORY_META.load().values;
        assertEquals(Arrays.asList("news", "film"), new java.util.ArrayList<>(values.keySet()));
        assertEquals(3, new JSONObject(values.get("news")).getInt("order"));
    }

    private static SettingsSnapshot snapshotOf(String key, String value) {
        return new SettingsSnapshot(0, null, Collections.singletonMap(key, value), null, 11);
    }
}

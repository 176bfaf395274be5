package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.TaskScheduler;
import app.http.Compressor;
import app.http.DeflateCodec;
import app.http.SettingsReader;
import app.http.SettingsWriter;
import app.settings.AppSettings;
import packing.ProtoIo;
import proto.ProtoReader;

/**
 * The settings streams of the backup store: what the store's writers put on a stream
 * (StreamPackWriter) its readers take back in the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsStreamTest {

    private static byte[] write(Function1<SettingsWriter, Unit> block) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new StreamPackWriter(block).invoke(out);
        return out.toByteArray();
    }

    private static void read(byte[] bytes, Function1<SettingsReader, Unit> block) throws Exception {
        try (ProtoReader reader = ProtoIo.reader(new ByteArrayInputStream(bytes))) {
            block.invoke(new SettingsReader(reader));
        }
    }

    /** A saved map of counts is merged back into the target, replacing equal keys. */
    @Test
    public void savedCountsMergeBack() throws Exception {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("news", 3);
        counts.put("film", 12);
        byte[] bytes = write(new SaveMapAction(counts));

        HashMap<String, Integer> target = new HashMap<>();
        target.put("news", 1);
        target.put("sport", 5);
        read(bytes, new MergeMapAction(target));

        assertEquals(Integer.valueOf(3), target.get("news"));
        assertEquals(Integer.valueOf(12), target.get("film"));
        assertEquals(Integer.valueOf(5), target.get("sport"));
    }

    /** A list of names with its minute stamp reads back while it is recent. */
    @Test
    public void recentNameListReadsBack() throws Exception {
        byte[] bytes = write(new NameListWriter(new ArrayList<>(Arrays.asList("one", "two"))));

        ArrayList<String> names = new ArrayList<>();
        read(bytes, new RecentItemCollector(names));

        assertEquals(Arrays.asList("one", "two"), names);
    }

    /** Nil values read as null: a missing list, string and number. */
    @Test
    public void nilValuesReadAsNull() throws Exception {
        byte[] bytes = write(w -> {
            w.writeList(null);
            w.writeString(null);
            w.writer.writeNil();
            w.writeMap(null);
            return Unit.INSTANCE;
        });

        read(bytes, r -> {
            assertNull(r.readList());
            assertNull(r.readString());
            assertNull(r.readNumber());
            assertNull(r.readMap(() -> r.readString()));
            return Unit.INSTANCE;
        });
    }

    /** The media library's history entries read back field by field. */
    @Test
    public void historyEntriesReadBack() {
        List<HistoryEntry> entries = Arrays.asList(
                new HistoryEntry(4, 2, "Show", 3, 1, "Pilot", "http://img/1", "drama", null),
                new HistoryEntry(5, 0, "Other", 0, 0, null, null, null, "about"));
        ProtoIo.BufferWriter writer = ProtoIo.bufferWriter();
        new VersionListWriter(entries).invoke(writer);

        ArrayList<HistoryEntry> back = new ArrayList<>();
        new VersionListReader(back).invoke(ProtoIo.reader(new ByteArrayInputStream(writer.toByteArray())));

        assertEquals(2, back.size());
        assertEquals(4, back.get(0).id);
        assertEquals(2, back.get(0).account);
        assertEquals("Show", back.get(0).title);
        assertEquals(3, back.get(0).episode);
        assertEquals("Pilot", back.get(0).subtitle);
        assertEquals("drama", back.get(0).category);
        assertNull(back.get(0).description);
        assertEquals("about", back.get(1).description);
    }

    /** The saved media folders ("vdfd") read back with their names and descriptions. */
    @Test
    public void savedFoldersReadBack() {
        new ItemsReportAction(Arrays.asList(new MenuEntry("Films", Arrays.asList("Video"), "all films", 2))).invoke();

        ArrayList<MenuEntry> back = new ArrayList<>();
        BackupStorage.loadGzip(BackupStorage.instance, "vdfd", new EntryListReader(back));

        assertEquals(1, back.size());
        assertEquals("Films", back.get(0).title);
        assertEquals("all films", back.get(0).description);
        assertEquals(2, back.get(0).accId);
    }

    /** A backup saved with a password ("p" before its version) asks for the password. */
    @Test
    public void passwordBackupAsksForThePassword() {
        // Begins behind the integrity check, which an earlier test may have let refuse.
        TaskScheduler.shutdownRequested = false;
        assertEquals(2, new SettingsTransfer().importSettings("p0>AAAA", false, false, false, true, null));
    }

    /** A restored backup gives the app its interface language, not its server address, as locale. */
    @Test
    public void restoredLanguageSetsTheLocale() {
        TaskScheduler.shutdownRequested = false;
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put(AppSettings.LANGUAGE.key, "de");
        settings.put(AppSettings.SERVER_URL.key, "http://127.0.0.1:8101/");
        byte[] bytes = write(w -> {
            w.writeMap(settings);
            w.writeMap(null);
            w.writeString(null);
            w.writeString(null);
            w.writeString(null);
            return Unit.INSTANCE;
        });
        String backup = "0>" + Base64.encodeToString(Compressor.compress(DeflateCodec.INSTANCE, bytes), 11);
        Locale before = Locale.getDefault();
        try {
            assertEquals(0, new SettingsTransfer().importSettings(backup, false, true, false, true, null));
            assertEquals("de", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Text that is not a backup is refused as invalid input. */
    @Test
    public void textThatIsNoBackupIsInvalid() {
        TaskScheduler.shutdownRequested = false;
        assertEquals(1, new SettingsTransfer().importSettings("settings!", true, true, true, false, null));
    }
}

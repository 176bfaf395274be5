package app.history;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.store.WatchedSection;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The watch history: what was played last (ExportKey.LAST_WATCHED, which the start resumes from)
 * and the saved positions of archive programmes and videos (ExportKey.WATCHED, a WatchedSection
 * kept newest first by QueueUpdateAction).
 */
public final class WatchHistory {
    public static final WatchHistory INSTANCE = new WatchHistory();

    /**
     * The watched entries, newest first. Read from ExportKey.WATCHED on first use; QueueUpdateAction
     * replaces the list with each saved position.
     */
    public static volatile List<WatchedSection.Entry> sectionEntries;

    private WatchHistory() {
    }

    public final List<WatchedSection.Entry> getSectionEntries() {
        List<WatchedSection.Entry> entries = sectionEntries;
        if (entries == null) {
            SettingsSnapshot snapshot = ExportKey.WATCHED.load();
            entries = snapshot != null && snapshot.section instanceof WatchedSection
                    ? ((WatchedSection) snapshot.section).entries : CollectionsKt.<WatchedSection.Entry>emptyList();
            sectionEntries = entries;
        }
        return entries;
    }

    /**
     * The key of a watched entry: a video's stream address, or a programme's channel and start
     * ("channel/startMillis", the form SavePlaybackPositionTask compares); null with neither.
     */
    public final String buildKey(VodItem item, Epg program, Episode episode) {
        if (item != null) {
            return item.streamUrl;
        }
        Epg epg = program != null ? program : episode != null ? episode.toModel() : null;
        if (epg == null) {
            return null;
        }
        return epg.separator + '/' + epg.startTime;
    }

    /**
     * The saved position in seconds of a video or a programme, or null when none is saved. Bit 1
     * of mask drops the item and bit 2 the programme.
     */
    public static Integer findDefault(WatchHistory history, VodItem item, Epg program, int mask) {
        if ((mask & 1) != 0) {
            item = null;
        }
        if ((mask & 2) != 0) {
            program = null;
        }
        String key = history.buildKey(item, program, null);
        if (key == null) {
            return null;
        }
        for (WatchedSection.Entry entry : history.getSectionEntries()) {
            if (key.equals(entry.title)) {
                return entry.number;
            }
        }
        return null;
    }

    /**
     * The watched entries of the given kinds (1 episode, 2 programme, 3 video), newest first.
     */
    public final List<WatchedSection.Entry> findByTypes(List<Byte> kinds) {
        ArrayList<WatchedSection.Entry> found = new ArrayList<>();
        for (WatchedSection.Entry entry : getSectionEntries()) {
            if (kinds.contains(entry.kind)) {
                found.add(entry);
            }
        }
        return found;
    }

    /**
     * Saves what started playing as ExportKey.LAST_WATCHED: a live channel (type "live"), an
     * archive programme (type "archive", the programme in an EpgSection) or a video (type "vod"),
     * with the channel and category keys. Bits 1, 2 and 4 of mask drop live, archive and item.
     */
    public static void launch(WatchHistory history, Pair<Channel, Category> live,
                              Triple<Channel, Category, Epg> archive, VodItem item, int mask) {
        if ((mask & 1) != 0) {
            live = null;
        }
        if ((mask & 2) != 0) {
            archive = null;
        }
        if ((mask & 4) != 0) {
            item = null;
        }
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        EpgSection section = null;
        Channel channel;
        Category category;
        if (live != null) {
            values.put("type", "live");
            channel = live.getFirst();
            category = live.getSecond();
        } else if (archive != null) {
            values.put("type", "archive");
            channel = archive.getFirst();
            category = archive.getSecond();
            section = new EpgSection(Collections.singletonList(archive.getThird()));
        } else if (item != null) {
            values.put("type", "vod");
            channel = null;
            category = null;
        } else {
            return;
        }
        if (channel != null) {
            values.put("channel", channel.number);
        }
        if (category != null) {
            values.put("category", category.key);
        }
        // Bit 1: stamped now.
        ExportKey.LAST_WATCHED.save(new SettingsSnapshot(0, null, values, section, 1));
    }
}

package app.epg3;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.util.LruCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.http.RequestScheduler;
import packing.ProtoIo;
import proto.ProtoReader;

/**
 * The stored guide. The programmes of a channel key are kept per day in the files that
 * {@link l1.RecordReader} lays out, each an array of programmes in the {@link ProgramCodec} form.
 * Not in SQLite: CleanupTask deletes whole files by key and day.
 */
public final class SessionHolder {
    /** Format of the programmes, handed to ProgramCodec.readProgram. */
    public static final byte FORMAT = 2;
    public static final long DAY_MS = 86400000L;

    public final FileStore fileStore;
    /** Day files read lately, by path; CleanupTask empties it after deleting files. */
    public final LruCache<String, List<Epg>> cache = new LruCache<>(200);
    /** Set by FlagUpdater when the app's signature check passes. */
    public boolean flag;
    public final Lazy<DateFormatHolder> dateFormat = LazyKt.lazy(new Function0<DateFormatHolder>() {
        @Override
        public DateFormatHolder invoke() {
            return new DateFormatHolder();
        }
    });

    public SessionHolder(Context context) {
        this.fileStore = new FileStore(new File(context.getFilesDir(), "epg"));
    }

    private String dayOf(long time) {
        return ((DateFormat) dateFormat.getValue().get()).format(Long.valueOf(time));
    }

    /**
     * The programmes of the key that overlap from..to, sorted by start. A programme is filed under
     * the day it starts, so the day before from is read too.
     */
    public final List<Epg> query(String channelKey, long from, long to) {
        if (channelKey == null) {
            return new ArrayList<>();
        }
        l1.RecordReader reader = fileStore.reader;
        String key = reader.keyFor(channelKey);
        List<Epg> result = new ArrayList<>();
        for (long day = from - DAY_MS; day < to + DAY_MS; day += DAY_MS) {
            for (Epg epg : readFile(reader.fileFor(key, dayOf(day)))) {
                if (epg.startTime < to && epg.endTime > from) {
                    result.add(epg);
                }
            }
            if (dayOf(day).equals(dayOf(to))) {
                break;
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.startTime, b.startTime));
        return result;
    }

    /**
     * Stores the programmes of the key; each day that the list covers is written anew, other days
     * stay. The two flags are accepted in their places; no reader of the store asks for them.
     */
    public final void store(String channelKey, List<? extends Epg> programs, boolean withGenres, boolean shifted) {
        l1.RecordReader reader = fileStore.reader;
        String key = reader.keyFor(channelKey);
        Map<String, List<Epg>> byDay = new LinkedHashMap<>();
        for (Epg epg : programs) {
            String day = dayOf(epg.startTime);
            List<Epg> list = byDay.get(day);
            if (list == null) {
                list = new ArrayList<>();
                byDay.put(day, list);
            }
            list.add(epg);
        }
        for (Map.Entry<String, List<Epg>> entry : byDay.entrySet()) {
            File file = reader.fileFor(key, entry.getKey());
            ProtoIo.BufferWriter writer = ProtoIo.bufferWriter();
            writer.writeArrayHeader(entry.getValue().size());
            StringBuilder sb = new StringBuilder();
            for (Epg epg : entry.getValue()) {
                ProgramCodec.INSTANCE.writeProgram(writer, epg, sb);
            }
            file.getParentFile().mkdirs();
            cache.remove(file.getPath());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(writer.toByteArray());
            } catch (IOException e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }

    private List<Epg> readFile(File file) {
        List<Epg> list = cache.get(file.getPath());
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        if (!file.exists()) {
            return list;
        }
        try (ProtoReader in = ProtoIo.reader(new ByteArrayInputStream(Files.readAllBytes(file.toPath())))) {
            int size = in.readArrayHeader();
            for (int i = 0; i < size; i++) {
                list.add(ProgramCodec.INSTANCE.readProgram(in, FORMAT));
            }
        } catch (Exception e) {
            // A damaged file gives the programmes read before the damage.
        }
        cache.put(file.getPath(), list);
        return list;
    }
}

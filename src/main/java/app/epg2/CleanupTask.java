/*
 * Runs one EPG file cleanup pass. It builds a map from channel numbers and their store keys, then
 * walks the store's subdirectories. For each file, RecentDateFilter decides from the file's name
 * and the path for its extension whether it should be deleted. Files are removed only when the
 * application checks pass. The run always ends by evicting recent descriptions and calling the
 * owner's onDone.
 */
package app.epg2;

import app.actions.AppSignatures;
import app.actions.Hash;
import app.content.Channel;
import app.epg3.SessionHolder;
import app.epg3.FileCollector;
import app.epg3.FileStore;
import app.epg3.RecentDateFilter;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import app.playback.AnalyticsLog;
import app.settings.AppSettings;
import app.ui2.ConfigController;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


import app.http.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class CleanupTask extends Lambda implements Function0 {
    public final boolean force;
    public final EpgCleaner owner;

    public CleanupTask(boolean force, EpgCleaner owner) {
        super(0);
        this.force = force;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        AnalyticsLog.logEvent("epg_cleanup_start");
        // Shared with ExpiryCalculator, which increments it for every channel number it cannot
        // find.
        Ref.IntRef missCount = new Ref.IntRef();

        AppSettings appSettings = AppSettings.epgMaxAgeDays;
        int maxAgeDays = AppSettings.readInt(appSettings, false, 1, null);
        // A setting of -1 means no age limit, so the cutoff stays null and ExpiryCalculator uses
        // only the archive start. Any other value is converted to milliseconds by daysToMillis.
        Long cutoffMs = maxAgeDays == -1 ? null : Long.valueOf(JsonUtils.daysToMillis(Integer.valueOf(maxAgeDays)));

        SessionHolder epgSettings = Hash.sessionHolder;

        Iterable channelNumbers;
        // A forced cleanup gathers no channel numbers, so the map handed to RecentDateFilter is
        // empty.
        if (force) {
            channelNumbers = EmptyList.INSTANCE;
        } else {
            Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);
            ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (Channel ch : (Iterable<Channel>) channels) {
                numbers.add(ch.number);
            }
            channelNumbers = numbers;
        }

        ExpiryCalculator expiryCalc = new ExpiryCalculator(missCount, cutoffMs);

        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelNumbers, 10));
        for (String number : (Iterable<String>) channelNumbers) {
            // Each number yields one pair from the reader's key for it and the number itself.
            // MapsKt.toMap keeps the last pair when first elements repeat.
            app.pairs.PairLists.add(epgSettings.fileStore.reader.keyFor(number), number, pairs);
        }
        Map keys = MapsKt.toMap(pairs);

        // Collect files to delete
        ArrayList<File> filesToDelete = new ArrayList<>(10000);
        FileStore fileStore = epgSettings.fileStore;
        RecentDateFilter store = new RecentDateFilter(keys, expiryCalc, epgSettings);
        FileCollector collector = new FileCollector(filesToDelete);
        l1.RecordReader reader = fileStore.reader;

        File base = reader.baseDir;

        // Only directories directly under the base are scanned, and only plain files inside them,
        // so deeper nesting is ignored. listFiles returns null for an unreadable directory, hence
        // the null checks.
        File[] dirs = base.listFiles(File::isDirectory);

        if (dirs != null) {
            File dirsArray[] = dirs;
            for (File dir : dirsArray) {
                File[] filesArray = dir.listFiles();
                if (filesArray != null) {
                    for (File file : filesArray) {
                        if (!file.isDirectory()) {
                            // The extension is the text after the last dot, or empty if there is
                            // none. For example, "a.b.json" gives the name "a.b" and the extension
                            // "json".
                            String extension = StringsKt.substringAfterLast(file.getName(), '.', "");
                            if ((Boolean) store.invoke(FilesKt.getNameWithoutExtension(file), reader.pathFor(extension))) {
                                collector.invoke(file);
                            }
                        }
                    }
                }
            }
        }

        // Delete files if not empty and not restricted
        if (!filesToDelete.isEmpty()) {
            boolean restricted;
            // Deletion proceeds only when the main activity class equals the application's own
            // class and the signature matches getBitrates(). Otherwise the collected files stay on
            // disk.
            if (Intrinsics.areEqual(OttApplication.getInstance().getMainActivityClass(), OttApplication.getInstance().getClass())) {
                restricted = !AppSignatures.matchesSignature(OttApplication.getInstance(), OttApplication.getInstance().getBitrates());
            } else {
                restricted = true;
            }
            if (!restricted) {

                Iterator<File> listIt = filesToDelete.iterator();
                while (listIt.hasNext()) {
                    File file2 = listIt.next();
                    file2.delete();
                }

                // The session cache is cleared only on this path, after the files are removed.
                epgSettings.cache.evictAll();
            }
        }

        AnalyticsLog.logEvent("epg_cleanup_end");
        // These steps run whether or not anything was deleted, so onDone fires at the end of every
        // pass.
        ConfigController.recentDescriptions.evictAll();
        Function0<Unit> onDone = owner.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }

}

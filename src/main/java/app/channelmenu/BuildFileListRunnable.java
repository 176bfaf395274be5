/*
 * Builds and shows a bottom sheet for choosing a file to map to a channel. The sheet is titled
 * with the ch_man_map_to_logo string and is given a ChannelEditLauncher for the channel. When the
 * channel state already holds a logo file, a remove entry comes first. Next come up to 20 files
 * ranked by how many three-character slices of the lowercased channel name appear in their file
 * names, and then every file in the list again, in its given order. Each entry's action object
 * carries the same channel, activity and three callbacks. Any exception while building is passed
 * to RequestScheduler.reportError instead of escaping run().
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import wl.beast.reloaded.R;
import app.background.tasks.ChannelMeta;
import app.content.Channel;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.settings.StringUtils;

public final class BuildFileListRunnable implements Runnable {
    public final ChannelMeta state;
    public final Channel item;
    /**
     * File objects offered in the sheet. The list is read twice: once for ranking and once for the
     * full listing.
     */
    public final List files;
    public final Activity activity;
    public final Function0 onRemove;
    public final Function1 onSelected;
    public final Function1 onLongPress;

    @Override
    public final void run() {
        try {
            String msg = OttApplication.getInstance().getString(R.string.ch_man_map_to_logo);
            Channel channel = this.item;
            Activity activity = this.activity;
            Function0 function0 = this.onRemove;
            Function1 function1 = this.onSelected;
            Function1 function12 = this.onLongPress;
            ChannelEditLauncher editLauncher = new ChannelEditLauncher(channel, activity, function0, function1, function12);
            BottomSheet sheet = new BottomSheet(msg, editLauncher, false, 4);
            // The remove entry appears only when ChannelMeta holds a logo file. It is added before
            // any file entries, so it sits at the top.
            if (this.state.logoFile != null) {
                String logoPath = OttApplication.getInstance().getString(R.string.remove);
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue material = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y;
                Channel channel1 = this.item;
                Activity activity1 = this.activity;
                Function0 function02 = this.onRemove;
                Function1 function13 = this.onSelected;
                Function1 function14 = this.onLongPress;
                BottomSheet.addItem(sheet, logoPath, 0, null, 0, null, false, false, null, material, null, null, null, false, null, null, null, null, null, new RemoveChannelAction(channel1, activity1, function02, function13, function14), 261886);
            }
            String playlistName = this.item.name;
            // An empty name skips toLowerCase, since the result would be the same. An empty name
            // then fails the length check below, so only the full list is shown.
            boolean playlistNamelowercase = playlistName.length() == 0;
            String str4 = playlistNamelowercase ? playlistName : playlistName.toLowerCase(Locale.getDefault());
            // Names shorter than three characters have no trigram, so ranking is skipped. Example:
            // "Sky One" lowercases to "sky one" and yields five windows: "sky", "ky ", "y o", "
            // on" and "one".
            if (str4.length() >= 3) {
                // rank files by the number of name trigrams they contain
                List<String> grams = StringsKt.windowed(str4, 3, 1, false);
                List<File> files = this.files;
                Collection collection = new ArrayList();
                for (File file : files) {
                    int count;
                    if (grams.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator it2 = grams.iterator();
                        count = 0;
                        while (it2.hasNext()) {
                            String str = (String) it2.next();
                            // Each gram counts at most once per file and is matched against the
                            // file name ignoring case. The negative check guards against the int
                            // count wrapping around.
                            if (StringsKt.contains(file.getName(), str, true) && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Pair resultPair_localfilepath;
                    // Files that match no gram are dropped. With the five grams above, SkyNews.png
                    // matches only "sky" and gets count 1.
                    if (count >= 1) {
                        Integer pairbselect = count;
                        resultPair_localfilepath = new Pair<>(file, pairbselect);
                    } else {
                        resultPair_localfilepath = null;
                    }
                    if (resultPair_localfilepath != null) {
                        collection.add(resultPair_localfilepath);
                    }
                }
                // An empty result becomes null, so the whole ranked section below is skipped.
                if (collection.isEmpty()) {
                    collection = null;
                }
                if (collection != null) {
                    // Sorted by ChannelNumberComparator and capped at 20 entries.
                    for (Object containingList : CollectionsKt.take(CollectionsKt.sortedWith(collection, new ChannelNumberComparator<>()), 20)) {
                        Pair pair = (Pair) containingList;
                        File file2 = (File) pair.getFirst();
                        int cond3 = ((Number) pair.getSecond()).intValue();
                        String fname = file2.getName();
                        // The secondary text is matches over total grams, e.g. "1/5" for the
                        // example above.
                        String str6 = cond3 + "/" + grams.size();
                        // True when the lowercased channel name contains the file's name without
                        // its extension, ignoring case. For example, "sky one" against One.png
                        // gives true. The value is passed to addItem as a boolean flag.
                        boolean zContainsIgnoreCase = StringsKt.contains(str4, kotlin.io.FilesKt.getNameWithoutExtension(file2), true);
                        Channel channel2 = this.item;
                        Activity activity2 = this.activity;
                        Function0 function04 = this.onRemove;
                        Function1 function15 = this.onSelected;
                        Function1 function16 = this.onLongPress;
                        BottomSheet.addItem(sheet, fname, 0, str6, 0, null, false, false, null, null, null, null, null, zContainsIgnoreCase, null, null, null, null, null, new ImportFileAction(channel2, file2, activity2, function04, function15, function16), 258042);
                    }
                }
            }
            // Every file is listed here, including any already shown in the ranked section. These
            // entries use ImportFileAction2 instead of ImportFileAction.
            for (File file3 : (List<File>) this.files) {
                String fname2 = file3.getName();
                boolean zContainsIgnoreCase2 = StringsKt.contains(str4, kotlin.io.FilesKt.getNameWithoutExtension(file3), true);
                Channel channel3 = this.item;
                Activity activity3 = this.activity;
                Function0 function06 = this.onRemove;
                Function1 function17 = this.onSelected;
                Function1 function18 = this.onLongPress;
                BottomSheet.addItem(sheet, fname2, 0, null, 0, null, false, false, null, null, null, null, null, zContainsIgnoreCase2, null, null, null, null, null, new ImportFileAction2(channel3, file3, activity3, function06, function17, function18), 258046);
            }
            // The sheet is presented only after all entries are added, so an exception earlier
            // means it is never shown.
            sheet.present(this.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public BuildFileListRunnable(WeakReference weakReferenceCtx, WeakReference weakReferenceError, WeakReference weakReferenceItem, ChannelMeta channelState, Channel channelItem, List list_files, Activity activityContext, Function0 onRemove, Function1 onSelected, Function1 onLongPress) {
        this.state = channelState;
        this.item = channelItem;
        this.files = list_files;
        this.activity = activityContext;
        this.onRemove = onRemove;
        this.onSelected = onSelected;
        this.onLongPress = onLongPress;
    }
}

/*
 * Walks the external storage directories breadth-first and collects files whose names contain a
 * decoded substring, ignoring case. It wraps each file as a Triple of name, null and File, and
 * dismisses the progress dialog. It then posts a ListLoaderTask with that list to the main
 * handler. Directory errors are reported and the walk goes on.
 */
package app.channelmenu;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.actions.Hash;
import app.http.RequestScheduler;
import app.strings.StringDecoder;
import app.ui2.DelayedProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ScanFilesTask extends Lambda implements Function0 {

    public final DelayedProgressDialog progressDialog;

    public final PlaylistImporter importer;


    public ScanFilesTask(DelayedProgressDialog progressDialog, PlaylistImporter importer) {
        super(0);
        this.progressDialog = progressDialog;
        this.importer = importer;
    }

    @Override
    public final Object invoke() {
        ArrayList collected = new ArrayList();
        // The roots come from Hash.getExternalDirectories, and the LinkedList is the queue, polled
        // from the front and appended at the back.
        List list = Hash.getExternalDirectories();
        LinkedList linkedList = new LinkedList(list);
        ArrayList files = new ArrayList();
        // The visited set is keyed by path string, so a directory reached twice, for example as a
        // root and as another root's child, is listed only once.
        Set directories = new LinkedHashSet();
        // Breadth-first walk over the storage roots, skipping hidden directories
        while (true) {
            File currentDir = (File) linkedList.poll();
            if (currentDir == null) {
                break;
            }
            if (!directories.contains(currentDir.getPath())) {
                directories.add(currentDir.getPath());
                try {
                    File[] children = currentDir.listFiles();
                    // listFiles returns null for an unreadable directory or an I/O error, and that
                    // is treated as an empty directory.
                    if (children == null) {
                        children = new File[0];
                    }
                    for (File child : children) {
                        if (child.isDirectory()) {
                            // Directories whose names start with "." are skipped together with
                            // everything below them.
                            if (!StringsKt.startsWith(child.getName(), ".", false)) {
                                linkedList.addLast(child);
                            }
                        } else {
                            if (child.isFile()) {
                                StringDecoder.decode(-5947194026598757944L);
                                String name = child.getName();
                                StringDecoder.decode(-5947194039483659832L);
                                // The final true makes the match ignore case.
                                if (StringsKt.contains(name, StringDecoder.decode(-5947194073843398200L), true)) {
                                    files.add(child);
                                }
                            }
                        }
                    }
                } catch (Exception error) {
                    // A failure in one directory is reported and skips that directory's remaining
                    // children, but the queue keeps draining.
                    RequestScheduler.INSTANCE.reportError(error, null);
                }
            }
        }
        for (File it : (ArrayList<File>) files) {
            // Results follow the walk order, with files in the roots first and then each deeper
            // level.
            collected.add(new Triple(it.getName(), null, it));
        }
        // The dialog is dismissed whether or not any file matched, and an empty list still goes to
        // ListLoaderTask.
        this.progressDialog.dismiss();

        PlaylistImporter importPlaylistSchedule = this.importer;
        // delay is -1, so the task is posted without delay.
        long delay = Integer.valueOf(-1).longValue();
        ListLoaderTask task = new ListLoaderTask(null, null, null, importPlaylistSchedule, collected);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}

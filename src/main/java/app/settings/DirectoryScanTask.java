/*
 * Searches the external storage directories breadth-first for folders that hold many image files,
 * then hands the result to the main thread. It runs as a zero-argument function. When the walk
 * ends it dismisses the progress dialog it was given. It then posts an IconResultTask on the main
 * handler with a weak reference to the host activity and the folders it found. If listing one
 * folder throws, the error is reported and that folder's subfolders are not queued, but the walk
 * continues.
 */
package app.settings;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import app.actions.Hash;
import app.http.RequestScheduler;
import app.iptv.M3uParser;
import app.ui2.DelayedProgressDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DirectoryScanTask extends Lambda<Unit> implements Function0<Unit> {
    public final DelayedProgressDialog progress;
    public final ProviderContext host;

    public DirectoryScanTask(DelayedProgressDialog progress, ProviderContext host) {
        super(0);
        this.progress = progress;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        List dirs = Hash.getExternalDirectories();
        LinkedList queue = new LinkedList(dirs);
        ArrayList imageDirs = new ArrayList();
        // Holds the paths already expanded, so a directory reached twice is listed only once.
        Set visited = new LinkedHashSet();

        // Walks the storage directories breadth-first, collecting folders with more than 30 image files.
        while (true) {
            File current = (File) queue.poll();
            if (current == null) break;
            if (!visited.contains(current.getPath())) {
                visited.add(current.getPath());
                try {
                    File[] files = current.listFiles();
                    boolean hasManyImages = false;
                    // Only folders with at least 50 entries are counted at all. For example, 60
                    // entries with 31 images qualify, but a folder of 49 images is skipped before
                    // counting.
                    if (files != null && files.length >= 50) {
                        int count = 0;
                        for (File f : files) {
                            int lastDot = f.getName().lastIndexOf('.');
                            // The extension is the text after the last dot, so photo.jpg yields
                            // jpg, which is looked up as .jpg in M3uParser.imageExtensions.
                            String ext = lastDot == -1 ? "" : f.getName().substring(lastDot + 1);
                            if (M3uParser.imageExtensions.contains("." + ext)) {
                                count++;
                            }
                        }
                        hasManyImages = count > 30;
                    }

                    if (hasManyImages) {
                        imageDirs.add(current);
                    }

                    // The folder is listed again to find children; listFiles returns null for an
                    // unreadable path or a non-directory, which is treated as no children.
                    File[] subdirs = current.listFiles();
                    if (subdirs == null) subdirs = new File[0];
                    for (File sub : subdirs) {
                        File valid = null;
                        // Hidden, dot-prefixed folders are not descended into.
                        if (sub.isDirectory() && !sub.getName().startsWith(".")) {
                            valid = sub;
                        }
                        if (valid != null) {
                            queue.add(valid);
                        }
                    }
                } catch (Exception e) {
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
            }
        }
        this.progress.dismiss();
        ProviderContext host = this.host;
        Activity activity = host.activity;
        long delay = -1L;
        // A weak reference lets the posted task skip its work if the activity is gone, without
        // keeping the activity alive.
        WeakReference activityRef = activity != null ? new WeakReference<>(activity) : null;
        IconResultTask task = new IconResultTask(null, null, activityRef, imageDirs, host);
        // The delay is fixed at -1, so the task is always posted at once.
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runnable that hands its item list and stored importer to PlaylistImporter.downloadFiles. Any
 * exception thrown there is caught and passed to RequestScheduler.INSTANCE.reportError instead of
 * escaping the thread that runs it.
 */
package app.channelmenu;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ListLoaderTask implements Runnable {
    public final ArrayList items;
    public final PlaylistImporter loader;

    public ListLoaderTask(WeakReference rctx, WeakReference rdlg, WeakReference rsel, PlaylistImporter loader, ArrayList items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public final void run() {
        try {
            PlaylistImporter.downloadFiles(this.loader, this.items);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}

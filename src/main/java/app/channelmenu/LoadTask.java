/*
 * Runnable that hands a list of items to PlaylistImporter.downloadFiles. Any Exception is passed
 * to RequestScheduler.reportError with null, so it does not escape run.
 */
package app.channelmenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.http.RequestScheduler;

public final class LoadTask implements Runnable {
   public final PlaylistImporter loader;
   /**
    * items is handed to downloadFiles as it is; LoadTask does not copy it.
    */
   public final ArrayList items;

   public LoadTask(WeakReference reference, WeakReference reference1, WeakReference reference2, PlaylistImporter loader, ArrayList items) {
      this.loader = loader;
      this.items = items;
   }

   @Override
   public final void run() {
      try {
         PlaylistImporter.downloadFiles(this.loader, items);
      } catch (Exception e) {
         RequestScheduler.INSTANCE.reportError(e, null);
      }

   }
}

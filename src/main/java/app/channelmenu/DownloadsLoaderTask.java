/*
 * Queries the MediaStore downloads collection and reads two columns from each row: a long used as
 * the row id and a string used as the name. Each row becomes a Triple of name, content URI and
 * null. The progress dialog is then dismissed, and a LoadTask with the list is posted to the
 * main-thread handler. The query runs on whichever thread invokes this; only LoadTask is moved to
 * the main thread.
 */
package app.channelmenu;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.http.RequestScheduler;
import app.ui2.DelayedProgressDialog;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.ArrayList;

public final class DownloadsLoaderTask extends Lambda implements Function0 {
   public final PlaylistImporter loader;
   public final DelayedProgressDialog callback;

   public DownloadsLoaderTask(PlaylistImporter loader, DelayedProgressDialog callback) {
      super(0);
      this.loader = loader;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      ArrayList items = new ArrayList();
      String[] projection = {StringDecoder.decode(-5947193609986930232L), StringDecoder.decode(-5947193627166799416L)};
      Cursor cursor = this.loader.activity.getContentResolver()
            .query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, StringDecoder.decode(-5947193687296341560L), new String[0],
            StringDecoder.decode(-5947193691591308856L));
      // A null cursor, which query can return, leaves items empty. The dialog is still dismissed
      // and LoadTask is still posted, with an empty list.
      if (cursor != null) {
         Throwable failure = null;

         try {
            while (cursor.moveToNext()) {
               long id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(-5947193695886276152L)));
               String name = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(-5947193747425883704L)));
               // withAppendedId builds the row's content URI from the collection URI and its id,
               // so each Triple points at one download.
               Uri uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
               StringDecoder.decode(-5947193807555425848L);
               items.add(new Triple(name, uri, null));
            }
         } catch (Throwable t) {
            // The failure is recorded before rethrowing so that closeFinally can attach any
            // exception from close to it instead of replacing it.
            failure = t;
            throw t;
         } finally {
            // closeFinally closes the cursor on both normal and failing exit.
            kotlin.io.CloseableKt.closeFinally(cursor, failure);
         }
      }

      // dismiss is reached only after the loop ends normally. An exception from the cursor is
      // rethrown and skips both dismiss and posting.
      this.callback.dismiss();
      PlaylistImporter importer = this.loader;
      // delay is -1, so the LoadTask is posted with no delay.
      long delay = Integer.valueOf(-1).longValue();
      LoadTask task = new LoadTask(null, null, null, importer, items);
      if (delay <= 0L) {
         RequestScheduler.mainHandler.getValue().post(task);
      } else {
         RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
      }
      return Unit.INSTANCE;
   }
}

/*
 * Watches a BlobRegistry for sessions. For each added session whose device type starts with a
 * decoded prefix and that offers a named service holding two named elements, it appends a
 * PlayerActions.StreamResolver built from the session and both elements to a shared copy-on-write
 * list. Removals leave the list unchanged.
 */
package app.actions;

import kotlin.text.StringsKt;
import java.util.concurrent.CopyOnWriteArrayList;

import network.core.ApiClient;
import network.core.BlobRegistry;
import network.core.BlobStore;
import network.core.Session;
import app.strings.StringDecoder;

public final class MediaEntryListener implements BlobRegistry.Listener {
   public final CopyOnWriteArrayList<PlayerActions.StreamResolver> entries;

   public MediaEntryListener(CopyOnWriteArrayList<PlayerActions.StreamResolver> entries) {
      this.entries = entries;
   }

   @Override
   public void onAdded(Session event) {
      StringDecoder.decode(-5947226346227660344L);
      // The prefix test is case-sensitive, since ignoreCase is false. Any missing service or
      // element ends the method quietly, so only sessions with both elements present are added.
      if (!StringsKt.startsWith(event.getDeviceType(), StringDecoder.decode(-5947226376292431416L), false)) {
         return;
      }
      BlobStore store = event.findService(StringDecoder.decode(-5947226556681057848L));
      if (store == null) {
         return;
      }
      ApiClient firstFile = store.findElement(StringDecoder.decode(-5947226707004913208L));
      if (firstFile == null) {
         return;
      }
      ApiClient secondFile = store.findElement(StringDecoder.decode(-5947226784314324536L));
      if (secondFile == null) {
         return;
      }
      // CopyOnWriteArrayList lets other threads iterate the entries while this callback appends to
      // it.
      this.entries.add(new PlayerActions.StreamResolver(event, firstFile, secondFile));
   }

   @Override
   public void onRemoved(Session event) {
      StringDecoder.decode(-5947226316162889272L);
   }
}

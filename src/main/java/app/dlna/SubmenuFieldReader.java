/*
 * Reads one element of a submenu array into the child VodItem that SubmenuReader creates and
 * passes to JsonUtils.readObject. It handles the same link fields as the entry reader, but it
 * takes the title as a single trimmed string without joining lines. Unknown fields are skipped so
 * the reader stays aligned.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;

import app.actions.Clock;
import app.content.NodeKind;

public final class SubmenuFieldReader extends Lambda implements Function1 {
   public final VodItem vod;
   public final JsonReader reader;

   public SubmenuFieldReader(VodItem vod, JsonReader reader, String group, String key) {
      super(1);
      this.vod = vod;
      this.reader = reader;
   }

   @Override
   public final Object invoke(Object name) {
      try {
         String nameStr = (String)name;
         switch(nameStr) {
         case "title":
            // setTitle runs the adult keyword check only when the type is already Group, so the
            // result depends on whether playlist_url came earlier in the object; the child starts
            // as DeferredGroup.
            this.vod.setTitle(StringsKt.trim(Clock.clean(this.reader.nextString())).toString());
            break;
         case "stream_url": {
            VodItem item = this.vod;
            item.type = NodeKind.Show;
            item.streamUrl = this.reader.nextString();
            break;
         }
         case "playlist_url": {
            String url = this.reader.nextString();
            if (Intrinsics.areEqual(url, "submenu")) {
               this.vod.type = NodeKind.Group;
            } else {
               this.vod.playlistUrl = url;
            }
            break;
         }
         case "logo_30x30":
            this.vod.info.posterUrl = this.reader.nextString();
            break;
         case "ident":
            this.reader.skipValue();
            break;
         default:
            this.reader.skipValue();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // JsonReader throws IOException, which invoke cannot declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

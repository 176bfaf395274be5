/*
 * Reads one entry object into a VodItem field by field: each call gets a field name and consumes
 * that field's value from the shared JsonReader. The entry's kind follows from its link fields:
 * stream_url makes it a Show, and a playlist_url of "submenu" makes it a Group. A submenu array
 * adds one child per element through SubmenuReader. Unknown fields are skipped so the reader stays
 * aligned on the next name.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;

import app.actions.Clock;
import app.content.NodeKind;
import app.http.JsonUtils;

import java.util.ArrayList;

public final class EntryFieldReader extends Lambda implements Function1 {
   public final VodItem vod;
   public final JsonReader reader;
   public final String group;

   public EntryFieldReader(VodItem vod, JsonReader reader, String group) {
      super(1);
      this.vod = vod;
      this.reader = reader;
      this.group = group;
   }

   @Override
   public final Object invoke(Object name) {
      try {
         String nameStr = (String)name;
         switch(nameStr) {
         case "ident":
            this.reader.skipValue();
            break;
         case "title": {
            VodItem item = this.vod;
            ArrayList<String> lines = new ArrayList<>();
            // Every non-blank line of the cleaned title is kept and the lines are joined with
            // single spaces. setTitle's adult check sees the type as it is at this moment, so a
            // Group type set later by playlist_url does not trigger the check again.
            for(String line : (Iterable<String>) StringsKt.split(Clock.clean(this.reader.nextString()), new String[]{"\n"}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(line);
               if(value != null) {
                  lines.add(value);
               }
            }
            item.setTitle(CollectionsKt.joinToString(lines, " ", "", "", -1, "...", null));
            break;
         }
         case "stream_url": {
            VodItem item = this.vod;
            item.type = NodeKind.Show;
            item.streamUrl = this.reader.nextString();
            break;
         }
         case "submenu":
            JsonUtils.readList(this.reader, new SubmenuReader(this.vod, this.reader, this.group, nameStr));
            break;
         case "logo_30x30":
            this.vod.info.posterUrl = this.reader.nextString();
            break;
         case "playlist_url": {
            String url = this.reader.nextString();
            // The literal "submenu" marks a folder whose children come from the submenu array, and
            // it is not stored as a URL.
            if (Intrinsics.areEqual(url, "submenu")) {
               this.vod.type = NodeKind.Group;
            } else {
               this.vod.playlistUrl = url;
            }
            break;
         }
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

/*
 * Fills a VodItem's Epg details from one JSON object, one field per call: invoke gets a field name
 * and must then consume exactly that field's value from the shared JsonReader, so every branch
 * either reads or skips it. Comma-separated text becomes the genre, cast, director and country
 * lists. Other text fields fill the description, poster, title and year, and both rating fields
 * write the same rating. Blank incoming text mostly leaves existing values in place, and unknown
 * or unwanted fields are skipped.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.util.JsonReader;

import app.actions.Clock;
import app.epg3.Epg;

import java.util.ArrayList;

public final class DetailFieldReader extends Lambda implements Function1 {
   public final VodItem vod;
   public final JsonReader reader;

   public DetailFieldReader(JsonReader reader, VodItem vod, String ignored) {
      super(1);
      this.reader = reader;
      this.vod = vod;
   }

   @Override
   public final Object invoke(Object name) {
      try {
         String nameStr = (String)name;
         switch(nameStr) {
         case "genre": {
            Epg info = this.vod.info;
            ArrayList<String> values = new ArrayList<>();
            // Splits on every comma and drops blank pieces, so "Drama, ,Comedy" yields two
            // entries; the new list replaces any earlier categories rather than merging with them.
            for(String part : (Iterable<String>) StringsKt.split(this.reader.nextString(), new char[]{','}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(part);
               if(value != null) {
                  values.add(value);
               }
            }
            info.categories = values;
            break;
         }
         case "cast": {
            Epg info = this.vod.info;
            ArrayList<String> values = new ArrayList<>();
            for(String part : (Iterable<String>) StringsKt.split(this.reader.nextString(), new char[]{','}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(part);
               if(value != null) {
                  values.add(value);
               }
            }
            info.actors = values;
            break;
         }
         case "director": {
            Epg info = this.vod.info;
            ArrayList<String> values = new ArrayList<>();
            for(String part : (Iterable<String>) StringsKt.split(this.reader.nextString(), new char[]{','}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(part);
               if(value != null) {
                  values.add(value);
               }
            }
            info.directors = values;
            break;
         }
         case "country": {
            Epg info = this.vod.info;
            ArrayList<String> values = new ArrayList<>();
            for(String part : (Iterable<String>) StringsKt.split(this.reader.nextString(), new char[]{','}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(part);
               if(value != null) {
                  values.add(value);
               }
            }
            info.countries = values;
            break;
         }
         case "about": {
            Epg info = this.vod.info;
            // A blank "about" falls back to the current description from getDescription(), so an
            // empty field never clears it.
            String about = app.http.JsonUtils.nullIfBlank(this.reader.nextString());
            if (about == null) {
               about = this.vod.info.getDescription();
            }

            info.description = about;
            break;
         }
         case "poster": {
            Epg info = this.vod.info;
            String poster = app.http.JsonUtils.nullIfBlank(this.reader.nextString());
            // A blank poster keeps the existing posterUrl.
            info.posterUrl = poster == null ? this.vod.info.posterUrl : poster;
            break;
         }
         case "kp_id":
            this.reader.skipValue();
            break;
         case "name": {
            ArrayList<String> lines = new ArrayList<>();
            // The cleaned name is split into lines, blank lines are dropped and the rest are
            // joined with single spaces.
            for(String line : (Iterable<String>) StringsKt.split(Clock.clean(this.reader.nextString()), new String[]{"\n"}, false, 0)) {
               String value = app.http.JsonUtils.nullIfBlank(line);
               if(value != null) {
                  lines.add(value);
               }
            }
            String joined = app.http.JsonUtils.nullIfBlank(CollectionsKt.joinToString(lines, " ", "", "", -1, "...", null));
            if (joined != null) {
               VodItem item = this.vod;
               // An existing non-blank title wins over the joined name, so this field only fills
               // an empty title; setTitle still runs, which for a Group repeats the adult keyword
               // check.
               String prev = app.http.JsonUtils.nullIfBlank(item.info.title);
               item.setTitle(prev != null ? prev : joined);
            }
            break;
         }
         case "rating_imdb":
            // Both rating fields write the same rating, so whichever comes later in the object
            // wins.
            this.vod.info.rating = this.reader.nextDouble();
            break;
         case "rating_kp":
            this.vod.info.rating = this.reader.nextDouble();
            break;
         case "released":
            // An unparsable value keeps the current year.
            this.vod.info.year = app.http.JsonUtils.parseInt(this.reader.nextString(), this.vod.info.year);
            break;
         case "duration":
            this.reader.skipValue();
            break;
         case "originalname":
            this.reader.skipValue();
            break;
         case "voice":
            this.reader.skipValue();
            break;
         case "quality":
            this.reader.skipValue();
            break;
         case "storage":
            this.reader.skipValue();
            break;
         case "type":
            this.reader.skipValue();
            break;
         // Every other field, named above or not, is skipped so the reader moves past its value,
         // including any nested object.
         default:
            this.reader.skipValue();
         }

         // A Kotlin Function1 must return a value; Unit stands for none.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw only satisfies the compiler; T is inferred as
         // RuntimeException, which lets a checked IOException pass out unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   // JsonReader throws IOException, which invoke cannot declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

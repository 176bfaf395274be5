/*
 * Handles one field of a JSON object for EntryReader. Given the field name, it reads a string into
 * the name holder or the value holder for two recognized names. It skips the value of every other
 * field, so the reader stays positioned at the next name.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import app.strings.StringDecoder;

public final class FieldParser extends Lambda implements Function1 {
   public final ObjectRef<String> nameHolder;
   public final JsonReader reader;
   public final ObjectRef<String> valueHolder;

   @Override
   public Object invoke(Object arg) {
      try {
         String field = (String) arg;
         StringDecoder.decode(-5947174806620108344L);
         // The switch on hashCode is always followed by an equals check, so a name whose hash
         // collides but whose text differs is skipped like any unknown field.
         switch (field.hashCode()) {
         case 116079:
            if (field.equals(StringDecoder.decode(-5947174901109388856L))) {
               // nextString accepts a string or number and throws on any other token. A later
               // field with the same name overwrites the earlier value.
               this.valueHolder.element = this.reader.nextString();
            } else {
               this.reader.skipValue();
            }
            break;
         case 3314158:
            if (field.equals(StringDecoder.decode(-5947174879634552376L))) {
               this.reader.skipValue();
            } else {
               this.reader.skipValue();
            }
            break;
         case 3530567:
            if (field.equals(StringDecoder.decode(-5947174823799977528L))) {
               this.reader.skipValue();
            } else {
               this.reader.skipValue();
            }
            break;
         case 738950403:
            if (field.equals(StringDecoder.decode(-5947174845274814008L))) {
               this.nameHolder.element = this.reader.nextString();
            } else {
               this.reader.skipValue();
            }
            break;
         // Every branch must consume the field's value, or the next step of readObject would find
         // a value where it expects a name.
         default:
            this.reader.skipValue();
            break;
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The reader's IOExceptions are rethrown unwrapped even though invoke cannot declare
         // them.
         throw rethrow(thrown);
      }
   }

   public FieldParser(ObjectRef<String> nameHolder, JsonReader reader, ObjectRef<String> valueHolder) {
      super(1);
      this.nameHolder = nameHolder;
      this.reader = reader;
      this.valueHolder = valueHolder;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

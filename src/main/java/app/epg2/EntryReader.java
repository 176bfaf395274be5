/*
 * Reads one JSON object from the shared reader and records a name-to-value entry in the caller's
 * map. FieldParser fills two holders while JsonUtils.readObject walks the object's fields. The
 * entry is kept only if both holders are non-null afterwards, so an object missing either field
 * adds nothing.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import kotlin.collections.CollectionsKt;
import app.http.JsonUtils;

import java.util.HashMap;
import java.util.List;

public final class EntryReader extends Lambda implements Function0 {
   public final JsonReader reader;
   public final HashMap<String, List<String>> map;

   @Override
   public Object invoke() {
      ObjectRef nameHolder = new ObjectRef<>();
      ObjectRef valueHolder = new ObjectRef<>();
      JsonReader reader = this.reader;
      JsonUtils.readObject(reader, new FieldParser(nameHolder, reader, valueHolder));
      String name = (String) nameHolder.element;
      if (name != null) {
         String value = (String) valueHolder.element;
         if (value != null) {
            HashMap<String, List<String>> map = this.map;
            List<String> list = map.get(name);
            // The value is appended by building a new list from the old one. Repeats are kept, so
            // two objects with name a and value x give [x, x].
            map.put(name, CollectionsKt.plus(list == null ? EmptyList.INSTANCE : list, value));
         }
      }
      return Unit.INSTANCE;
   }

   public EntryReader(JsonReader reader, HashMap<String, List<String>> map) {
      super(0);
      this.reader = reader;
      this.map = map;
   }
}

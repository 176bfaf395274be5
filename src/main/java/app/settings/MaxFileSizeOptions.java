/*
 * Builds the choice map for the MAX_FILE_SIZE option. It holds one entry labelled with the
 * localized "no" string, followed by twelve size entries from 10 to 200. Keys are the sizes as
 * decimal strings and values are their display labels.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import kotlin.collections.MapsKt;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class MaxFileSizeOptions extends Lambda implements Function1 {
   public static final MaxFileSizeOptions INSTANCE = new MaxFileSizeOptions();

   public MaxFileSizeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringDecoder.decode(-5947030319625303608L);
      String noKey = StringDecoder.decode(-5947030332510205496L);
      String noLabel = OttApplication.getInstance().getString(R.string.no);
      StringDecoder.decode(-5947030345395107384L);
      Map<String, String> noOption = Collections.singletonMap(noKey, noLabel);
      Iterable<Integer> sizes = Arrays.asList(new Integer[]{10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200});
      // The capacity comes from the list's size of 12 through mapCapacity, then is raised to at
      // least 16.
      int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sizes, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map<String, String> sizeOptions = new LinkedHashMap<>(initialCapacity);
      for (Number number : sizes) {
         int size = number.intValue();
         // For 50 the key is "50" and the label is 50 followed by a decoded suffix.
         sizeOptions.put(String.valueOf(size), size + StringDecoder.decode(-5947030500013930040L));
      }
      // MapsKt.plus returns a new map that keeps iteration order, so the no entry comes first and
      // the sizes follow in ascending order.
      return MapsKt.plus(noOption, sizeOptions);
   }
}

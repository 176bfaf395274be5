/*
 * Builds the map behind App.firstLabels. When Kotlin's lazy calls invoke, it maps each integer
 * from 1 through 5 to one decoded string. Entries keep key order, and the Lazy caches the returned
 * map, so later reads reuse it.
 */
package app.playback;


import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.strings.StringDecoder;

public final class FirstLabelTable extends Lambda implements Function0 {
   public static final FirstLabelTable instance = new FirstLabelTable();

   @Override
   public Object invoke() {
      Pair[] entries = new Pair[5];
      Pair entry = new Pair(1, StringDecoder.decode(-5947101903845226040L));
      entries[0] = entry;
      entry = new Pair(2, StringDecoder.decode(-5947101929615029816L));
      entries[1] = entry;
      entry = new Pair(3, StringDecoder.decode(-5947101972564702776L));
      entries[2] = entry;
      entry = new Pair(4, StringDecoder.decode(-5947102006924441144L));
      entries[3] = entry;
      entry = new Pair(5, StringDecoder.decode(-5947102036989212216L));
      entries[4] = entry;
      return MapsKt.mapOf(entries);
   }

   /**
    * The arity 0 passed to Lambda matches the no-argument invoke.
    */
   public FirstLabelTable() {
      super(0);
   }
}

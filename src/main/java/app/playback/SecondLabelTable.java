/*
 * Builds the map behind App.secondLabels. It has the same integer keys 1 through 5 as the first
 * table, each mapped to a different decoded string. The map is created on the first lazy access
 * and then cached.
 */
package app.playback;


import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.strings.StringDecoder;

public final class SecondLabelTable extends Lambda implements Function0 {
   public static final SecondLabelTable instance = new SecondLabelTable();

   @Override
   public Object invoke() {
      Pair[] entries = new Pair[5];
      Pair entry = new Pair(1, StringDecoder.decode(-5947102071348950584L));
      entries[0] = entry;
      entry = new Pair(2, StringDecoder.decode(-5947102097118754360L));
      entries[1] = entry;
      entry = new Pair(3, StringDecoder.decode(-5947102127183525432L));
      entries[2] = entry;
      entry = new Pair(4, StringDecoder.decode(-5947102157248296504L));
      entries[3] = entry;
      entry = new Pair(5, StringDecoder.decode(-5947102183018100280L));
      entries[4] = entry;
      return MapsKt.mapOf(entries);
   }

   /**
    * The arity 0 passed to Lambda matches the no-argument invoke.
    */
   public SecondLabelTable() {
      super(0);
   }
}

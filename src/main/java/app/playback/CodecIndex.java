/*
 * Builds the map behind App.codecIndexByName. When Kotlin's lazy calls invoke, it pairs thirteen
 * decoded strings with codec numbers from 1 to 5 and returns them as one read-only map, which the
 * Lazy then caches.
 */
package app.playback;


import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



import app.strings.StringDecoder;

public final class CodecIndex extends Lambda implements Function0 {
   public static final CodecIndex instance = new CodecIndex();

   @Override
   public Object invoke() {
      Pair[] entries = new Pair[13];
      Pair entry = new Pair(StringDecoder.decode(-5947102230262740536L), 1);
      entries[0] = entry;
      entry = new Pair(StringDecoder.decode(-5947102256032544312L), 1);
      entries[1] = entry;
      entry = new Pair(StringDecoder.decode(-5947102281802348088L), 2);
      entries[2] = entry;
      entry = new Pair(StringDecoder.decode(-5947102324752021048L), 2);
      entries[3] = entry;
      entry = new Pair(StringDecoder.decode(-5947102354816792120L), 2);
      entries[4] = entry;
      entry = new Pair(StringDecoder.decode(-5947102384881563192L), 3);
      entries[5] = entry;
      entry = new Pair(StringDecoder.decode(-5947102406356399672L), 3);
      entries[6] = entry;
      entry = new Pair(StringDecoder.decode(-5947102440716138040L), 3);
      entries[7] = entry;
      entry = new Pair(StringDecoder.decode(-5947102470780909112L), 4);
      entries[8] = entry;
      entry = new Pair(StringDecoder.decode(-5947102500845680184L), 4);
      entries[9] = entry;
      entry = new Pair(StringDecoder.decode(-5947102526615483960L), 5);
      entries[10] = entry;
      entry = new Pair(StringDecoder.decode(-5947102560975222328L), 5);
      entries[11] = entry;
      entry = new Pair(StringDecoder.decode(-5947102608219862584L), 5);
      entries[12] = entry;
      // mapOf keeps insertion order, and a repeated key keeps the value of its last pair. If two
      // decoded names were equal, the later number would win and the map would hold fewer than
      // thirteen entries.
      return MapsKt.mapOf(entries);
   }

   /**
    * The arity 0 given to Lambda matches the no-argument invoke.
    */
   public CodecIndex() {
      super(0);
   }
}

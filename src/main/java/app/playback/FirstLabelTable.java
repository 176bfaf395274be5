package app.playback;

import core.Pair2;

import collections.ListUtils2;

import functions.Function0;

import lambdas.LambdaBase;

import strings.StringDecoder;

/**
 * Maps the integer keys 1 through 5 to decoded strings. App.firstLabels holds it lazily, so invoke
 * runs only when the map is first needed.
 */
public final class FirstLabelTable extends LambdaBase implements Function0 {
   public static final FirstLabelTable instance = new FirstLabelTable();

   @Override
   public Object invoke() {
      // The array length must equal the number of entries filled below, or mapOf receives a null
      // slot.
      Pair2[] entries = new Pair2[5];
      Pair2 entry = new Pair2(1, StringDecoder.decode(-5947101903845226040L));
      entries[0] = entry;
      entry = new Pair2(2, StringDecoder.decode(-5947101929615029816L));
      entries[1] = entry;
      entry = new Pair2(3, StringDecoder.decode(-5947101972564702776L));
      entries[2] = entry;
      entry = new Pair2(4, StringDecoder.decode(-5947102006924441144L));
      entries[3] = entry;
      entry = new Pair2(5, StringDecoder.decode(-5947102036989212216L));
      entries[4] = entry;
      return ListUtils2.mapOf(entries);
   }

   public FirstLabelTable() {
      super(0);
   }
}

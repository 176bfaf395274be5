package app.playback;

import core.Pair2;

import collections.ListUtils2;

import functions.Function0;

import lambdas.LambdaBase;

import strings.StringDecoder;

/**
 * Maps the integer keys 1 through 5 to decoded strings. App.secondLabels holds it lazily, so
 * invoke runs only when the map is first needed.
 */
public final class SecondLabelTable extends LambdaBase implements Function0 {
   public static final SecondLabelTable instance = new SecondLabelTable();

   @Override
   public Object invoke() {
      // The array length must equal the number of entries filled below, or mapOf receives a null
      // slot.
      Pair2[] entries = new Pair2[5];
      Pair2 entry = new Pair2(1, StringDecoder.decode(-5947102071348950584L));
      entries[0] = entry;
      entry = new Pair2(2, StringDecoder.decode(-5947102097118754360L));
      entries[1] = entry;
      entry = new Pair2(3, StringDecoder.decode(-5947102127183525432L));
      entries[2] = entry;
      entry = new Pair2(4, StringDecoder.decode(-5947102157248296504L));
      entries[3] = entry;
      entry = new Pair2(5, StringDecoder.decode(-5947102183018100280L));
      entries[4] = entry;
      return ListUtils2.mapOf(entries);
   }

   public SecondLabelTable() {
      super(0);
   }
}

package app.playback;

import java.util.Map;

import core.Lazy;

import delegates.Lazies;

public final class App {
   public static final App instance = null;

   /**
    * Each map is built by its table's invoke on first access, not at class load.
    */
   public static final Lazy<Map<String, Integer>> codecIndexByName = Lazies.lazy(CodecIndex.instance);
   public static final Lazy<Map<Integer, String>> firstLabels = Lazies.lazy(FirstLabelTable.instance);
   public static final Lazy<Map<Integer, String>> secondLabels = Lazies.lazy(SecondLabelTable.instance);
}

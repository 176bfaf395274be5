/*
 * Holds three lookup maps built lazily: one from names to codec numbers and two from numbers to
 * labels. Each is computed by its Function0 builder on first getValue and then cached.
 */
package app.playback;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Map;



public final class App {
   public static final App instance = null;

   public static final Lazy<Map<String, Integer>> codecIndexByName = LazyKt.lazy(CodecIndex.instance);
   public static final Lazy<Map<Integer, String>> firstLabels = LazyKt.lazy(FirstLabelTable.instance);
   public static final Lazy<Map<Integer, String>> secondLabels = LazyKt.lazy(SecondLabelTable.instance);
}

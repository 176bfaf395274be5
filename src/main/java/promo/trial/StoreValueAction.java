/*
 * Two-argument callback that casts both arguments to String and puts them into the PromoState's
 * concurrent values map, replacing any earlier value for the same key.
 */
package promo.trial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class StoreValueAction extends Lambda implements Function2 {
   public final PromoState state;

   public StoreValueAction(PromoState state) {
      super(2);
      this.state = state;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      String key = (String) o;
      String value = (String) o1;
      StringDecoder.decode(-5947168024866747960L);
      StringDecoder.decode(-5947168037751649848L);
      this.state.values.put(key, value);
      return Unit.INSTANCE;
   }
}

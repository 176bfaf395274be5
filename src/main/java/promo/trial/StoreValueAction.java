package promo.trial;

import core.Unit;
import functions.Function2;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class StoreValueAction extends LambdaBase implements Function2 {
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

package promo.trial;

import java.util.ArrayList;
import java.util.Arrays;

import collections.CollectionUtils;
import collections.ListUtils;
import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

public final class AdPackUnlock extends LambdaBase implements Function0 {
   public final PromoState state;

   public AdPackUnlock(PromoState state) {
      super(0);
      this.state = state;
   }

   @Override
   public Object invoke() {
      Iterable<Product> products = Arrays.asList(new Product[]{Product.Standard.INSTANCE, Product.Premium.INSTANCE, Product.Extended.INSTANCE, Product.Basic.INSTANCE});
      ArrayList<Product> unowned = new ArrayList<>();
      for (Product product : products) {
         if (!product.owned) {
            unowned.add(product);
         }
      }
      ArrayList<String> unownedNames = new ArrayList<>(CollectionUtils.sizeOrDefault(unowned, 10));
      for (Product product : unowned) {
         unownedNames.add(product.name);
      }
      ListUtils.plus(unownedNames, "ads_pack");
      new StoreValueAction(this.state);
      return Unit.INSTANCE;
   }
}

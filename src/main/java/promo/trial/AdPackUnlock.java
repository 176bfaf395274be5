/*
 * When invoked, collects the names of the catalog singletons whose owned flag is false, in the
 * fixed order Standard, Premium, Extended, Basic. It then forms that name list followed by
 * "ads_pack" and creates a StoreValueAction bound to the same PromoState.
 */
package promo.trial;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Arrays;


public final class AdPackUnlock extends Lambda implements Function0 {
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
      // For a Collection, collectionSizeOrDefault returns its size, so the list is presized to the
      // unowned count; 10 applies only to other iterables.
      ArrayList<String> unownedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unowned, 10));
      for (Product product : unowned) {
         unownedNames.add(product.name);
      }
      CollectionsKt.plus(unownedNames, "ads_pack");
      new StoreValueAction(this.state);
      return Unit.INSTANCE;
   }
}

/*
 * Defines the fixed product catalog. Each of the four singleton subclasses passes a decoded name,
 * an owned flag, lifetime and subscription flags and a bit mask to the shared constructor.
 * PromoState and AdPackUnlock split the singletons into owned and unowned groups by the owned
 * field and match SKUs against their names.
 */
package promo.trial;

import app.strings.StringDecoder;

public abstract class Product {
   public String name;
   public final boolean owned;
   public final boolean lifetime;
   public final boolean subscription;

   public Product(String name, boolean owned, boolean lifetime, boolean subscription, int defaults) {
      StringDecoder.decode(-5947169317651904056L);
      // bits 4 and 8 of the mask fall back to false for lifetime and subscription
      boolean lifetimeValue = (defaults & 4) != 0 ? false : lifetime;
      // Example: Premium passes subscription true with mask 4, so bit 8 is clear and subscription
      // stays true while lifetime becomes false; Standard's mask 12 forces both to false.
      boolean subscriptionValue = (defaults & 8) != 0 ? false : subscription;
      this.name = name;
      this.owned = owned;
      this.lifetime = lifetimeValue;
      this.subscription = subscriptionValue;
   }

   public static final class Standard extends Product {
      public static final Product.Standard INSTANCE = new Product.Standard();

      public Standard() {
         super(StringDecoder.decode(-5947168583212496440L), true, false, false, 12);
      }
   }

   public static final class Premium extends Product {
      public static final Product.Premium INSTANCE = new Product.Premium();

      public Premium() {
         super(StringDecoder.decode(-5947169068543800888L), true, false, true, 4);
      }
   }

   public static final class Extended extends Product {
      public static final Product.Extended INSTANCE = new Product.Extended();

      public Extended() {
         // Extended passes lifetime true with mask 8, so lifetime survives and subscription is
         // forced false.
         super(StringDecoder.decode(-5947168819435697720L), true, true, false, 8);
      }
   }

   public static final class Basic extends Product {
      public static final Product.Basic INSTANCE = new Product.Basic();

      public Basic() {
         // Basic is the only entry with owned false, so it alone makes up the unowned group used
         // by PromoState and AdPackUnlock.
         super(StringDecoder.decode(-5947168351284262456L), false, false, false, 12);
      }
   }
}

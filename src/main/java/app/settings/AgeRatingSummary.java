/*
 * Returns the literal text 18+ as a one-argument function and ignores its input; callers share
 * INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AgeRatingSummary extends Lambda implements Function1 {
   public static final AgeRatingSummary INSTANCE = new AgeRatingSummary();

   public AgeRatingSummary() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return "18+";
   }
}

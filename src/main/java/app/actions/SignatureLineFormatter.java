package app.actions;

import core.Pair2;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Renders one (Base64 digest, hash) pair as "digest -> hash", one line per certificate.
 */
public final class SignatureLineFormatter extends LambdaBase implements Function1 {
   public static final SignatureLineFormatter INSTANCE = new SignatureLineFormatter();

   public SignatureLineFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      Pair2 pair = (Pair2)p1;
      return (String)pair.first + " -> " + ((Number)pair.second).intValue();
   }
}

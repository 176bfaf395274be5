/*
 * Formats a (text, number) pair as "text -> number" for the signature dialog. For example,
 * ("abc=", 42) gives "abc= -> 42".
 */
package app.actions;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SignatureLineFormatter extends Lambda implements Function1 {
   public static final SignatureLineFormatter INSTANCE = new SignatureLineFormatter();

   public SignatureLineFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      Pair pair = (Pair)p1;
      return (String)pair.getFirst() + " -> " + ((Number)pair.getSecond()).intValue();
   }
}

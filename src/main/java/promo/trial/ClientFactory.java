/*
 * Builds a new ServerClient on every call; TrialController hands its single instance to
 * LazyKt.lazy.
 */
package promo.trial;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.config.ServerClient;


public final class ClientFactory extends Lambda implements Function0 {
   public static final ClientFactory INSTANCE = new ClientFactory();

   public ClientFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new ServerClient();
   }
}

package promo.trial;

import app.config.ServerClient;

import functions.Function0;
import lambdas.LambdaBase;

public final class ClientFactory extends LambdaBase implements Function0 {
   public static final ClientFactory INSTANCE = new ClientFactory();

   public ClientFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new ServerClient();
   }
}

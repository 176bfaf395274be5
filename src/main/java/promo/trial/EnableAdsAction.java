package promo.trial;

import app.background.tasks.TaskScheduler;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

public final class EnableAdsAction extends LambdaBase implements Function0 {
   public static final EnableAdsAction INSTANCE = new EnableAdsAction();

   public EnableAdsAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      TaskScheduler.INSTANCE.setDozeMode(true);
      return Unit.INSTANCE;
   }
}

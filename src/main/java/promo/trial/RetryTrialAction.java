package promo.trial;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

public final class RetryTrialAction extends LambdaBase implements Function0 {
   public final DefaultIcon target;

   public RetryTrialAction(DefaultIcon target) {
      super(0);
      this.target = target;
   }

   @Override
   public Object invoke() {
      TrialController.applyTrial(false, this.target);
      return Unit.INSTANCE;
   }
}

/*
 * Delayed follow-up that reruns TrialController.applyTrial with firstRun false for the same
 * config, so the stored expiry is not reread and no further retry is queued.
 */
package promo.trial;

import app.settings.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RetryTrialAction extends Lambda implements Function0 {
   public final AppConfig target;

   public RetryTrialAction(AppConfig target) {
      super(0);
      this.target = target;
   }

   @Override
   public Object invoke() {
      TrialController.applyTrial(false, this.target);
      return Unit.INSTANCE;
   }
}

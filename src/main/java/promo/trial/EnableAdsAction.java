/*
 * Stateless singleton action that, when run, calls setDozeMode(true) on the shared TaskScheduler;
 * ActivateTrialAction queues it 1750 ms after a fast answer.
 */
package promo.trial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;


public final class EnableAdsAction extends Lambda implements Function0 {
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

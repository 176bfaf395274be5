package promo.trial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;


public final class ResetTrialAction extends Lambda implements Function0 {
   public final boolean enabled;
   public final DefaultIcon target;

   public ResetTrialAction(boolean enabled, DefaultIcon target) {
      super(0);
      this.enabled = enabled;
      this.target = target;
   }

   @Override
   public Object invoke() {
      if (!this.enabled && this.target.active) {
         TaskScheduler.settings.scheduleSecondReminder(false);
         DefaultIcon target = this.target;
         target.active = false;
         target.refresh();
      }
      return Unit.INSTANCE;
   }
}

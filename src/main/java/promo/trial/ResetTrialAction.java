/*
 * Failure callback for the trial check. When the check was not the first run and the config is
 * active, it cancels the second reminder, marks the config inactive and refreshes it. On the first
 * run, or for an inactive config, it does nothing.
 */
package promo.trial;

import app.settings.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;


public final class ResetTrialAction extends Lambda implements Function0 {
   public final boolean enabled;
   public final AppConfig target;

   public ResetTrialAction(boolean enabled, AppConfig target) {
      super(0);
      this.enabled = enabled;
      this.target = target;
   }

   @Override
   public Object invoke() {
      if (!this.enabled && this.target.active) {
         TaskScheduler.startupTask.scheduleSecondReminder(false);
         AppConfig target = this.target;
         target.active = false;
         target.refresh();
      }
      return Unit.INSTANCE;
   }
}

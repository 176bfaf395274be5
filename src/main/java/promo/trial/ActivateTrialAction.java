/*
 * Success callback for the trial check. When run, it marks the given AppConfig active, refreshes
 * it and schedules the second reminder. It may queue EnableAdsAction when the answer came fast,
 * and when notify is set it queues a RetryTrialAction one day later.
 */
package promo.trial;

import app.settings.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;

import app.http.JsonUtils;

public final class ActivateTrialAction extends Lambda implements Function0 {
   public final long startTime;
   public final AppConfig target;
   public final boolean notify;

   public ActivateTrialAction(long startTime, AppConfig target, boolean notify) {
      super(0);
      this.startTime = startTime;
      this.target = target;
      this.notify = notify;
   }

   @Override
   public Object invoke() {
      RequestScheduler scheduler = RequestScheduler.INSTANCE;
      // a quick answer also switches the ads flag on shortly afterwards
      if (!(this.startTime + 35 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) {
         scheduler.scheduleDelayed(1750L, EnableAdsAction.INSTANCE);
      }

      AppConfig target = this.target;
      target.active = true;
      target.refresh();
      TaskScheduler.startupTask.scheduleSecondReminder(true);
      // notify carries applyTrial's firstRun. The retry calls applyTrial(false, ...), so its own
      // success queues no further retry.
      if (this.notify) {
         scheduler.scheduleDelayed(JsonUtils.daysToMillis(1), new RetryTrialAction(this.target));
      }
      return Unit.INSTANCE;
   }
}

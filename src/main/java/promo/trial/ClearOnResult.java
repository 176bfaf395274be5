/*
 * Result callback for the purchase report. A false result clears pendingKey, switches off all
 * three PromoState flags and their reminder schedules, and caches the time one week ahead. A true
 * result changes nothing.
 */
package promo.trial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.store.AppCache;

import app.strings.StringDecoder;
import app.http.JsonUtils;

public final class ClearOnResult extends Lambda implements Function1 {
   public final PromoState state;

   public ClearOnResult(PromoState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object o) {
      // The argument is unboxed from a Boolean, so a null or non-Boolean result throws here.
      if (!(Boolean) o) {
         PromoState.pendingKey = null;
         PromoState state = this.state;
         state.trialActive = false;
         state.adsActive = false;
         state.packActive = false;
         AppStartupTask settings = TaskScheduler.startupTask;
         settings.scheduleFirstReminder(false);
         settings.scheduleWithDelay(false, 0);
         settings.scheduleThirdReminder(false);
         String key = StringDecoder.decode(-5947168007686878776L);
         long week = JsonUtils.daysToMillis(7);
         // The corrected current time plus seven days, stored as decimal text.
         String nextCheck = String.valueOf(System.currentTimeMillis() + RequestScheduler.clockOffsetMs + week);
         AppCache.INSTANCE.putGlobalValue(key, nextCheck);
      }
      return Unit.INSTANCE;
   }
}

/*
 * Checks whether a newly built account's player accepts the given URL. If it does, an
 * OpenDialogTask for the account, source, activity and providers screen is posted to the
 * main-thread handler. If it does not, the error_occurred message is shown in the activity.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.playback.ProviderRepository.Account;
import app.playback.BaseSource;
import app.settings.StringUtils;

public final class ConnectTask extends Lambda implements Function0 {
   public final Account listener;
   public final String url;
   public final Activity activity;
   public final BaseSource channelData;
   public final ProvidersScreen onFinished;

   public ConnectTask(Account listener, String url, Activity activity, BaseSource channelData, ProvidersScreen onFinished) {
      super(0);
      this.listener = listener;
      this.url = url;
      this.activity = activity;
      this.channelData = channelData;
      this.onFinished = onFinished;
   }

   @Override
   public Object invoke() {
      if (listener.getPlayer().accepts(url)) {
         // delay is always -1, so the first branch runs and the task goes through post with no
         // delay; the postDelayed branch is not reached with this value.
         long delay = Integer.valueOf(-1).longValue();
         // The three leading nulls fill OpenDialogTask's first parameters; only the account,
         // source, activity and screen are supplied.
         OpenDialogTask task = new OpenDialogTask(null, null, null, listener, channelData, activity, onFinished);
         if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
         } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
         }
      } else {
         // The message is shown through ChannelManager.instance, with null passed as the final
         // argument.
         StringUtils.showMessage(wl.beast.reloaded.R.string.error_occurred, ChannelManager.instance, activity, null);
      }

      return Unit.INSTANCE;
   }
}

/*
 * Builds a new active Account from a provider source and an entered URL, then schedules a
 * ConnectTask to check whether the URL is accepted. The account gets a resolved name and a player
 * made by the source's factory. The player's settings are pointed back at the account before the
 * task is scheduled.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.naming.AccountNameResolver;
import app.http.RequestScheduler;
import app.playback.ProviderRepository.Account;
import app.playback.BaseSource;

public final class StartConnectAction extends Lambda implements Function1 {
   public final BaseSource channelData;
   public final Activity activity;
   public final ProvidersScreen listener;

   public StartConnectAction(BaseSource channelData, Activity activity, ProvidersScreen listener) {
      super(1);
      this.channelData = channelData;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public Object invoke(Object o) {
      String url = (String)o;
      Account it = new Account(this.channelData.key, this.channelData.getTitle(), null, null, null, null, null, this.channelData, 124);
      // The name is resolved only after construction, so the resolver sees the key, the title and
      // the source already set.
      it.name = AccountNameResolver.INSTANCE.resolveName(it, null);
      // The factory receives the account itself, so the player is built for this specific account.
      it.player = this.channelData.factory.invoke(it);
      it.getPlayer().settings = it;
      it.active = true;
      // The ConnectTask receives the same source, activity and providers screen that this action
      // was built with.
      RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ConnectTask(it, url, this.activity, this.channelData, this.listener), 1);
      return Unit.INSTANCE;
   }
}

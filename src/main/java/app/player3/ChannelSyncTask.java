/*
 * Applies saved service credentials to provider accounts, reloads the channel repository, then
 * schedules or drops each account in the media library. invoke first restores and saves the
 * account passed in. For every source whose key has a credentials pair in the config, it takes the
 * first account of that type, or builds a new one. It copies the url, login and password onto that
 * account and activates and saves it only when needed. If the reload succeeds, the dialog's
 * onClose callback runs; otherwise a ConditionalRunner holding the dialog is posted to the main
 * handler.
 */
package app.player3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.DispatchTask;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.SingleSourceProvider;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.settings.AppSettings;
import app.http.RequestScheduler;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChannelSyncTask extends Lambda implements Function0 {
  public final List<BaseSource> channels;
  public final ProviderRepository.Account animationTimedOut;
  public final boolean quiet;
  /**
   * Dialog whose onClose callback runs after a successful reload, and which is handed to
   * ConditionalRunner when the reload returns false.
   */
  public final ProviderSettings<ProviderSettings.Config> dialog;
  public final ProviderSettings.Config config;

  @Override // Function0
  public Object invoke() {
    ProviderRepository providerRepository = ProviderRepository.INSTANCE;
    providerRepository.restoreAccount(this.animationTimedOut);
    providerRepository.addOrUpdateAccount(this.animationTimedOut, AppSettings.Companion.getDefault());
    for (BaseSource channel : this.channels) {
      // Sources with no entry in credentialsByService are skipped entirely; the lookup uses the
      // source's key string.
      Pair pair = this.config.credentialsByService.get(channel.key);
      if (pair != null) {
        String str2 = channel.key;
        ProviderRepository.Account accountByType = null;
        // The first account whose type equals the source key wins; any later account of the same
        // type is left untouched.
        Iterator<ProviderRepository.Account> iterator = ProviderRepository.INSTANCE.getAccounts(false).iterator();
        while (iterator.hasNext()) {
          ProviderRepository.Account candidate = iterator.next();
          if (Intrinsics.areEqual(candidate.type, str2)) {
            accountByType = candidate;
            break;
          }
        }
        if (accountByType == null) {
          // A newly built account is only saved if the activation branch below runs for it.
          accountByType = new ProviderRepository.Account(channel.key, channel.getTitle(), null, null, null, null, null, channel, 124);
        }
        accountByType.url = channel.parentKey;
        String str3 = (String) pair.getFirst();
        accountByType.login = str3;
        String str4 = (String) pair.getSecond();
        accountByType.pass = str4;
        // An account that is already active keeps its flag and is not saved again here, so its new
        // url and credentials are only set on the object. A null login or password leaves an
        // inactive account inactive.
        if (!accountByType.active && str3 != null && str4 != null) {
          accountByType.active = true;
          providerRepository.restoreAccount(accountByType);
          providerRepository.addOrUpdateAccount(accountByType, AppSettings.Companion.getDefault());
        }
      }
    }
    // The quiet flag is passed inverted as the reload's second argument; the dialog's outcome
    // depends only on the boolean this returns.
    if (ChannelRepository.reload(TaskScheduler.channelRepository, !this.quiet, null, null, 2)) {
      this.dialog.onClose.invoke();
    } else {
      ProviderSettings<ProviderSettings.Config> setupDialog = this.dialog;
      // The delay is -1, which is not positive, so the runner is posted at once rather than
      // delayed.
      long longValue = Integer.valueOf(-1).longValue();
      ConditionalRunner conditionalRunner = new ConditionalRunner(null, null, null, setupDialog);
      if (longValue <= 0) {
        RequestScheduler.mainHandler.getValue().post(conditionalRunner);
      } else {
        RequestScheduler.mainHandler.getValue().postDelayed(conditionalRunner, longValue);
      }
    }
    // Runs after the reload, over every account from getAccounts(false). Active accounts get a
    // DispatchTask for a single-source provider scheduled on the task scheduler; inactive ones are
    // removed from the media library.
    for (ProviderRepository.Account account : ProviderRepository.INSTANCE.getAccounts(false)) {
      TaskScheduler scheduler = TaskScheduler.INSTANCE;
      if (account.active) {
        MediaLibrary sourceRegistry = TaskScheduler.mediaLibrary;
        Objects.requireNonNull(sourceRegistry);
        scheduler.schedule(10, new DispatchTask(sourceRegistry, new SingleSourceProvider(account)));
      } else {
        TaskScheduler.mediaLibrary.removeEntry(account);
      }
    }
    return Unit.INSTANCE;
  }

  public ChannelSyncTask(ProviderRepository.Account account, List<BaseSource> list, boolean quiet, ProviderSettings<ProviderSettings.Config> setupDialog, ProviderSettings.Config config) {
    super(0);
    this.animationTimedOut = account;
    this.channels = list;
    this.quiet = quiet;
    this.dialog = setupDialog;
    this.config = config;
  }
}

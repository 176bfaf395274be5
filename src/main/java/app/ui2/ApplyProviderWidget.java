/*
 * Dialog that applies one provider account. setUpDialog fills the title from the account, hides
 * the close button, schedules ApplyAction on TaskScheduler and then shows the dialog. ApplyAction
 * saves the account and may deactivate the other accounts. It reloads channels and media-library
 * data, and logs a flag under the status sink's key when no account was active beforehand.
 * Progress text goes out through postStatus and the final result through updateStatus; both post
 * tasks to the handler held by RequestScheduler.mainHandler rather than touching the views
 * directly. StatusUpdateTask then appends the result and reveals the close button.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.actions.ChannelManager;
import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelRepository;
import app.background.tasks.DispatchTask;
import app.background.tasks.ProgramLoader;
import app.background.tasks.TaskScheduler;
import app.dlna.SingleSourceProvider;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.player3.ClickDispatcher;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.StringUtils;
import wl.beast.reloaded.R;

@SuppressLint("SetTextI18n")
public final class ApplyProviderWidget extends BaseDialog {
    /**
     * Account being applied. ApplyAction saves it, compares it by equals against the stored
     * accounts, and reads its active flag and name.
     */
    public final ProviderRepository.Account provider;
    /**
     * Its key is passed to AnalyticsLog.logFlag. By default it is whatever provider.getProvider()
     * returns.
     */
    public final BaseSource statusSink;
    /**
     * When true, ChannelRepository.reload gets a null source instead of this account.
     */
    public final boolean replaceExisting;
    public final Function0<Unit> onDone;

    /**
     * Set by setUpDialog. postStatus and updateStatus pass only a WeakReference to it into their
     * posted tasks.
     */
    public TextView statusView;
    /**
     * Hidden in setUpDialog, and made visible and focused by StatusUpdateTask.
     */
    public View closeButton;

    // Bits of defaultsMask mark arguments that take their default value.
    public ApplyProviderWidget(ProviderRepository.Account provider, boolean replaceExisting, BaseSource statusSink, Function0 onDone, int defaultsMask) {
        super(6);
        // Bit 4 replaces statusSink with provider.getProvider(), so a caller setting bit 4 may
        // pass null for statusSink.
        if ((defaultsMask & 4) != 0) {
            statusSink = provider.getProvider();
        }

        // Bit 2 forces replaceExisting to false and bit 8 forces onDone to null. For example, mask
        // 14 (4 + 2 + 8) defaults all three arguments.
        if ((defaultsMask & 2) != 0) {
            replaceExisting = false;
        }

        if ((defaultsMask & 8) != 0) {
            onDone = null;
        }

        this.provider = provider;
        this.replaceExisting = replaceExisting;
        this.statusSink = statusSink;
        this.onDone = onDone;
    }

    /**
     * Called by ApplyAction and ErrorMessageAction. delayMs is -1, so the delayMs <= 0 branch runs
     * and the TextAppender is posted without delay. The TextAppender gets the widget, the status
     * text and only a weak reference to statusView.
     */
    public static final void postStatus(ApplyProviderWidget widget, String status) {
        TextView statusView = widget.statusView;
        long delayMs = Integer.valueOf(-1).longValue();
        WeakReference reference = new WeakReference<>(statusView);
        TextAppender task = new TextAppender(null, reference, null, widget, status);
        if (delayMs <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_provider_widget;
    }

    @Override
    public void setUpDialog(Activity hostActivity) {
        super.setUpDialog(hostActivity);
        // Only the title lookup is null-checked. The layout must contain the close view, or
        // setVisibility below throws.
        TextView titleView = (TextView) this.getDialog().findViewById(R.id.apply_provider_widget_title);
        if (titleView != null) {
            titleView.setText(this.provider.name);
        }
        this.statusView = (TextView) this.getDialog().findViewById(R.id.apply_provider_widget_status);
        this.closeButton = this.getDialog().findViewById(R.id.apply_provider_widget_close);

        // The close button stays hidden until StatusUpdateTask makes it visible when the apply
        // run ends.
        this.closeButton.setVisibility(View.GONE);
        this.closeButton.setOnClickListener(new ClickDispatcher(this, 2));

        // Local class, so invoke can read provider, replaceExisting, statusSink and hostActivity.
        // It runs where TaskScheduler runs it, not inside setUpDialog.
        final class ApplyAction extends Lambda implements Function0
        {
            ApplyAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ProviderRepository repository = ProviderRepository.INSTANCE;
                // Both flags are captured before the account is saved. repoWasEmpty records
                // whether no account was active, and pastConfigured whether this account was
                // already in the stored list.
                boolean repoWasEmpty = !repository.hasActiveAccounts();
                boolean pastConfigured = repository.getAccounts(true).contains(provider);
                // The other accounts are switched off only when this one is active and the
                // application is not busy. The message appears whenever at least one other stored
                // account exists, even if that account was already inactive.
                if (provider.active && !OttApplication.NONE.getInstance().isBusy()) {
                    // Deactivate every other provider so that only this one stays active
                    boolean enforced = false;
                    for (Object entry : repository.getAccounts(true))
                    {
                        ProviderRepository.Account acc = (ProviderRepository.Account) entry;
                        if (!Intrinsics.areEqual(acc, provider)) {
                            acc.active = false;
                            enforced = true;
                        }
                    }
                    if (enforced) {
                        StringUtils.showMessage(R.string.only_1_active, ChannelManager.instance, hostActivity, null);
                    }
                }

                // restoreAccount runs before addOrUpdateAccount. The media-library entry is
                // removed only for an inactive account.
                repository.restoreAccount(provider);
                repository.addOrUpdateAccount(provider, AppSettings.Companion.value());
                if (!provider.active) {
                    TaskScheduler.mediaLibrary.removeEntry(provider);
                }
                // Channels are reloaded for an active account, and also for a formerly configured
                // account that may now be inactive.
                if (provider.active || pastConfigured) {

                    ChannelRepository channelRepository = TaskScheduler.channelRepository;
                    // With replaceExisting the reload gets a null source; otherwise it gets this
                    // account.
                    ProviderRepository.Account source = replaceExisting ? null : provider;
                    // A false result ends the run only when getNeedsWomlv() is false: the error
                    // text is posted, the failure flag is logged for a previously empty
                    // repository, the status is set to failure and invoke returns. Otherwise a
                    // message built from the account name and the media-library string is posted,
                    // and the run continues.
                    if (!ChannelRepository.reload(channelRepository, false, new ErrorMessageAction(ApplyProviderWidget.this), source, 1)) {
                        if (!provider.getNeedsWomlv()) {
                            String errorMessage = hostActivity.getString(R.string.settings_provider_select_error_live);

                            ApplyProviderWidget.postStatus(ApplyProviderWidget.this, errorMessage);

                            if (repoWasEmpty)
                                AnalyticsLog.logFlag(statusSink.key, false);

                            updateStatus(false);
                            return Unit.INSTANCE;
                        }

                        ApplyProviderWidget.postStatus(ApplyProviderWidget.this, provider.name + ": " + (OttApplication.NONE.getInstance()).getString(R.string.settings_media_library) + "!");
                    }
                }

                // An active account gets a media-library DispatchTask for this single source. A
                // newly added account also gets the program loader call (unless getNeedsWomlv() is
                // true) and a state-change broadcast.
                if (provider.active) {
                    TaskScheduler.INSTANCE.schedule(10, new DispatchTask(TaskScheduler.mediaLibrary, new SingleSourceProvider(provider)));
                    if (!pastConfigured) {
                        if (!provider.getNeedsWomlv()) {
                            ProgramLoader.obtainHolderDefault(TaskScheduler.programLoader, false, 1);
                        }

                        Broadcaster.INSTANCE.notifyStateChanged(provider, true);
                    }
                }

                // Reached on every path that does not return early, so success is reported even
                // when the reload failed for an account with getNeedsWomlv() true.
                if (repoWasEmpty)
                    AnalyticsLog.logFlag(statusSink.key, true);

                ApplyProviderWidget.this.updateStatus(true);
                return Unit.INSTANCE;
            }
        }
        ApplyAction applyAction = new ApplyAction();
        // The apply work is only scheduled here. The dialog is shown right after, while that work
        // may still be running.
        TaskScheduler.INSTANCE.schedule(10, applyAction);
        this.getDialog().show();
    }

    /**
     * Posts a StatusUpdateTask carrying success and a weak reference to statusView. As in
     * postStatus, delayMs is -1, so the task is posted without delay.
     */
    public final void updateStatus(final boolean success) {
        TextView view = statusView;
        long delayMs = Integer.valueOf(-1).longValue();
        WeakReference reference = new WeakReference<>(view);
        StatusUpdateTask task = new StatusUpdateTask(null, reference, null, this, success);
        if (delayMs <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
        }
    }
}

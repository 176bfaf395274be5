/*
 * Builds the action sheet for one show and the title search behind it. showOptions adds a status
 * line with the airing time, and watch-later and auto-switch entries while the show has not ended.
 * It also adds search and continue-watching entries when a provider offers catch-up, then presents
 * the sheet. Each entry's action is a local Lambda class that reads the outer show and works
 * through TaskScheduler's schedulers. showSearchResults either reports no matches or posts a task
 * that lists them.
 */
package app.ui2;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.actions.EpisodeFinder;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.background.tasks.SyncScheduler;
import app.background.tasks.TaskScheduler;
import app.background.tasks.UpdateNotifier;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.player3.AppState;
import app.player3.OttApplication;
import app.store.EpgSection;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import wl.beast.reloaded.R;

public final class ShowActionSheet {
    public final Activity activity;
    public final Episode show;
    public final Function0<Unit> onDismiss;

    // The dismiss callback is kept and handed to the sheet.
    public ShowActionSheet(Episode show, Activity activity, Function0 onDismiss, int mask) {
        this.show = show;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    /**
     * Finds episodes matching show.title and gives them to a ShowArchiveListRunnable, with
     * openChannelShow as the pick handler. onEmpty runs only when nothing is found, after the
     * no-results message.
     */
    public static final void showSearchResults(Activity activity, Epg show, Function0 onEmpty, Function2 openChannelShow) {
        // The ArrayList copy gives the runnable its own list of results.
        ArrayList options = new ArrayList<>(EpisodeFinder.INSTANCE.findEpisodes(show.title, true));
        if (options.isEmpty()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.future_show_sheet_search_none), null);
            onEmpty.invoke();
        } else {
            // The delay is fixed at -1, so the immediate post branch is the one taken.
            long delay = Integer.valueOf(-1).longValue();
            ShowArchiveListRunnable task = new ShowArchiveListRunnable(null, null, null, show, options, activity, openChannelShow);
            // A non-positive delay posts the task at once.
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
    }

    public final void showOptions() {
        // The dismiss callback passed on is this.onDismiss, as given to the constructor.
        BottomSheet sheet = new BottomSheet(show.getLabel(), this.onDismiss, false, 4);
        // The status line holds the start date, the start time, a hyphen and the end time, all
        // taken from the show's millisecond timestamps.
        BottomSheet.addStatus(sheet, TimeFormatter.formatYearMonthDay(show.getStartMillis()) + " " + TimeFormatter.formatHourMinuteCurrent(show.getStartMillis()) + "-" + TimeFormatter.formatHourMinuteCurrent(show.getEndMillis()), null, 2);
        long endMillis = show.getEndMillis();
        // An ended show, whose end is not after the offset-adjusted current time, gets no
        // watch-later entries.
        if (endMillis > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            // Whether the show is already scheduled decides between one checked remove entry and
            // the unchecked add and auto-switch entries.
            if (TaskScheduler.syncScheduler.contains(show.toModel())) {
                // Removes every pending entry that belongs to this show.
                final class RemoveFromWatchLaterAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        SyncScheduler scheduler = TaskScheduler.syncScheduler;
                        Episode current = ShowActionSheet.this.show;
                        // An empty scheduler skips both the scan and the saves.
                        if (!scheduler.entries.isEmpty()) {
                            // The scan runs over a list copy, and removal happens in a later loop,
                            // so the map is never changed while it is being iterated.
                            Iterable snapshot = MapsKt.toList(scheduler.entries);
                            ArrayList matches = new ArrayList<>();
                            for (Object element : snapshot) {
                                Pair entry = (Pair) element;
                                SyncScheduler.PendingEntry pending = (SyncScheduler.PendingEntry) entry.getSecond();
                                // An entry matches when its separator equals the show's providerId
                                // and its start time equals the show's start.
                                if (Intrinsics.areEqual(pending.item.separator, current.providerId) && pending.item.startTime == current.getStartMillis()) {
                                    matches.add(element);
                                }
                            }
                            if (!matches.isEmpty()) {
                                for (Pair entry : (ArrayList<Pair>) matches) {
                                    scheduler.entries.remove(entry.getFirst());
                                }
                                // Both saved lists are written again, or the removed entry comes back
                                // at the next start.
                                for (ExportKey key : new ExportKey[]{ExportKey.URGENT, ExportKey.NORMAL}) {
                                    ArrayList<Epg> items = new ArrayList<>();
                                    for (SyncScheduler.PendingEntry pending : scheduler.entries.values()) {
                                        // Urgent entries are written under URGENT and the rest
                                        // under NORMAL, so each remaining entry lands in exactly
                                        // one list.
                                        if (pending.urgent == (key == ExportKey.URGENT)) {
                                            items.add(pending.item);
                                        }
                                    }
                                    key.save(new SettingsSnapshot(0, null, null, new EpgSection(items), 7));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public RemoveFromWatchLaterAction() {
                        super(0);
                    }
                }
                // This entry is shown checked because the show is already scheduled. Picking it
                // runs the removal.
                BottomSheet.addItem(sheet, null, R.string.future_show_sheet_add_wl_title, null, 0, null, false, false,
                        null, null, null, null, Boolean.TRUE, false, null, null, null, null, null, new RemoveFromWatchLaterAction(), 260093);
            } else {
                Boolean checked;
                final class AddWatchLaterAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // Passes true as the second argument, while the auto-switch action below
                        // passes false; that is the only difference between the two actions.
                        TaskScheduler.syncScheduler.addEntry(ShowActionSheet.this.show, true);
                        return Unit.INSTANCE;
                    }

                    public AddWatchLaterAction() {
                        super(0);
                    }
                }
                // checked is captured here so the auto-switch entry below shows the same unchecked
                // state.
                BottomSheet.addItem(sheet, null, R.string.future_show_sheet_add_wl_title, null, 0, null, false, false,
                        null, null, null, null, checked = Boolean.FALSE, false, null, null, null, null, null, new AddWatchLaterAction(), 260093);
                final class AddAutoSwitchAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        TaskScheduler.syncScheduler.addEntry(ShowActionSheet.this.show, false);
                        return Unit.INSTANCE;
                    }

                    public AddAutoSwitchAction() {
                        super(0);
                    }
                }
                BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.future_show_sheet_autoswitch_wl), 0, null, 0,
                        null, false, true, null, null, null, null, checked, false, null, null, null, null, null, new AddAutoSwitchAction(),
                        260030);
            }
        }

        ProviderRepository providers = ProviderRepository.INSTANCE;
        // The search entry is offered only when anyHasCatchup() is true.
        if (providers.anyHasCatchup()) {
            final class StartSearchAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The share dialog action is scheduled with zero delay instead of running
                    // inside this callback.
                    RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ShareDialogAction(ShowActionSheet.this), 1);
                    return Unit.INSTANCE;
                }

                public StartSearchAction() {
                    super(0);
                }
            }
            BottomSheet.addItem(sheet, null, R.string.future_show_sheet_search_title, null, 0, null, false, false,
                    null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z2, null, null, null, false, null, null, null, null,
                    null, new StartSearchAction(), 261885);
        }

        if (providers.anyHasCatchup()) {
            // The continue-watching entry also requires AppState.isLoggedIn to be false.
            if (!AppState.isLoggedIn) {
                final class AddToContinueWatchingAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        SyncScheduler scheduler = TaskScheduler.syncScheduler;
                        // The show's Epg model and the scheduler are wrapped in an UpdateNotifier,
                        // which TaskScheduler then schedules.
                        Epg model = ShowActionSheet.this.show.toModel();
                        UpdateNotifier task = new UpdateNotifier(model, scheduler);
                        TaskScheduler.INSTANCE.schedule(10, task);
                        return Unit.INSTANCE;
                    }

                    public AddToContinueWatchingAction() {
                        super(0);
                    }
                }
                BottomSheet.addItem(sheet, null, R.string.show_menu_add_to_cont_watching, null, 0, null, false, true,
                        null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t2, null, null, null, false, null, null, null,
                        null, null, new AddToContinueWatchingAction(), 261821);
            }
        }

        // The sheet is presented only after all applicable entries are added, so their on-screen
        // order follows the checks above.
        sheet.present(activity);
    }
}

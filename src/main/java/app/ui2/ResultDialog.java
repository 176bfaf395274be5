/*
 * Program guide dialog. setUpDialog builds the base dialog, sets the guide background alpha from a
 * setting, and creates a ProgramGuide whose channel, episode and episode-options callbacks forward
 * to the functions given at construction. When dismissOnSelect is false, the dialog stays open
 * after picks. In that case it registers a lifecycle listener on its owning BaseActivity, which
 * moves the guide to the last watched channel and a fresh time window. The TV_GUIDE action closes
 * the dialog through the base key handling.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.ActivityState;
import app.brightness.BaseActivity;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.epg.EpgState;
import app.epg.ProgramGuide;
import app.epg.ProgramGuideHost;
import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.settings.ErrorOption;
import app.store.ExportKey;
import app.store.SettingsSnapshot;

import app.http.JsonUtils;



import java.util.Iterator;
import java.util.Map;


import wl.beast.reloaded.R;

public final class ResultDialog extends BaseDialog {
    public final boolean dismissOnSelect;
    public final Category category;
    public final Channel item;
    public final Function2<Channel, Category, Unit> onSelect;
    public final Function3<Episode, Channel, Category, Unit> onSelectWithState;

    public ResultDialog(boolean dismissOnSelect, Category category, Channel channel,
                 Function2<? super Channel, ? super Category, Unit> onSelect,
                 Function3<? super Episode, ? super Channel, ? super Category, Unit> onSelectWithState) {
        super(5);

        this.dismissOnSelect = dismissOnSelect;
        this.category = category;
        this.item = channel;
        this.onSelect = (Function2<Channel, Category, Unit>) onSelect;
        this.onSelectWithState = (Function3<Episode, Channel, Category, Unit>) onSelectWithState;
    }

    @Override
    public boolean handleAction(ErrorOption action) {
        // Returning true for TV_GUIDE makes DialogKeyListener dismiss the dialog; any other action
        // is left unhandled.
        return action == ErrorOption.TV_GUIDE;
    }

    @Override
    public void setUpDialog(final Activity activity) {
        super.setUpDialog(activity);
        final AppSettings settings = AppSettings.GUIDE_TRANSPARENCY;
        // Alpha is 1 minus the setting read as a percentage: 25 gives 0.75 and 100 gives 0.
        getDialog().findViewById(R.id.tv_guide_back).setAlpha(1.0f - ((float) AppSettings.getInt(settings, false, 1, null)) / 100.0f);
        final ProgramGuideHost host = new ProgramGuideHost(getDialog());
        final boolean dismissOnSelect = this.dismissOnSelect;
        final Category category = this.category;
        final Channel channel = this.item;
        final class SelectCallback extends Lambda implements Function2 {
            SelectCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Channel channel = (Channel) obj;
                Category category = (Category) obj2;
                // Dismissal comes before the callback, so onSelect runs with the dialog already
                // closing.
                if (ResultDialog.this.dismissOnSelect) {
                    ResultDialog.this.getDialog().dismiss();
                }
                ResultDialog.this.onSelect.invoke(channel, category);
                return Unit.INSTANCE;
            }
        }
        final class SelectEpisodeCallback extends Lambda implements Function3 {
            SelectEpisodeCallback() {
                super(3);
            }

            @Override
            public final Object invoke(Object arg0, Object arg1, Object arg2) {
                Episode p = (Episode) arg0;
                Channel p1 = (Channel) arg1;
                Category p2 = (Category) arg2;
                // Same order as the channel callback: dismiss when asked to, then forward episode,
                // channel and category.
                if (ResultDialog.this.dismissOnSelect) {
                    ResultDialog.this.getDialog().dismiss();
                }
                ResultDialog.this.onSelectWithState.invoke(p, p1, p2);
                return Unit.INSTANCE;
            }
        }
        final class ShowEpisodeActions extends Lambda implements Function1 {
            ShowEpisodeActions() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Episode episode = (Episode) obj;
                // Each call opens a new ShowActionSheet for the given episode on the dialog's
                // activity.
                new ShowActionSheet(episode, activity, null, 4).showOptions();
                return Unit.INSTANCE;
            }
        }
        final ProgramGuide guide = new ProgramGuide(activity, host, dismissOnSelect, channel, category, new SelectCallback(), new SelectEpisodeCallback(), new ShowEpisodeActions());
        // Only a dialog that stays open after selection follows activity state; otherwise no
        // listener is added.
        if (!this.dismissOnSelect) {
            // Refreshes the guide to the last watched channel and the current time window when the activity reports state 1.
            final class StateListener extends Lambda implements Function1 {
                StateListener() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    ActivityState event = (ActivityState) obj;
                    if (event.i == 1) {
                        SettingsSnapshot snapshot = ExportKey.LAST_WATCHED.load();
                        ChannelRepository repository = TaskScheduler.channelRepository;
                        Map<String, String> values;
                        String channelId;
                        // A missing snapshot or values map gives a null channel id, which is
                        // passed to the lookup as is.
                        if (snapshot != null && (values = snapshot.values) != null) {
                            channelId = values.get("channel");
                        } else {
                            channelId = null;
                        }
                        Channel channelItem = ChannelRepository.findChannel(repository, channelId, null, 2);
                        Map<String, String> values2;
                        String categoryId;
                        if (snapshot != null && (values2 = snapshot.values) != null) {
                            categoryId = values2.get("category");
                        } else {
                            categoryId = null;
                        }
                        Category categoryItem = ChannelRepository.findCategory(repository, categoryId, null, 2);
                        // Without a stored category, the found channel's own category is used.
                        if (categoryItem == null && channelItem != null) {
                            categoryItem = channelItem.category;
                        }
                        guide.lastShownProgram = null;
                        EpgState _this_ = guide.state;
                        // Start is the corrected time floored to a multiple of JsonUtils.minutesToMillis(30); with a
                        // step of 100 and a time of 1250 the start is 1200.
                        long slots = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.minutesToMillis(30);
                        _this_.startTime = JsonUtils.minutesToMillis(30) * slots;
                        EpgState _this_2 = guide.state;
                        long slots2 = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.minutesToMillis(30);
                        long windowStart = JsonUtils.minutesToMillis(30) * slots2;
                        // The end lies JsonUtils.minutesToMillis(360) after the floored start.
                        _this_2.endTime = JsonUtils.minutesToMillis(360) + windowStart;
                        guide.updateTimeline();
                        // With no category resolved, the guide reselects its current filter and
                        // selected channel; with no filter, nothing is selected.
                        if (categoryItem != null) {
                            guide.selectChannel(categoryItem, channelItem);
                        } else {
                            EpgState stateRec = guide.state;
                            Category filter = stateRec.filter;
                            if (filter != null) {
                                guide.selectChannel(filter, stateRec.selectedChannel);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            final GuardedDialog guarded = getDialog();
            final StateListener stateListener = new StateListener();
            final Activity owner = guarded.owner;
            // Only a BaseActivity owner can hold the listener; any other owner gets none.
            BaseActivity bact = owner instanceof BaseActivity ? (BaseActivity) owner : null;
            if (bact != null) {
                // Only one listener per dialog id is kept.
                final String key = String.valueOf(guarded.requestId);
                Pair<String, Function1<ActivityState, Unit>> removeStale = null;
                Iterator<Pair<String, Function1<ActivityState, Unit>>> iterator = bact.lifecycleListeners.iterator();
                while (iterator.hasNext()) {
                    Pair<String, Function1<ActivityState, Unit>> it = iterator.next();
                    if (Intrinsics.areEqual(it.getFirst(), key)) {
                        removeStale = it;
                        break;
                    }
                }
                // Removing the entry with the same key before adding keeps repeated setups of one
                // dialog from stacking listeners.
                if (removeStale != null) {
                    bact.lifecycleListeners.remove(removeStale);
                }
                bact.lifecycleListeners.add(new Pair(key, stateListener));
            }
            // Set whenever the dialog stays open after selection, whether or not a listener could
            // be added.
            guarded.removeOnDismiss = true;
        }
        // The dialog is shown only after the guide and any listener are in place.
        getDialog().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.tvg_screen_rc;
    }
}

/*
 * Live TV screen that builds a ConfigController over the inflated list view on its first start and
 * reopens details for the last watched item on later starts. On the first start, onStart picks a
 * starting category and channel from the first source that yields both: contentProvider, the
 * launch intent's "bread" extra, startup setting "126", then the LAST_WATCHED snapshot. The
 * presenter is built only once the channel repository has channels. The presenter gets
 * PlayDialogLauncher and PlayLauncher, which start playback with a breadcrumb. The loaded flag,
 * set at the end of every onStart, limits setting "126" to the first start and lifts the resume
 * preference check on later ones.
 */
package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.Map;

import studio.daldefen.ottnavigator.ui.views.ListWDesc;

import app.actions.ChannelManager;
import app.store.EpgSection;
import app.epg3.Epg;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.BaseFragment;
import app.brightness.Bread;
import app.http.JsonUtils;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.playback.ProviderRepository;
import app.settings.Preferences;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.ui2.ConfigController;
import app.ui2.ShowDescriptionUpdate;

/**
 * Live TV screen. The first Q call, while player is null, picks a starting category and channel
 * and builds the ConfigController. Later calls reopen details for the last watched item.
 */
public final class LiveTvFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and handed to the ConfigController when it is built, so it must be
     * non-null before onStart builds the presenter.
     */
    public ListWDesc listView;
    /**
     * False until the first onStart finishes. While false, startup setting "126" may choose the
     * channel and resuming needs RESUME_LAST_CHANNEL >= 0. Once true, the last watched pair is
     * used whenever both parts resolve.
     */
    public boolean loaded;
    /**
     * When set, its pair is used as the starting selection as-is, even if it returns null, and no
     * other source is consulted.
     */
    public Function0<? extends Pair<? extends Category, Channel>> contentProvider;
    /**
     * Null until PresenterInit runs. Its nullness decides whether onStart picks a starting
     * selection or reopens details for the last watched item.
     */
    public ConfigController player;

    /**
     * Wraps a no-argument action; invoke runs it and returns Unit.INSTANCE.
     */
    public static final class PendingAction extends Lambda implements Function0 {
        public final Function0<Unit> action;

        /**
         * Keeps the action as given; nothing runs until invoke is called.
         */
        public PendingAction(Function0<Unit> action) {
            super(0);
            this.action = action;
        }

        @Override
        public Object invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getLayoutResId() {
        return wl.beast.reloaded.R.layout.live_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // listView is looked up only after super.onCreateView has inflated the layout, so it is set before onStart
        // passes it to the presenter.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        listView = (ListWDesc) onCreateView.findViewById(wl.beast.reloaded.R.id.list_holder);
        return onCreateView;
    }

    @Override
    public void onStart() {
        // Stays null when no source yields both a category and a channel. The presenter then
        // starts with no category or channel.
        Pair pair2 = null;
        super.onStart();
        // Also true on later starts if an earlier start found no channels and skipped building the
        // presenter, so the selection is chosen again.
        if (player == null) {
            Function0 provider = contentProvider;
            // Pick the first category and channel: provider, launch breadcrumb, startup setting, then last watched.
            found:
            {
                if (provider != null) {
                    pair2 = (Pair) provider.invoke();
                } else {
                    ConfigController epgPresenter = player;
                    boolean z = false;
                    if (epgPresenter != null) {
                        Pair<? extends Category, Channel> pair22 = epgPresenter.focusedPair;
                        Category category = pair22 == null ? null : pair22.getFirst();
                        if (category != null && category.isAdult()) {
                            z = true;
                        }
                    }
                    if ((!z || Preferences.Companion.adultContentAllowed())) {
                        // b0() supplies the host activity. A launch intent may carry a serialized
                        // Bread under "bread", such as one built by PlayDialogLauncher or
                        // PlayLauncher.
                        Intent intent = b0().getIntent();
                        Bread bread = (Bread) (intent == null ? null : intent.getSerializableExtra("bread"));
                        if (bread != null) {
                            Category category2 = bread.findBreadValue();
                            // Takes the first crumb of type 2, the type the launchers use for
                            // channels. For crumbs [type 1 category, type 2 channel], the loop
                            // stops at the second crumb.
                            Iterator<Bread.Crumb> it = bread.crumbs.iterator();
                            Bread.Crumb crumb;
                            while (true) {
                                if (!it.hasNext()) {
                                    crumb = null;
                                    break;
                                } else {
                                    crumb = it.next();
                                    if (crumb.type == 2) {
                                        break;
                                    }
                                }
                            }
                            Object obj2 = crumb == null ? null : crumb.obj;
                            Channel channel = obj2 instanceof Channel ? (Channel) obj2 : null;
                            // Both parts are required; otherwise selection falls through to the
                            // startup setting.
                            if (category2 != null && channel != null) {
                                pair2 = new Pair<>(category2, channel);
                                break found;
                            }
                        }
                        // Applies only on the first start and only when setting "126" passes
                        // nullIfEmpty. The setting is read again to find a category, and that
                        // category's first channel is taken.
                        if (!loaded && JsonUtils.nullIfEmpty(TaskScheduler.startupTask.getSettingValue("126", null)) != null) {
                            ChannelRepository channelRepository = TaskScheduler.channelRepository;
                            Category findChannel = ChannelRepository.findCategory(channelRepository, null, TaskScheduler.startupTask.getSettingValue("126", null), 1);
                            Channel channel2 = (Channel) CollectionsKt.firstOrNull(ChannelRepository.getChannels(channelRepository, findChannel, false, false, false, false, 30));
                            // If the category is not found or has no channels, the last watched
                            // snapshot is tried next.
                            if (findChannel != null && channel2 != null) {
                                pair2 = new Pair<>(findChannel, channel2);
                                break found;
                            }
                        }
                        ChannelRepository channelRepository2 = TaskScheduler.channelRepository;
                        // The snapshot stores the channel and category under "channel" and
                        // "category". The ternaries yield null when there is no snapshot or it has
                        // no values.
                        SettingsSnapshot a = ExportKey.LAST_WATCHED.load();
                        Map<String, String> params;
                        Channel findEntry = ChannelRepository.findChannel(channelRepository2, (a == null || (params = a.values) == null) ? null : params.get("channel"), null, 2);
                        Category findChannel2 = ChannelRepository.findCategory(channelRepository2, (a == null || (params = a.values) == null) ? null : params.get("category"), null, 2);
                        // A channel found without a stored category falls back to the channel's
                        // own category.
                        if (findChannel2 == null && findEntry != null) {
                            findChannel2 = findEntry.category;
                        }
                        // On the first start, resuming needs RESUME_LAST_CHANNEL >= 0. With a
                        // value of -1, pair2 stays null and the presenter opens with nothing
                        // selected. After the first start, the saved pair is used whenever both
                        // parts resolve.
                        if ((loaded || Preferences.getInt$default(Preferences.RESUME_LAST_CHANNEL, false, 1, null) >= 0) && findChannel2 != null && findEntry != null) {
                            pair2 = new Pair<>(findChannel2, findEntry);
                        }
                    }
                }
            }
            // Copied to a final local so the local PresenterInit class can capture it.
            final Pair selected = pair2;
            final class PresenterInit extends Lambda implements Function0 {
                public PresenterInit() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    LiveTvFragment liveTvFragment = LiveTvFragment.this;
                    androidx.fragment.app.p_2 b0 = liveTvFragment.b0();
                    Pair<Category, Channel> pair23 = selected;
                    Category category = pair23 != null ? pair23.getFirst() : null;
                    Channel channel = pair23 != null ? pair23.getSecond() : null;
                    // Replaces player, so later onStart calls take the reopen branch.
                    // PlayDialogLauncher receives (category, channel) and PlayLauncher receives
                    // (category, channel, episode, position).
                    liveTvFragment.player = new ConfigController(b0, listView, false, category, null, channel, new PlayDialogLauncher(LiveTvFragment.this), new PlayLauncher(LiveTvFragment.this), null);
                    return Unit.INSTANCE;
                }
            }
            PresenterInit presenterInit = new PresenterInit();
            // With no channels in the repository, the presenter is not built and player stays
            // null. Since loaded still becomes true, the next attempt skips setting "126".
            if (ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, true, 11).isEmpty()) {
                if (CollectionsKt.firstOrNull(ProviderRepository.INSTANCE.getAccounts(true)) != null) {
                    new PendingAction(presenterInit);
                }
            } else {
                // Channels exist, so the presenter is built immediately with the chosen selection.
                presenterInit.invoke();
            }
        } else {
            // Reopen the details for the last watched channel or archive entry.
            ChannelRepository channelRepository3 = TaskScheduler.channelRepository;
            SettingsSnapshot a2 = ExportKey.LAST_WATCHED.load();
            Map<String, String> params;
            Channel findEntry2 = ChannelRepository.findChannel(channelRepository3, (a2 == null || (params = a2.values) == null) ? null : params.get("channel"), null, 2);
            Category findChannel3 = ChannelRepository.findCategory(channelRepository3, (a2 == null || (params = a2.values) == null) ? null : params.get("category"), null, 2);
            if (findChannel3 == null && findEntry2 != null) {
                findChannel3 = findEntry2.category;
            }
            // Only an "archive" snapshot gives an episode, built from the first EPG of its
            // EpgSection. When n is true, a2 is non-null, so a2.section can be read.
            boolean n = Intrinsics.areEqual((a2 == null || (params = a2.values) == null) ? null : params.get("type"), "archive");
            Epg episodes = n ? ((EpgSection) a2.section).epgs.get(0) : null;
            ConfigController epgPresenter2 = player;
            if (epgPresenter2 != null) {
                // Clears any previously chosen program before the details are reopened.
                epgPresenter2.selectedProgram = null;
                if (findChannel3 == null) {
                    // Without a saved or derived category, the presenter's focused category is
                    // used.
                    findChannel3 = epgPresenter2.focusedPair.getFirst();
                }
                // Archive snapshot: the saved channel. Saved live channel: null, with the channel
                // passed as the focus object instead. No saved channel: the focused channel.
                Channel channel3 = episodes != null ? findEntry2 : findEntry2 != null ? null : epgPresenter2.focusedPair.getSecond();
                Object focus = null;
                // Focus is the archived episode, else the saved channel, else null.
                if (episodes != null) {
                    focus = new Episode(episodes);
                } else if (findEntry2 != null) {
                    focus = findEntry2;
                }
                ConfigController.openDetails(epgPresenter2, findChannel3, channel3, focus, false, new ShowDescriptionUpdate(epgPresenter2), 8);
            }
        }
        // Set after both branches, so the first-start-only rules apply to just one onStart call.
        loaded = true;
    }

    @Override
    public boolean onBackPressed() {
        // Back presses go to the presenter only outside TV mode. Returning false leaves the press
        // to the default handling.
        if (!ChannelManager.instance.isTvMode()) {
            ConfigController epgPresenter = player;
            if (epgPresenter != null && ConfigController.handleBackPress(epgPresenter, 0, true, false, 5)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getAnalyticsName() {
        return "live";
    }
}

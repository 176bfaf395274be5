/*
 * Fragment for the browse screen. It picks a layout, builds a SearchPanel over the inflated view
 * around a ChannelMenu, and hands back presses to the panel's close callback. Clicking an episode
 * looks up its channel, logs the channel and show, builds a three-level breadcrumb (category,
 * channel, episode) and starts playback. The menu's other callback reloads the active
 * HomeFragment. presenter is only assigned in onCreateView, so onBackPressed expects the view to
 * have been created first.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.brightness.BaseFragment;
import app.brightness.Bread;
import app.browse2.ChannelMenu;
import app.browse2.SearchPanel;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.playback.AnalyticsLog;
import app.settings.CodecUtils;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

public final class BrowseFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and read by onBackPressed, which dereferences it without a check.
     */
    public SearchPanel presenter;

    @Override
    public int getLayoutResId() {
        // The layout depends on whether ChannelManager reports the host as a ready main activity. If so
        // the vertical layout is used, otherwise the default browse layout.
        return ChannelManager.instance.isMainActivityReady(b0()) ? R.layout.d_list_browser_vertical : R.layout.d_list_browser;
    }

    /**
     * Always reports the back press as consumed and leaves the actual closing to the panel's
     * callbacks.
     */
    @Override
    public boolean onBackPressed() {
        SearchPanel searchPanel = this.presenter;
        if (searchPanel == null) {
            searchPanel = null;
        }
        searchPanel.callbacks.onClose();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment inflates the layout chosen by getLayoutResId, and the SearchPanel then
        // takes over that view group.
        ViewGroup viewGroup = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        androidx.fragment.app.p_2 activity = b0();

        // Reloads the home screen of the hosting MainActivity.
        final class ReloadHome extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // When g() returns null or a host that is not a MainActivity, nothing is reloaded.
                androidx.fragment.app.p_2 current = BrowseFragment.this.g();
                MainActivity mainActivity;
                if (current instanceof MainActivity) {
                    mainActivity = (MainActivity) current;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    // The reload happens only when the MainActivity has an active player fragment.
                    HomeFragment homeFragment = mainActivity.getActivePlayer();
                    if (homeFragment != null) {
                        HomeFragment.reload(homeFragment, true, true, false, 4);
                    }
                }
                return Unit.INSTANCE;
            }

            ReloadHome() {
                super(0);
            }
        }

        // Starts archive playback of the selected episode on its channel.
        final class EpisodeClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Episode episode = (Episode) o;
                Objects.requireNonNull(episode);
                // The channel is found by the episode's providerId. If no channel matches, the
                // click does nothing and no analytics are logged.
                Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, episode.providerId, null, 2);
                if (channel != null) {
                    AnalyticsLog.logPair("archive_channel", channel.name);
                    AnalyticsLog.logPair("archive_show", episode.getDisplayTitle());
                    Launcher launcher = PlaybackController.LAUNCHER;
                    androidx.fragment.app.p_2 host = BrowseFragment.this.b0();
                    Category category = channel.category;
                    // Crumb levels are 1 for the category, 2 for the channel and 3 for the
                    // episode. When the channel has no category, a level-1 crumb is still added
                    // holding that null category, so the path keeps three entries.
                    Bread bread = new Bread();
                    if (category != null) {
                        CodecUtils.addEntry(1, category, bread.crumbs);
                    } else {
                        bread.crumbs.add(new Bread.Crumb(1, channel.category));
                    }
                    app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
                    app.settings.CodecUtils.addEntry(3, episode, bread.crumbs);
                    // Type 1 together with an Episode is the same combination PlaybackTask uses
                    // when it resumes a programme. The launch starts from the host activity b0().
                    Launcher.launch$default(launcher, host, 1, channel, episode, bread, 0L, null, false, false, 0, 992);
                }
                return Unit.INSTANCE;
            }

            EpisodeClick() {
                super(1);
            }
        }

        // Both callbacks are set on the menu before SearchPanel receives it, so the panel gets a
        // fully wired menu.
        ChannelMenu menu = new ChannelMenu(b0(), new ReloadHome());
        menu.onChannelSelected = new EpisodeClick();
        this.presenter = new SearchPanel(viewGroup, activity, menu, false);
        return viewGroup;
    }

    @Override
    public String getAnalyticsName() {
        return "browse";
    }
}

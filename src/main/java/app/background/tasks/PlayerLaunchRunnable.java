/*
 * Starts playback of a VOD item from the main handler. It picks the player from the
 * PLAYER_TYPE_KEY setting and the internal and external flags. The built-in activity gets title,
 * description, URL, user agent, referer, name, season, episode and episode name as intent extras.
 * The other paths pass the URL and formatted title to ExternalLauncher. History is updated only
 * when the launch succeeds, and onDone runs after that. An exception stops both steps and is
 * reported instead.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.playback.ExternalLauncher;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.VodPlayActivity;

public final class PlayerLaunchRunnable implements Runnable {
    public final boolean $internal;
    public final MediaLibrary $state;
    public final VodItem $item;
    public final Activity $activity;
    public final String $url;
    public final boolean $external;
    public final Function0 $onDone;

    @Override
    public final void run() {
        // Starts as true, so the built-in activity path, which returns no result, counts as
        // launched.
        boolean launched = true;
        try {
            String playerType = AppSettings.getString(AppSettings.PLAYER_TYPE_KEY, false, 1, null);
            // The built-in activity is used only when the setting is "internal" and the internal
            // flag is false. With that flag true, an "internal" setting falls through to the
            // branches below.
            if (!$internal && Intrinsics.areEqual(playerType, "internal")) {
                // The item is kept weakly in the library state before the activity starts.
                $state.activeRootRef = new WeakReference<>($item);
                Activity activity = $activity;
                Intent intent = new Intent($activity, VodPlayActivity.class);
                intent.putExtra("vod_title", $item.info.formatTitle());
                intent.putExtra("vod_desc", $item.info.getDescription());
                intent.putExtra("vod_url", $url);
                ProviderRepository providerRepository = ProviderRepository.INSTANCE;
                // The provider lookup runs once here for the user agent and again below for the
                // referer. When no provider is found, the extra is put as null.
                PlaylistSource source = ProviderRepository.findPlayerForItem(providerRepository, $item, false, 2);
                intent.putExtra("vod_ua", source != null ? source.getUserAgent(null) : null);
                PlaylistSource refererSource = ProviderRepository.findPlayerForItem(providerRepository, $item, false, 2);
                intent.putExtra("vod_ref", refererSource != null ? refererSource.getReferer(null) : null);
                intent.putExtra("vod_name", $item.info.title);
                intent.putExtra("vod_season", $item.info.seasonNumber);
                intent.putExtra("vod_ep", $item.info.episodeNumber);
                intent.putExtra("vod_ep_name", $item.info.subtitle);
                activity.startActivity(intent);
            } else if (Intrinsics.areEqual(playerType, "chooser")) {
                ExternalLauncher.LaunchRequest request = new ExternalLauncher.LaunchRequest($activity, true);
                request.setUri($url);
                request.setText($item.info.formatTitle());
                launched = ExternalLauncher.launchExternal(request, 2);
            } else if (!Intrinsics.areEqual(playerType, "external") && $external) {
                ExternalLauncher.LaunchRequest request = new ExternalLauncher.LaunchRequest($activity, true);
                request.setUri($url);
                request.setText($item.info.formatTitle());
                launched = ExternalLauncher.launchExternal(request, 2);
            } else {
                ExternalLauncher.LaunchRequest request = new ExternalLauncher.LaunchRequest($activity, $external);
                request.setUri($url);
                request.setText($item.info.formatTitle());
                launched = ExternalLauncher.launchExternal(request, 2);
            }

            // A failed external launch leaves history untouched, but onDone below still runs.
            if (launched) {
                $state.updateHistory($item);
            }

            Function0 onDone = $onDone;
            if (onDone != null) {
                onDone.invoke();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /**
     * The three WeakReference arguments are not stored; DelayedLaunchAction passes null for them.
     */
    public PlayerLaunchRunnable(WeakReference reference1, WeakReference reference2, WeakReference reference3, boolean internal, MediaLibrary state, VodItem item, Activity activity, String url, boolean external, Function0 onDone)
    {
        this.$internal = internal;
        this.$state = state;
        this.$item = item;
        this.$activity = activity;
        this.$url = url;
        this.$external = external;
        this.$onDone = onDone;
    }
}

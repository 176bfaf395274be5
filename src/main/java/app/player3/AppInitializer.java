/*
 * Writes this build's branding into shared static hooks at construction: menu providers, a
 * broadcast listener, the source list and account filter, default settings, feature flags and
 * update addresses. Most hooks are singleton lambdas from this package; the listener is the only
 * stateful part, switching reminderPending through delayed status checks whose callbacks set it.
 * Every assignment writes a static field, so constructing a second instance overwrites the same
 * hooks and adds a second listener.
 */
package app.player3;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.background.tasks.Broadcaster;
import app.background.tasks.TaskScheduler;
import app.config.ServerClient;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.brightness.BaseActivity;
import app.playback.ProviderRepository;
import app.playback.SectionListFactory;
import app.playback.BaseSource;
import app.playback.UpdateChecker;
import app.settings.ActionMenu;
import app.settings.AppSettings;
import app.settings.ProviderOptions;

import android.app.Activity;
import android.os.Build;




import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.StringDecoder;

public final class AppInitializer {

    /**
     * Set to true by the FlagSetTask or FlagEnabler callbacks handed to sendStatusCheck, and
     * cleared inside the task that onRefresh schedules.
     */
    public boolean reminderPending;

    public AppInitializer() {
        ActionMenu.actionProvider = ChannelListProvider.instance;

        // Only onStop and onRefresh do anything; every other event is ignored.
        Broadcaster.listeners.add(new Broadcaster.Listener() {
            @Override
            public void onClear() {
            }

            @Override
            public void onError(BaseActivity error) {
            }

            @Override
            public void onMessage(String url, String message) {
            }

            @Override
            public void onQueueUpdated(VodItem item) {
            }

            @Override
            public void onReady() {
            }

            @Override
            public void onTrackStarted(Channel channel) {
            }

            @Override
            public void onTrackChanged(Channel previous, Episode episode) {
            }

            @Override
            public void onProgress(Channel channel, Episode episode, long position) {
            }

            @Override
            public void onPaused(ProviderRepository.Account account) {
            }

            @Override
            public void onResumed(ProviderRepository.Account account) {
            }

            @Override
            public void onActivity(Activity activity) {
            }

            @Override
            public void onStop() {
                // After a delay of 10 in the scheduler's units, sends a status check tagged with
                // the same type string that ChannelFilter compares against; its callback sets
                // reminderPending.
                TaskScheduler.INSTANCE.schedule(10, new Function0() {
                    @Override public Unit invoke() {
                        ServerClient client = new ServerClient();
                        client.sendStatusCheck("beastreloaded",
                                new FlagSetTask(AppInitializer.this));
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public void onRefresh() {
                // Nothing happens on refresh until a status check callback has set the flag.
                if (AppInitializer.this.reminderPending) {
                    TaskScheduler.INSTANCE.schedule(10, new Function0() {
                        @Override public Unit invoke() {
                            // The flag is cleared when the task runs, not when it is scheduled, so
                            // several refreshes before the delay elapses each schedule a task and
                            // each sends its own check.
                            AppInitializer.this.reminderPending = false;
                            ServerClient client = new ServerClient();
                            client.sendStatusCheck("beastreloaded",
                                    new FlagEnabler(AppInitializer.this));
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        });

        // BaseSource reads the source list and account filter; ChannelFilter admits an account
        // without a URL, or one of this build's type whose URL hash matches.
        BaseSource.cachedSettings = ChannelsProvider.instance;
        BaseSource.filter = ChannelFilter.instance;

        // Inner option list whose only item supplies ExtraItemsProvider, which forwards to
        // whatever secondaryActionProvider holds at call time.
        List<ProviderOptions> options = Collections.singletonList(new ProviderOptions(
                false, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null,
                null, false, null, ExtraItemsProvider.instance, false, false, false, false, 4063231));

        // Outer menu entry using the about title, contact text and number providers, carrying the
        // inner list as one of its arguments.
        List<ProviderOptions> result = Collections.singletonList(new ProviderOptions(
                false, AboutTitleProvider.instance, null, ContactTextProvider.instance, NumberProvider.instance,
                null, null, null, null,
                null, null, null, options, null,
                null, false, null, null, false, false, false, false, 4190181));

        StringDecoder.decode(-5947258086035977784L);
        ActionMenu.listMapper = new ListFilter(result);

        // AppSettings.defaultValues is changed in place: putAll below replaces any existing
        // default for these six keys and leaves all other keys as they were.
        HashMap<String, String> defaults = AppSettings.defaultValues;
        Map<String, String> overrides = MapsKt.mapOf(
                new Pair<String, String>(AppSettings.CLIENT_ID.key, "redcly2"),
                new Pair<String, String>(AppSettings.SECURE_MODE.key, "false"),
                new Pair<String, String>(AppSettings.PROVIDER_TYPE.key, "prov"),
                new Pair<String, String>(AppSettings.DEFAULT_ZERO.key, "0"),
                new Pair<String, String>(AppSettings.LEVEL.key, "hard"),
                new Pair<String, String>(AppSettings.OFFSET.key, "-99")
        );

        defaults.putAll(overrides);
        ActionMenu.LabelHolder.titleProvider = VersionInfoProvider.instance;

        ActionMenu.FeatureFlags.showAdvancedOptions = false;
        ActionMenu.FeatureFlags.showHeaderIcons = true;
        ActionMenu.FeatureFlags.showSubtitles = true;
        UpdateChecker.urlProvider = UpdateUrlProvider.instance;

        // On API level 24 and above the secondary provider is SectionListFactory; below that it
        // keeps its previous value, and if that is null ExtraItemsProvider returns an empty list.
        if (Build.VERSION.SDK_INT >= 24) {
            ActionMenu.secondaryActionProvider = SectionListFactory.INSTANCE;
        }

        // Both update hooks return fixed addresses: the JSON address for the update check and the
        // APK address through changelogFormatter.
        UpdateChecker.changelogFormatter = ApkUrlProvider.instance;
    }
}

/*
 * Startup dispatcher posted on HomeFragment's handler. It reposts itself every 200 ms until its
 * flags are ready, then takes the first path that applies: an external channel tag (with an
 * optional time) launches live or archive playback; a cached VOD separator opens that folder or
 * item; and when OttApplication reports busy, a lock channel or the last-watched entry is resumed.
 * It clears the one-shot owner fields externalTag, timeOffsetPair and cachedText once it acts on
 * them. If nothing launches, finishStartup runs only under the two fallback conditions at the end.
 */
package app.player3;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import app.background.tasks.ChannelRepository;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.channelmenu.VodFragment;
import app.content.Category;
import app.content.ChannelMenu;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.settings.AppSettings;
import app.settings.CodecUtils;
import app.settings.SettingKeys;
import app.store.ExportKey;
import app.store.EpgSection;
import app.store.SettingsSnapshot;
import player2.PlaybackController;
import player2.PlaybackController.Launcher;

public final class PlaybackTask implements Runnable {
    /**
     * HomeFragment whose handler reposts this task and whose one-shot fields decide which path
     * runs.
     */
    public final HomeFragment owner;

    public PlaybackTask(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void run() {
        // Retries every 200 ms until the startup flags 8 and 2 are both set.
        if ((FlagsHolder.flags & 8) != 8 || (FlagsHolder.flags & 2) != 2) {
            // The owner's handler is read again on every retry.
            Handler handler = this.owner.handler;
            if (handler == null) {
                handler = null;
            }
            handler.postDelayed(this, 200L);
            return;
        }
        // externalTag is cleared only when it resolves to a channel. An unknown tag is left set,
        // and the task falls through to the VOD and resume checks.
        String str = this.owner.externalTag;
        if (str != null) {
            Channel findEntry = ChannelRepository.findChannel(TaskScheduler.channelRepository, str, null, 2);
            if (findEntry != null) {
                Pair pair = this.owner.timeOffsetPair;
                // timeOffsetPair.first is a start time in the same millisecond scale as
                // hoursToMillis. When no programme is found at that time, a programme starting
                // there and spanning hoursToMillis(3) is built instead.
                Epg epg = pair != null ? TaskScheduler.programLoader.findProgramAt(findEntry, ((Number) pair.getFirst()).longValue(), false) : null;
                if (epg == null && pair != null) {
                    long start = ((Number) pair.getFirst()).longValue();
                    epg = new Epg(start, app.http.JsonUtils.hoursToMillis(3) + ((Number) pair.getFirst()).longValue(), findEntry.number);
                }
                HomeFragment homeFragment = this.owner;
                // Both fields are cleared before launching so the tag is acted on only once.
                homeFragment.externalTag = null;
                homeFragment.timeOffsetPair = null;
                Category category;
                // If alwaysAllChannels is on, the all category is used. Otherwise the cached
                // KidsModeCache value decides, and when it is unset it is filled from
                // useAllCategory. A true value selects the all category and false selects
                // favorites.
                if (!AppSettings.getBoolean(AppSettings.alwaysAllChannels, false, 1, null)) {
                    Boolean bool = app.kids.KidsModeCache.value;
                    boolean useAll;
                    if (bool != null) {
                        useAll = bool;
                    } else {
                        useAll = AppSettings.getBoolean(AppSettings.useAllCategory, false, 1, null);
                        app.kids.KidsModeCache.value = useAll;
                    }
                    if (!useAll) {
                        category = ChannelMenu.favoriteCategory.getValue();
                    } else {
                        category = ChannelMenu.allCategory.getValue();
                    }
                } else {
                    category = ChannelMenu.allCategory.getValue();
                }
                Bread bread = new Bread();
                // If the chosen category is null, the channel's own category fills level 1 of the
                // breadcrumb.
                if (category != null) {
                    CodecUtils.addEntry(1, category, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(1, findEntry.category));
                }
                app.settings.CodecUtils.addEntry(2, findEntry, bread.crumbs);
                // Without a programme (no time pair was given) playback starts as type 0. With
                // one, it starts as type 1 with an Episode.
                if (epg == null) {
                    Launcher.launch$default(PlaybackController.LAUNCHER, this.owner.b0(), 0, findEntry, null, bread, 0L, null, false, false, 0, 992);
                    return;
                } else {
                    Launcher.launch$default(PlaybackController.LAUNCHER, this.owner.b0(), 1, findEntry, new Episode(epg), bread, 0L, null, false, false, 0, 992);
                    return;
                }
            }
        }
        HomeFragment homeFragment2 = this.owner;
        if (homeFragment2.cachedText != null) {
            // The VOD path waits on bit 128, reposting every 200 ms, and leaves cachedText set
            // while it waits so the next run takes the same path.
            if ((FlagsHolder.flags & 128) != 128) {
                Handler handler2 = this.owner.handler;
                (handler2 != null ? handler2 : null).postDelayed(this, 200L);
                return;
            }
            // Linear search over the whole tree for the first item whose info.separator equals
            // cachedText.
            Collection items = MediaLibrary.collectTree$default(TaskScheduler.mediaLibrary, null, 1);
            VodItem vodItem = null;
            for (Object item : items) {
                if (Intrinsics.areEqual(((VodItem) item).info.separator, this.owner.cachedText)) {
                    vodItem = (VodItem) item;
                    break;
                }
            }
            if (vodItem != null) {
                // The item's parent is replaced with the all group before it is opened.
                vodItem.parent = TaskScheduler.mediaLibrary.createAllGroup();
            }
            // Cleared whether or not a match was found. An unmatched value is dropped, and the
            // task ends without the resume or finishStartup steps.
            this.owner.cachedText = null;
            if (vodItem != null) {
                // An item with children opens as a folder in VodFragment. A leaf item goes
                // straight to scheduleLaunch.
                if (!vodItem.children.isEmpty()) {
                    HomeFragment homeFragment3 = this.owner;
                    VodFragment vodFragment = new VodFragment();
                    vodFragment.pendingDir = vodItem;
                    homeFragment3.openSection("vod", vodFragment, false, BitFlagCheck.INSTANCE);
                    return;
                } else {
                    MediaLibrary.scheduleLaunch$default(TaskScheduler.mediaLibrary, this.owner.b0(), vodItem, false, false, null, 28);
                    return;
                }
            }
            return;
        }
        // The resume path needs an attached activity. With none, handled stays false.
        androidx.fragment.app.p_2 activity = homeFragment2.g();
        boolean handled = false;
        if (activity != null) {
            OttApplication ottApplication = OttApplication.NONE;
            if (OttApplication.getInstance().isBusy()) {
                GroupResolver sourceResolver = GroupResolver.instance;
                ChannelRepository repository = TaskScheduler.channelRepository;
                // The lockOnCallPref channel takes precedence, and last-watched resume is tried
                // only when it does not resolve.
                Channel findEntry2 = ChannelRepository.findChannel(repository, SettingKeys.lockOnCallPref.value(), null, 2);
                if (findEntry2 != null) {
                    Category category2 = (Category) sourceResolver.invoke(findEntry2, null);
                    // With directPlayback the player starts at once. Otherwise LiveTvFragment
                    // opens with a PairProvider holding the resolved category.
                    if (AppSettings.getBoolean(AppSettings.directPlayback, false, 1, null)) {
                        homeFragment2.launchPlayer(category2, findEntry2);
                    } else {
                        LiveTvFragment liveTvFragment = new LiveTvFragment();
                        PairProvider pairProvider = new PairProvider(category2);
                        liveTvFragment.contentProvider = pairProvider;
                        homeFragment2.openSection("live", liveTvFragment, true, FlagCheck.instance);
                    }
                    AnalyticsLog.logStop();
                    // The delay is always 200, so OpenChannelTask is posted to the main handler
                    // with postDelayed.
                    long delay = Integer.valueOf(200).longValue();
                    OpenChannelTask showDialogTask = new OpenChannelTask(null, null, null, activity, findEntry2, category2);
                    if (delay <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(showDialogTask);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(showDialogTask, delay);
                    }
                    handled = true;
                } else {
                    // A resumeMode of "no" is treated the same as an unset mode, and nothing is
                    // resumed.
                    String resumeMode = AppSettings.getString(AppSettings.resumeMode, false, 1, null);
                    if (Intrinsics.areEqual(resumeMode, "no")) {
                        resumeMode = null;
                    }
                    if (resumeMode == null) {
                        handled = false;
                    } else {
                        // The last-watched snapshot provides the channel, category and type values
                        // used below.
                        SettingsSnapshot entry = ExportKey.LAST_WATCHED.load();
                        if (entry == null) {
                            handled = false;
                        } else {
                            Channel findEntry3 = ChannelRepository.findChannel(repository, entry.values.get("channel"), null, 2);
                            if (findEntry3 == null) {
                                handled = false;
                            } else {
                                Category category3 = (Category) sourceResolver.invoke(findEntry3, entry.values.get("category"));
                                // Setting 136 may name a second channel. When it resolves, that
                                // channel's number is passed to the launch as "channel2".
                                // Otherwise the extra map is null.
                                String channel2Id = app.http.JsonUtils.nullIfBlank(TaskScheduler.startupTask.getSettingValue("136", null));
                                Channel secondChannel;
                                Map singletonMap;
                                if (channel2Id != null && (secondChannel = ChannelRepository.findChannel(repository, channel2Id, null, 2)) != null) {
                                    singletonMap = Collections.singletonMap("channel2", secondChannel.number);
                                } else {
                                    singletonMap = null;
                                }
                                // Type "live" resumes live playback and "archive" resumes a
                                // programme. Any other type leaves handled false.
                                if (Intrinsics.areEqual(entry.values.get("type"), "live")) {
                                    homeFragment2.finishStartup();
                                    AnalyticsLog.logStop();
                                    Launcher launcher = PlaybackController.LAUNCHER;
                                    Bread bread2 = new Bread();
                                    if (category3 != null) {
                                        CodecUtils.addEntry(1, category3, bread2.crumbs);
                                    } else {
                                        bread2.crumbs.add(new Bread.Crumb(1, findEntry3.category));
                                    }
                                    app.settings.CodecUtils.addEntry(2, findEntry3, bread2.crumbs);
                                    Launcher.launch$default(launcher, activity, 0, findEntry3, null, bread2, 0L, singletonMap, false, false, 0, 936);
                                    handled = true;
                                } else if (Intrinsics.areEqual(entry.values.get("type"), "archive")) {
                                    // Only the first programme of the saved section is used.
                                    // Without a section, nothing is resumed.
                                    Epg epg = entry.section != null ? ((EpgSection) entry.section).epgs.get(0) : null;
                                    if (epg == null) {
                                        handled = false;
                                    } else {
                                        // finishStartup runs before the archive-or-live choice, so
                                        // it is called for both outcomes.
                                        homeFragment2.finishStartup();
                                        // Archive resume requires that resumeMode is not "live"
                                        // and that the programme starts at or after
                                        // getArchiveStart(). Otherwise the channel plays in
                                        // mode 0.
                                        if (!Intrinsics.areEqual(resumeMode, "live") && epg.startTime >= findEntry3.getArchiveStart()) {
                                            AnalyticsLog.logStop();
                                            Launcher launcher2 = PlaybackController.LAUNCHER;
                                            Bread bread3 = new Bread();
                                            if (category3 != null) {
                                                CodecUtils.addEntry(1, category3, bread3.crumbs);
                                            } else {
                                                bread3.crumbs.add(new Bread.Crumb(1, findEntry3.category));
                                            }
                                            bread3.crumbs.add(new Bread.Crumb(2, findEntry3));
                                            Launcher.launch$default(launcher2, activity, 1, findEntry3, new Episode(epg), bread3, 0L, singletonMap, false, false, 0, 928);
                                        } else {
                                            AnalyticsLog.logStop();
                                            Launcher launcher3 = PlaybackController.LAUNCHER;
                                            Bread bread4 = new Bread();
                                            if (category3 != null) {
                                                CodecUtils.addEntry(1, category3, bread4.crumbs);
                                            } else {
                                                bread4.crumbs.add(new Bread.Crumb(1, findEntry3.category));
                                            }
                                            app.settings.CodecUtils.addEntry(2, findEntry3, bread4.crumbs);
                                            Launcher.launch$default(launcher3, activity, 0, findEntry3, null, bread4, 0L, singletonMap, false, false, 0, 936);
                                        }
                                        handled = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The fallback below runs only when nothing was launched or opened on the resume path.
        if (handled) {
            return;
        }
        // finishStartup is called when setting 126 is non-blank or alwaysAllChannels is on.
        // Otherwise the task ends without calling it.
        if (app.http.JsonUtils.nullIfBlank(TaskScheduler.startupTask.getSettingValue("126", null)) != null) {
            this.owner.finishStartup();
        } else if (AppSettings.getBoolean(AppSettings.alwaysAllChannels, false, 1, null)) {
            this.owner.finishStartup();
        }
    }
}

/*
 * Decides, before playback starts, whether to stop it, ask the user first, or open it through a
 * scheduled task. intercept checks in order: shutdown, the premium limit on old archive in mode 1,
 * a leave-archive confirmation throttled by lastPromptMillis, the parental unlock dialog, and a
 * sheet offering the newest recent entry from ArchiveCache; otherwise it schedules an OpenTask.
 * Each confirming action either restarts playback through PlayerActivity.startPlaybackDefault or
 * plays the archived Epg directly. Every path returns true except the recent-archive branch when
 * no sheet is shown.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.actions.ChannelManager;
import app.actions.TimeFormatter;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.playback.Flags;
import app.player3.OttApplication;
import app.settings.ActionMenu;
import app.settings.AppSettings;
import app.ui2.BottomSheet;

import app.strings.StringDecoder;
import time.Durations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import studio.daldefen.ottnavigator.PlayerActivity;
import wl.beast.reloaded.R;

public final class PlaybackGate {
    /**
     * Offset-adjusted time of the last confirmed leave prompt. Starting at 0 lets the first check
     * pass, and ConfirmLeave stamps it so that another prompt waits at least a minute.
     */
    public static long lastPromptMillis;

    // Returns true when playback was handled here (blocked, deferred or replaced by a prompt).
    public static final boolean intercept(final PlayerActivity playerActivity, final int mode, final Episode episode, final Channel channel, final Bread bread, final int origin, final boolean keepPosition) {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        // During shutdown nothing is started, but the call still counts as handled.
        if (TaskScheduler.shutdownRequested) {
            return true;
        }
        String none = null;
        boolean notLive = false;
        if (mode == 1) {
            OttApplication app = OttApplication.NONE;
            // The premium limit is checked only when the app is not busy.
            if (!OttApplication.getInstance().isBusy()) {
                RequestScheduler trialClock = RequestScheduler.INSTANCE;
                // Archive items older than 72 hours need premium
                if ((episode != null ? episode.getStartMillis() : System.currentTimeMillis() + RequestScheduler.clockOffsetMs) + ((long) (TimeUnit.HOURS.toMillis(1L) * 72)) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    StringDecoder.decode(-5947167436456228408L);
                    ActionMenu actionMenu = ActionMenu.INSTANCE;
                    OttApplication application = OttApplication.NONE;
                    OttApplication.getSettings().refresh();
                    Flags appFlags = Flags.INSTANCE;
                    if (!Flags.enabled) {
                        boolean enabled = Flags.loaded;
                    }
                    ChannelManager.instance.showMessage(playerActivity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return true;
                }
            }
        }
        RequestScheduler clock = RequestScheduler.INSTANCE;
        // The leave prompt is considered only when the last confirmation is more than one minute
        // old.
        if (lastPromptMillis + TimeUnit.MINUTES.toMillis(1L) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            OttApplication app = OttApplication.NONE;
            // The prompt needs all of these: a busy app, the setting on, mode other than 1, a
            // different channel from the current session's, and session mode 1.
            if (OttApplication.getInstance().isBusy() && AppSettings.isEnabled(AppSettings.ASK_LEAVE_ARCHIVE, false, 1, null) && mode != 1 && !Intrinsics.areEqual(channel, playerActivity.getSession().channel) && playerActivity.getSession().mode == 1) {
                BottomSheet.Companion companion = BottomSheet.companion;
                String string = OttApplication.getInstance().getString(R.string.arch_ask_leave_ask);
                Epg program = PlaybackController.getCurrentEpg$default(playerActivity.getSession(), false, 1);
                // The title stays null when the session has no current programme.
                String title = program != null ? program.formatTitle() : none;
                long timeout = Durations.seconds(10);
                final class ConfirmLeave extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        RequestScheduler promptClock = RequestScheduler.INSTANCE;
                        // Stamped before the restart, so an intercept within the next minute skips
                        // this prompt.
                        PlaybackGate.lastPromptMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        PlayerActivity.startPlaybackDefault(playerActivity, mode, episode, channel, bread, origin, 0L, false, 96);
                        return Unit.INSTANCE;
                    }

                    public ConfirmLeave() {
                        super(0);
                    }
                }
                // The sheet gets a 10-second Timeout and only a confirm action. Either way
                // intercept returns true, so playback waits for that confirmation.
                BottomSheet.Companion.showConfirm(companion, playerActivity, string, title, null, new Timeout(timeout), null, new ConfirmLeave(), 40);
                return true;
            }
        }
        // Channels for which isVisibleInList is true go through the parental unlock dialog first.
        if (channel.isVisibleInList()) {
            final class AfterUnlock extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    PlayerActivity.startPlaybackDefault(playerActivity, mode, episode, channel, bread, origin, 0L, false, 96);
                    return Unit.INSTANCE;
                }

                public AfterUnlock() {
                    super(0);
                }
            }
            // Returns true right after showing the dialog; the playback request is carried on by
            // AfterUnlock.
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, playerActivity, false, new AfterUnlock(), 2);
            return true;
        }
        // Channels without an "ext" extra enter this branch when the setting is on or the player
        // stored for the channel is not 4 (outside). The branch returns false unless a sheet is shown.
        if (channel.extras.get("ext") == null && (AppSettings.isEnabled(AppSettings.ALWAYS_CHECK_ARCHIVE, false, 1, null) || TaskScheduler.startupTask.getChannelPosition(channel) != 4)) {
            // Recent archive is offered only for a channel with archive in mode 0 while the app is
            // busy.
            if (channel.hasArchive && mode == 0) {
                OttApplication app = OttApplication.NONE;
                if (OttApplication.getInstance().isBusy()) {
                    ArchiveCache archiveCache = ArchiveCache.instance;
                    Iterable<ArchiveCache.ArchiveEntry> iterable = ArchiveCache.entries;
                    // Keeps entries whose Epg separator equals the channel number and whose
                    // timestamp is at most six minutes old. Expired entries, stamped 0, drop out.
                    // Example: entries stamped 2, 5 and 7 minutes ago keep the first two.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        ArchiveCache.ArchiveEntry entry = (ArchiveCache.ArchiveEntry) obj;
                        if (Intrinsics.areEqual(entry.getValue.separator, channel.number)) {
                            RequestScheduler entryClock = RequestScheduler.INSTANCE;
                            // Only entries seen recently are offered
                            if (!(Durations.minutes(Integer.valueOf(6)) + entry.description < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) {
                                arrayList.add(obj);
                            }
                        }
                    }
                    // Picks the entry with the largest timestamp; the strict comparison keeps the
                    // earlier entry on a tie. In the example above, the entry from 2 minutes ago
                    // wins.
                    Iterator it = arrayList.iterator();
                    Object newest;
                    if (!it.hasNext()) {
                        newest = null;
                    } else {
                        newest = it.next();
                        if (it.hasNext()) {
                            long newestSeen = ((ArchiveCache.ArchiveEntry) newest).description;
                            do {
                                Object next = it.next();
                                long seen = ((ArchiveCache.ArchiveEntry) next).description;
                                if (newestSeen < seen) {
                                    newest = next;
                                    newestSeen = seen;
                                }
                            } while (it.hasNext());
                        }
                    }
                    final ArchiveCache.ArchiveEntry recent = (ArchiveCache.ArchiveEntry) newest;
                    // With no recent entry, execution falls through to return false.
                    if (recent != null) {
                        ArchiveCache cacheRef = ArchiveCache.instance;
                        final class ResumeArchive extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                // Plays the archived Epg as a new Episode on the requested
                                // channel, passing the entry's item and true.
                                playerActivity.playItem(channel, new Episode(recent.getValue), bread, recent.item, true);
                                PlayerActivity.resetHideTimersDefault(playerActivity, false, 1);
                                return Unit.INSTANCE;
                            }

                            public ResumeArchive() {
                                super(0);
                            }
                        }
                        ResumeArchive resumeArchive = new ResumeArchive();
                        final class PlayLive extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                // The only restart in this method that forwards keepPosition; the
                                // others pass false.
                                PlayerActivity.startPlaybackDefault(playerActivity, mode, episode, channel, bread, origin, 0L, keepPosition, 32);
                                PlayerActivity.resetHideTimersDefault(playerActivity, false, 1);
                                return Unit.INSTANCE;
                            }

                            public PlayLive() {
                                super(0);
                            }
                        }
                        PlayLive playLive = new PlayLive();
                        int shown;
                        // With OFFER_RECENT_ARCHIVE off, no sheet is shown and the method returns
                        // false.
                        if (!AppSettings.isEnabled(AppSettings.OFFER_RECENT_ARCHIVE, false, 1, null)) {
                            shown = 0;
                        } else {
                            TaskScheduler lookupScheduler = TaskScheduler.INSTANCE;
                            ChannelRepository channelRepository = TaskScheduler.channelRepository;
                            // Finds the archived entry's channel by its separator. When none is
                            // found, the status line and the live item's text are null.
                            Channel liveChannel = ChannelRepository.findChannel(channelRepository, recent.getValue.separator, null, 2);
                            Epg archivedEpg = recent.getValue;
                            Episode archived = new Episode(archivedEpg);
                            Episode liveProgram;
                            if (liveChannel != null) {
                                // The current programme of that channel labels the live item.
                                liveProgram = ChannelRepository.currentProgramme(channelRepository, liveChannel, false, 0L, 6);
                            } else {
                                liveProgram = null;
                            }
                            OttApplication liveApp = OttApplication.NONE;
                            String sheetTitle = OttApplication.getInstance().getString(R.string.player_live_recent_archive);
                            // Dismissing the sheet expires the entry and plays live.
                            ClearArchiveAction dismissAction = new ClearArchiveAction(recent, playLive);
                            BottomSheet bottomSheet = new BottomSheet(sheetTitle, dismissAction, false, 4);
                            BottomSheet.addStatus(bottomSheet, liveChannel != null ? liveChannel.getDisplayName() : null, null, 2);
                            // The archive item reads [start-end] label for the archived programme;
                            // choosing it expires the entry and resumes the archive.
                            BottomSheet.addItem(bottomSheet, null, R.string.player_live_recent_archive_archive,
                                    "[" + TimeFormatter.formatHourMinuteCurrent(archived.getStartMillis()) + "-" + TimeFormatter.formatHourMinuteCurrent(archived.getEndMillis()) + "] " + archived.getLabel(), 0, null, false,
                                    false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0, null, null, null, false,
                                    null, null, null, null, null, new ClearArchiveLater(recent, resumeArchive), 261881);
                            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue liveIcon;
                            // The live item shows the current programme when known; choosing it
                            // expires the entry and plays live.
                            BottomSheet.addItem(bottomSheet,
                                    OttApplication.getInstance().getString(R.string.player_live_recent_archive_live), 0,
                                    liveProgram != null
                                    ? new StringBuilder().append('[').append(TimeFormatter.formatHourMinuteCurrent(liveProgram.getStartMillis())).append('-').append(TimeFormatter.formatHourMinuteCurrent(liveProgram.getEndMillis()))
                                    .append("] ").append(liveProgram.getLabel()).toString() : none, 0, null, false, false, null,
                                    liveIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2, null, null, null, false, null,
                                    null, null, null, null, new ClearArchiveRetry(recent, playLive), 261882);
                            // The third item reuses the live icon and does the same as dismissing:
                            // expire, then play live. Because every choice expires the entry, the
                            // same archive is not offered again.
                            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.do_not_offer_any_more), 0,
                                    null, 0, null, false, false, null, liveIcon, null, null, null, false, null, null, null,
                                    null, null, new ClearArchiveAction(recent, playLive), 261886);
                            bottomSheet.present(playerActivity);
                            shown = 1;
                        }
                        // Only a shown sheet counts as handled; otherwise execution reaches return
                        // false.
                        if (shown != 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        // Reached for channels with an ext extra, or when ALWAYS_CHECK_ARCHIVE is off and
        // getChannelPosition returns 4. notLive is never reassigned, so startLive is true exactly
        // when mode is 0.
        boolean startLive = mode == 0 ? true : notLive;
        TaskScheduler runner = TaskScheduler.INSTANCE;
        PlayerSession.Opener.OpenTask openTask = new PlayerSession.Opener.OpenTask(episode, channel, startLive, playerActivity);
        runner.schedule(10, openTask);
        return true;
    }
}

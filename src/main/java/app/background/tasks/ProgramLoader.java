/*
 * Answers guide queries for channels and drives background guide loading. Lookups use a channel's
 * own epgPrograms, else a sessionHolder query by channel number, else the first linked sibling
 * that yields data, and then filter by time. obtainHolder reuses or creates the job held in
 * LoadState.activeJob, which isLoading reads; start, restart and refresh reach it through
 * postTask. markPrograms stores per-channel tz changes and rewrites the stored programs with the
 * shift difference.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;

public final class ProgramLoader extends BaseTaskExecutor {

    // mask bit 8: no count limit, mask bit 16: overlapping = false
    public static List findPrograms(ProgramLoader programLoader, Channel channel, long from, long to, int maxCount, boolean overlapping, int mask) {
        // Mask bit 8 replaces maxCount with Integer.MAX_VALUE, so callers passing 8 can give
        // maxCount 0; bit 16 forces contained matching.
        int limit = (mask & 8) != 0 ? Integer.MAX_VALUE : maxCount;
        if ((mask & 16) != 0) {
            overlapping = false;
        }
        List programs = channel.epgPrograms;
        if (programs == null || programs.isEmpty()) {
            // The channel's own list is used even if it covers other times; the window filter
            // below still applies to it.
            programs = app.actions.Hash.sessionHolder.query(channel.number, from, to);
        }
        // fall back to the guide data of linked channels
        if (programs.isEmpty()) {
            Iterable linked = PlaylistCache.INSTANCE.getSiblings(channel);
            if (linked != null) {
                for (Channel other : (Iterable<Channel>) linked) {
                    // Once one sibling returns programs the rest are skipped, and the channel
                    // itself is never queried again.
                    if (programs.isEmpty() && !Intrinsics.areEqual(channel, other)) {
                        programs = app.actions.Hash.sessionHolder.query(other.number, from, to);
                    }
                }
            }
        }
        ArrayList matching = new ArrayList<>();
        Iterator iter = programs.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Epg program = (Epg) next;
            boolean matches;
            if (overlapping) {
                // Overlap mode keeps programs that intersect [from, to), so start < to and end >
                // from. Example with from 10 and to 20: a program running 5–15 matches here but
                // not in the contained mode below.
                matches = !(program.startTime >= to || program.endTime <= from);
            } else {
                // Contained mode needs start >= from and end < to, so a program ending exactly at
                // to is excluded.
                matches = !(program.startTime < from || program.endTime >= to);
            }
            if (matches) {
                matching.add(next);
            }
        }
        return CollectionsKt.take(matching, limit);
    }

    public static app.epg2.LoadContext obtainHolderDefault(ProgramLoader programLoader, boolean background, int mask) {
        return programLoader.obtainHolder((mask & 1) != 0 ? false : background);
    }

    @Override
    public void start() {
        refresh();
    }

    public void restart() {
        refresh();
    }

    public final void markPrograms(int archiveSize, List<Channel> channels) {
        final int size = archiveSize;
        final HashMap<Channel, Integer> map = new HashMap<>();
        for (Channel channel : channels) {
            ChannelMeta settings = TaskScheduler.metaStore.getItem(channel);
            Integer shift = settings.tz;
            int intValue;
            // A null tz counts as shift 0.
            if (shift != null) {
                intValue = shift;
            } else {
                intValue = 0;
            }
            // Only channels whose stored shift differs from archiveSize are edited and remembered
            // with their previous shift; a new value of 0 is stored as null.
            if (intValue != size) {
                settings.edit(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        ChannelMeta target = (ChannelMeta) o;
                        target.tz = size == 0 ? null : Integer.valueOf(size);
                        return Unit.INSTANCE;
                    }
                });
                map.put(channel, intValue);
            }
        }
        if (!map.isEmpty()) {
            app.http.RequestScheduler.scheduleDelayed$default(app.http.RequestScheduler.INSTANCE, 0L, new Function0() {
                @Override
                public Object invoke() {
                    for (Map.Entry<Channel, Integer> entry : map.entrySet()) {
                        Channel key = entry.getKey();
                        int intValue = entry.getValue().intValue();
                        // For each changed channel, programs from one day before its archive start
                        // up to two days ahead of the offset clock are rewritten.
                        long from = key.getArchiveStart() - app.http.JsonUtils.daysToMillis(1);
                        Iterable programs = app.actions.Hash.sessionHolder.query(key.number, from,
                                System.currentTimeMillis() + app.http.RequestScheduler.clockOffsetMs + app.http.JsonUtils.daysToMillis(2));
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(programs, 10));
                        for (Epg program : (Iterable<Epg>) programs) {
                            // Each copy gets size minus the old shift; example: old shift 2 and
                            // new size 5 give 3, and the copies are then stored back for that
                            // channel.
                            list.add(Epg.copy$default(program, null, Integer.valueOf(-intValue + size), 1, null));
                        }
                        List shifted = CollectionsKt.toList(list);
                        app.actions.Hash.sessionHolder.store(key.number, shifted, true, true);
                    }
                    return Unit.INSTANCE;
                }
            }, 1);
        }
    }

    public final Epg findCurrentProgram(Channel channel, long time) {
        // A null channel, or one with an "ext" entry in extras, gets no lookup and yields null.
        if (channel != null && channel.extras.get("ext") == null) {
            return findProgramAtTime(channel, time, false);
        }
        return null;
    }

    public final Epg findProgramAt(Channel channel, long time, boolean upcoming) {
        if (channel != null && channel.extras.get("ext") == null) {
            return findProgramAtTime(channel, time, upcoming);
        }
        return null;
    }

    public final List<Epg> listPreviousPrograms(Channel channel, int maxCount, long now) {
        if (channel != null && maxCount >= 1) {
            // Mask 24 sets bits 8 and 16, so the search is unbounded and contained. The window
            // reaches back hoursToMillis(3) per requested item but not before the archive start,
            // and takeLast keeps the last maxCount matches.
            return CollectionsKt.takeLast(findPrograms(this, channel,
                    Math.max(channel.getArchiveStart(), now - app.http.JsonUtils.hoursToMillis(Integer.valueOf(3)) * maxCount), now, 0, false, 24), maxCount);
        }
        return EmptyList.INSTANCE;
    }

    public final boolean isLoading() {
        // True from the moment obtainHolder stores a job until its scheduled load clears
        // activeJob.
        return app.player3.LoadState.activeJob.d() != null;
    }

    public final void fillPrograms(Collection<Episode> programs, Channel channel, long from, long to, boolean withPast) {
        programs.clear();
        if (channel.extras.get("ext") != null) {
            return;
        }
        // Mask 8 drops the count limit; withPast selects contained matching, otherwise any program
        // overlapping from..to is kept.
        Iterable found = findPrograms(this, channel, from, to, 0, !withPast, 8);
        Collection converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
        for (Epg program : (Iterable<Epg>) found) {
            converted.add(new Episode(program));
        }
        programs.addAll(converted);
    }

    public final void refresh() {
        // Hands postTask 20 seconds, 5 minutes and true, with a task that requests a foreground
        // load through obtainHolder(false).
        postTask(app.http.JsonUtils.secondsToMillis(20), app.http.JsonUtils.minutesToMillis(5), true, () -> obtainHolder(false));
    }

    public final Epg findProgramAtTime(Channel channel, long time, boolean upcoming) {
        long start;
        // without upcoming, look back ten hours for a program still running at the given time
        if (!upcoming) {
            start = time - 36000000L;
        } else {
            start = time;
        }
        List programs = channel.epgPrograms;
        Object found = null;
        if (programs == null || programs.isEmpty()) {
            // For upcoming lookups the query window runs from time to time plus 36000000 ms
            // instead of ending at time.
            programs = app.actions.Hash.sessionHolder.query(channel.number, start, start + 36000000L);
        }
        if (programs.isEmpty()) {
            Iterable linked = PlaylistCache.INSTANCE.getSiblings(channel);
            if (linked != null) {
                for (Channel other : (Iterable<Channel>) linked) {
                    if (programs.isEmpty() && !Intrinsics.areEqual(channel, other)) {
                        programs = app.actions.Hash.sessionHolder.query(other.number, start, start + 36000000L);
                    }
                }
            }
        }
        Iterator iter = programs.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            Epg program = (Epg) next;
            boolean matches = false;
            if (upcoming) {
                // The first match in list order is returned, which is not necessarily the earliest
                // start; the result is null when nothing matches.
                if (program.startTime > time) {
                    matches = true;
                }
            } else {
                // Running means start <= time < end, so a program ending exactly at time does not
                // count.
                if (program.startTime <= time && program.endTime > time) {
                    matches = true;
                }
            }
            if (matches) {
                found = next;
                break;
            }
        }
        return (Epg) found;
    }

    public final app.epg2.LoadContext obtainHolder(final boolean background) {
        androidx.lifecycle.o_2<app.epg2.LoadContext> live = app.player3.LoadState.activeJob;
        app.epg2.LoadContext current = live.d();
        if (current != null) {
            return current;
        }
        final app.epg2.LoadContext job = new app.epg2.LoadContext(background);
        // The job is published before the load is scheduled, so calls made in the meantime get
        // this job instead of starting a second load.
        live.k(job);
        // Background loads start after 500 ms, foreground ones after 1 ms.
        app.http.RequestScheduler.INSTANCE.scheduleDelayed(Integer.valueOf(background ? 500 : 1).longValue(), new Function0() {
            @Override
            public Object invoke() {
                try {
                    if (background) {
                        app.player3.FlagsHolder.flags |= 0x20;
                    }
                    new app.epg2.EpgLoader(job);
                } finally {
                    // Cleared in finally, so a failing EpgLoader still lets the next obtainHolder
                    // call start a new job.
                    app.player3.LoadState.activeJob.k(null);
                }
                return Unit.INSTANCE;
            }
        });
        return job;
    }
}

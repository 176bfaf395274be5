/*
 * Background step of a row load scheduled by EpgRowView.bind. It builds the program list for the
 * state's current window and wraps it with the key and request id in a CacheStoreTask. That task
 * is posted to RequestScheduler.mainHandler, where it caches the list and shows it if still
 * current. A window out of range while the app is not busy, or an empty loader result, yields one
 * placeholder episode of type 6 that lasts two hours.
 */
package app.epg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.player3.OttApplication;

import app.http.JsonUtils;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import wl.beast.reloaded.R;

public final class ProgramLoadTask extends Lambda implements Function0 {
    public final Channel channel;
    public final EpgRowView holder;
    public final String key;
    public final int requestId;
    public final EpgState state;

    @Override
    public Object invoke() {
        List programs;
        // The window is read when the task runs, while the key was built from startTime at bind
        // time.
        long startTime = state.startTime;
        long endTime = state.endTime;
        loaded:
        {
            // The range check applies only when isBusy returns false; when busy, the loader is
            // asked for any window.
            if (!OttApplication.getInstance().isBusy()) {
                long from = System.currentTimeMillis() + RequestScheduler.clockOffsetMs - JsonUtils.hoursToMillis(4);
                long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                // Outside the range from four hours back to ten hours ahead
                if (!(startTime <= JsonUtils.hoursToMillis(Integer.valueOf(10)) + now && from <= startTime)) {
                    // The placeholder runs from the window start to two hours later, in seconds
                    // cast to int. A start of 3 600 000 ms gives 3600 and 10 800.
                    Episode episode = new Episode(OttApplication.getInstance().getString(R.string.feature_requires_premium), (int) (startTime / 1000), (int) ((JsonUtils.hoursToMillis(Integer.valueOf(2)) + startTime) / 1000), channel.number);
                    episode.type = 6;
                    programs = Collections.singletonList(episode);
                    break loaded;
                }
            }
            ArrayList<Episode> arrayList = new ArrayList<>();
            // The loader appends into arrayList in place, so an unchanged empty list means it
            // found nothing.
            TaskScheduler.programLoader.fillPrograms(arrayList, channel, startTime, endTime, false);
            if (arrayList.isEmpty()) {
                Episode episode = new Episode(OttApplication.getInstance().getString(R.string.no_teleguide), (int) (startTime / 1000), (int) ((JsonUtils.hoursToMillis(Integer.valueOf(2)) + startTime) / 1000), channel.number);
                episode.type = 6;
                arrayList.add(episode);
            }
            programs = arrayList;
        }
        // delay is the constant -1, so the post branch is the one that runs.
        long delay = Integer.valueOf(-1).longValue();
        CacheStoreTask task = new CacheStoreTask(null, null, null, state, key, programs, requestId, holder);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public ProgramLoadTask(Channel channel, EpgState epgState, String key, int requestId, EpgRowView holder) {
        super(0);
        this.channel = channel;
        this.state = epgState;
        this.key = key;
        this.requestId = requestId;
        this.holder = holder;
    }
}

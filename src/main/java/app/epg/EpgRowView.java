/*
 * One channel row of a program guide, built on views looked up inside a dialog. bind shows the
 * channel icon, label and archive marker. It then fills the program strip from
 * EpgState.programCache if that entry is under ten minutes old, or else schedules a
 * ProgramLoadTask whose CacheStoreTask later calls populatePrograms on this row. populatePrograms
 * recycles cells through the shared ViewCache and sizes programs and gaps by their minutes. It
 * then hands the chosen current program to onCurrentProgramChanged, which subclasses override.
 */
package app.epg;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;


import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import u3.ViewCache;


import wl.beast.reloaded.R;

import app.http.JsonUtils;

public class EpgRowView {
    public Channel channel;
    public final LinearLayout epgContainer;
    public final ChannelIconView channelIcon;
    public final View root;
    public final TextView titleView;
    public final View archiveMarker;
    /**
     * Receives the episode of a clicked cell. It starts as NoopSelectionListener, so a click
     * before a real listener is set does nothing.
     */
    public Function1<? super Episode, Unit> onProgramSelected;

    public EpgRowView(Dialog dialog, int rowId) {
        this.root = dialog.findViewById(rowId);
        this.channelIcon = (ChannelIconView) root.findViewById(R.id.channel_icon_view);
        this.titleView = (TextView) root.findViewById(R.id.channel_title);
        this.archiveMarker = root.findViewById(R.id.channel_marker_archive);
        this.epgContainer = (LinearLayout) root.findViewById(R.id.channel_epg_elements);
        this.onProgramSelected = NoopSelectionListener.INSTANCE;
    }

    /**
     * Runs at the end of every populatePrograms with the chosen program or null. It is empty here
     * and overridden by CurrentShowRowView.
     */
    public void onCurrentProgramChanged(EpgState epgState, Episode episode) {
    }

    public final void bind(Channel channel, EpgState state) {
        this.channel = channel;
        View view = this.root;
        // Below, this variable serves as a 0/1 freshness flag for the cache entry, not as a View
        // constant.
        int visibility = 0;
        view.setVisibility(View.VISIBLE);
        this.channelIcon.bind(channel);
        TextView textView = this.titleView;
        ChannelManager uiHelper = ChannelManager.instance;
        // The label comes from ChannelManager and depends on the state's current filter category.
        textView.setText(uiHelper.getNumberedLabel(channel, state.filter));
        if (this.archiveMarker != null) {
            // 0 shows the marker for channels with archive, and 8 hides it.
            this.archiveMarker.setVisibility(channel.hasArchive ? View.VISIBLE : View.GONE);
        }
        // The key joins the channel number and the window start, so channel 5 with startTime 1000
        // gives "5_1000". Moving the window therefore misses earlier entries.
        String str = channel.number + "_" + state.startTime;
        Pair pair = state.programCache.get(str);
        if (pair != null) {
            // Cached programs are used for ten minutes
            if (((Number) pair.getFirst()).longValue() + JsonUtils.minutesToMillis(Integer.valueOf(10)) >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                visibility = 1;
            }
            if (visibility == 0) {
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair != null) {
            populatePrograms(state, (List) pair.getSecond());
            return;
        }
        // The counter value is captured now. If the counter differs when CacheStoreTask runs, the
        // loaded list is cached but not shown in this row.
        int requestId = state.requestCounter.get();
        TaskScheduler.INSTANCE.schedule(10, new ProgramLoadTask(channel, state, str, requestId, this));
    }

    /**
     * Places programs in list order, each cell slotCount pixels wide per minute, then picks the
     * current program and reports it. A gap cell appears only when a program starts at least one
     * whole minute after the previous end, or after the window start for the first program.
     */
    public final void populatePrograms(EpgState epgState, List<? extends Episode> list) {
        ViewCache slotCache = epgState.slotCache;
        int childCount = epgContainer.getChildCount();
        // Return the current views to the cache for reuse
        for (int i = 0; i < childCount; i++) {
            View childAt = epgContainer.getChildAt(i);
            // TextViews are program cells and other views are gap cells, matching the pool keys
            // that obtain uses below.
            String key = childAt instanceof TextView ? "epg_item" : "epg_gap_item";
            Map pools = (HashMap) slotCache.pools;
            Object pool = pools.get(key);
            if (pool == null) {
                pool = new LinkedList<>();
                pools.put(key, pool);
            }
            ((LinkedList) pool).addLast(childAt);
        }
        // Removing the children after pooling detaches them, so addView can accept them again when
        // obtain hands them back.
        epgContainer.removeAllViews();
        Iterator it = list.iterator();
        long j = epgState.startTime;
        while (it.hasNext()) {
            Episode episode2 = (Episode) it.next();
            // For example, a previous end of 10:00 and a next start of 10:05 give 5, so the gap is
            // 5 × slotCount pixels wide. A zero or negative value adds no gap.
            int gapMinutes = (int) ((episode2.getStartMillis() - j) / JsonUtils.minutesToMillis(1));
            if (gapMinutes >= 1) {
                View a = slotCache.obtain("epg_gap_item", new GapViewFactory(epgState));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) epgState.slotCount.getValue()).intValue() * gapMinutes, 1);
                epgContainer.addView(a, layoutParams);
            }
            final TextView textView = (TextView) slotCache.obtain("epg_item", new ProgramViewFactory(epgState));
            // Minutes are counted from the later of the window start and the program start, so a
            // program begun earlier is clipped. A 9:30–10:30 program in a window starting at 10:00
            // gives 30.
            int durationMinutes = (int) ((episode2.getEndMillis() - Math.max(epgState.startTime, episode2.getStartMillis())) / JsonUtils.minutesToMillis(1));
            textView.setText(episode2.getLabel());
            textView.setOnClickListener(new ProgramClickListener(this, episode2));
            // The width is slotCount × minutes, and -2 is LayoutParams.WRAP_CONTENT for the
            // height.
            this.epgContainer.addView(textView, new LinearLayout.LayoutParams(((Number) epgState.slotCount.getValue()).intValue() * durationMinutes, -2));
            // The next gap is measured from this program's end.
            j = episode2.getEndMillis();
        }
        // The first choice is the first program airing now, with both ends included.
        Iterator it2 = list.iterator();
        Episode episode2 = null;
        while (it2.hasNext()) {
            Episode episode3 = (Episode) it2.next();
            long startMillis = episode3.getStartMillis();
            long endMillis = episode3.getEndMillis();
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            if (startMillis <= now && now <= endMillis) {
                episode2 = episode3;
                break;
            }
        }
        if (episode2 != null) {
            long startMillis = episode2.getStartMillis();
            long startTime = epgState.startTime;
            // That program is kept only if it starts no later than 30 minutes after the window
            // start and ends at or after it. With a 10:00 window, a program started at 10:20 is
            // kept and one started at 10:40 is not.
            boolean z = startMillis <= JsonUtils.minutesToMillis(Integer.valueOf(30)) + startTime && episode2.getEndMillis() >= epgState.startTime;
            if (!z) {
                episode2 = null;
            }
        }
        if (episode2 == null) {
            // Otherwise, the element returned by CollectionsKt.firstOrNull is used if it covers the window start.
            Episode episode4 = (Episode) CollectionsKt.firstOrNull(list);
            if (episode4 != null) {
                long startMillis = episode4.getStartMillis();
                long endMillis = episode4.getEndMillis();
                long startTime = epgState.startTime;
                boolean z = startMillis <= startTime && startTime <= endMillis;
                if (z) {
                    episode2 = episode4;
                }
            }
        }
        onCurrentProgramChanged(epgState, episode2);
    }
}

/*
 * Drives the TV guide overlay: the constructor wires controls and row clicks on the host views,
 * places the optional preview from the label-position setting, picks a starting group and loads
 * its channels. State lives in the shared EpgState: the channel list, the selected channel, the
 * group filter and a six-hour window that starts on a half-hour boundary. Group changes, next,
 * previous, page up and page down all go through setPrograms, which hides every row, stores list
 * and selection and, when a channel is selected, calls layoutRows to bind it with its neighbours.
 * Scrolling shifts the window by thirty minutes and redraws the time header and rows. Selecting a
 * program tunes a live channel, plays an ended program from the archive through PlaylistCache, or
 * hands a future program to the click callback.
 */
package app.epg;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.actions.TimeFormatter;
import app.background.tasks.TaskScheduler;
import app.background.tasks.AppStartupTask;
import app.background.tasks.ChannelRepository;
import app.background.tasks.PlaylistCache;
import app.channelmenu.ActionClickListener3;
import app.channelmenu.ChannelClickHandler;
import app.channelmenu.ClickDispatcher;
import app.channelmenu.ClickDispatcher2;
import app.channelmenu.ClickHandler;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Episode;
import app.epg3.Epg;
import app.playback.MediaCategory;
import app.player3.ControlClickListener;
import app.settings.AppSettings;
import app.store.AppCache;
import app.http.RequestScheduler;
import app.ui2.ActionClickListener2;
import app.ui2.BottomSheet;
import app.ui2.DialogKeyHandler;
import app.ui2.DispatchClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import u3.ViewCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import app.http.JsonUtils;

import wl.beast.reloaded.R;

// --- ProgramGuide ---
// The in-app TV guide overlay with grid of channels, time slots, and program previews.
// Supports navigation, scrolling timeline, program selection, and play actions.
@SuppressLint("ClickableViewAccessibility")
public final class ProgramGuide {
    /**
     * Host activity; it supplies resources, new views and the context for archive lookups, the
     * group menu and the bottom sheet.
     */
    public final Activity activity;
    public final ProgramGuideHost binding;
    /**
     * Shared guide state that every row is bound against: channel list, selected channel, group
     * filter and visible time window.
     */
    public final EpgState state;
    /**
     * Channel column width in pixels, read from resources on first use; the now line and now bar
     * are offset by it.
     */
    public final Lazy<Float> channelWidth;
    public final boolean largePreview;
    /**
     * Number of rows bound above the current row; it is lazy, so it is computed on first use in
     * layoutRows, after the constructor has set topAligned and bottomAligned, and it stays fixed
     * from then on.
     */
    public final Lazy<Integer> visibleRowCount;
    /**
     * Gates the preview-first behaviour of refreshFocused.
     */
    public final Lazy<Boolean> previewEnabled;
    /**
     * Set once in the constructor from the label-position setting; at most one of the two flags is
     * true.
     */
    public boolean topAligned;
    public boolean bottomAligned;
    /**
     * Channel whose preview refreshFocused last loaded, so the first press on a different channel
     * only shows its preview.
     */
    public Channel lastShownProgram;
    /**
     * Called with a channel and a group to tune a program that is airing now, or a channel that
     * has no current program.
     */
    public final Function2<Channel, Category, Unit> onProgramSelected;
    /**
     * Called with an archive episode, its playable channel and a group to play a program that has
     * already ended.
     */
    public final Function3<Episode, Channel, Category, Unit> onProgramChanged;
    /**
     * Called with a program that has not started yet.
     */
    public final Function1<Episode, Unit> onProgramClicked;

    public ProgramGuide(
            Activity activity,
            ProgramGuideHost binding,
            boolean previewEnabled,
            Channel channel,
            Category category,
            Function2<? super Channel, ? super Category, Unit> function2,
            Function3<? super Episode, ? super Channel, ? super Category, Unit> triConsumerAction3,
            Function1<? super Episode, Unit> function1) {
        Category category2;
        this.activity = activity;
        this.binding = binding;
        this.onProgramSelected = (Function2<Channel, Category, Unit>) function2;
        this.onProgramChanged = (Function3<Episode, Channel, Category, Unit>) triConsumerAction3;
        this.onProgramClicked = (Function1<Episode, Unit>) function1;
        // The visible window starts at the current half hour and ends six hours later
        long startTime = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.minutesToMillis(30)
                * JsonUtils.minutesToMillis(30);
        // Integer division drops the time past the last half-hour boundary of the offset-corrected
        // clock, so a clock 17 minutes past a boundary gives a start 17 minutes earlier and an end
        // six hours after that start.
        long endTime = (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.minutesToMillis(30)
                * JsonUtils.minutesToMillis(30) + JsonUtils.minutesToMillis(360);
        // The channel list starts empty; the group filter and channel list are set at the end of
        // the constructor, before the rows are first bound.
        this.state = new EpgState(activity,
                EmptyList.INSTANCE,
                null,
                null,
                startTime,
                endTime);
        final class ChannelWidthProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return ProgramGuide.this.activity.getResources().getDimension(R.dimen.tv_guide_channel_width);
            }

            public ChannelWidthProvider() {
                super(0);
            }
        }
        this.channelWidth = LazyKt.lazy(new ChannelWidthProvider());
        this.largePreview = AppSettings.getBoolean(AppSettings.LARGE_PREVIEW, false, 1, null);
        final class VisibleRowCountProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ProgramGuide guide = ProgramGuide.this;
                // Four rows when no preview is shown; with a preview at the top or bottom, two
                // rows for the large preview and three otherwise.
                return !guide.topAligned && !guide.bottomAligned ? 4 : guide.largePreview ? 2 : 3;
            }

            public VisibleRowCountProvider() {
                super(0);
            }
        }
        this.visibleRowCount = LazyKt.lazy(new VisibleRowCountProvider());
        this.previewEnabled = LazyKt.lazy(GuideFeatureCheck.instance);
        binding.root.setOnKeyListener(new DialogKeyHandler(this, 1));
        binding.selectPreviousButton.setOnClickListener(new ControlClickListener(this, 4));
        binding.selectNextButton.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.channelTitle.setOnClickListener(new ClickDispatcher(this, 3));
        binding.pageUpButton.setOnClickListener(new ActionClickListener3(this, 4));
        binding.favoriteButton.setOnClickListener(new ChannelClickHandler(this, 3));
        final class ProgramSelectHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Episode episode = (Episode) obj;
                ProgramGuide guide = ProgramGuide.this;
                // The episode's providerId is looked up in the shared repository; with no match
                // the press does nothing.
                Channel target = ChannelRepository.findChannel(TaskScheduler.channelRepository, episode.providerId, null, 2);
                if (target != null) {
                    long start = episode.getStartMillis();
                    long end = episode.getEndMillis();
                    long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    // Both ends are inclusive and now includes the clock offset; for a program
                    // from 20:00 to 21:00, a press at 20:30 tunes the channel in the current group
                    // filter, or in the channel's own group when there is no filter.
                    if (start <= now && now <= end) {
                        Category filter = guide.state.filter;
                        guide.onProgramSelected.invoke(target, filter == null ? target.category : filter);
                    } else if (System.currentTimeMillis() + RequestScheduler.clockOffsetMs > episode.getEndMillis()) {
                        // Past programs are played from the archive when one is available
                        Pair playable = PlaylistCache.INSTANCE.findPlayable(guide.activity, target, episode.toModel());
                        // An ended program with no archive entry is ignored.
                        if (playable != null) {
                            Epg epg = (Epg) playable.getFirst();
                            Channel playableChannel = (Channel) playable.getSecond();
                            Category filter = guide.state.filter;
                            guide.onProgramChanged.invoke(new Episode(epg), playableChannel,
                                    filter == null ? playableChannel.category : filter);
                        }
                    } else {
                        // Only programs that start after now reach this branch.
                        guide.onProgramClicked.invoke(episode);
                    }
                }
                return Unit.INSTANCE;
            }

            public ProgramSelectHandler() {
                super(1);
            }
        }
        // The same select logic is installed on the rows above, the current row and the rows
        // below.
        Iterator<EpgRowView> it = ((ArrayList<EpgRowView>) CollectionsKt.plus(CollectionsKt.plus(binding.topRows, binding.currentShowRow),
                binding.bottomRows)).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EpgRowView epgRowView = it.next();
            epgRowView.onProgramSelected = new ProgramSelectHandler();
        }
        // When hasPhone is true the four control buttons are drawn at 80 percent opacity.
        if (ChannelManager.instance.hasPhone()) {
            binding.selectPreviousButton.setAlpha(0.8f);
            binding.selectNextButton.setAlpha(0.8f);
            binding.pageUpButton.setAlpha(0.8f);
            binding.favoriteButton.setAlpha(0.8f);
        }
        // Rows take clicks through their own listeners but are made unable to take focus.
        binding.currentShowRow.root.setOnClickListener(new ClickHandler(this, 4));
        binding.currentShowRow.root.setFocusable(false);
        for (EpgRowView epgRowView2 : binding.topRows) {
            epgRowView2.root.setOnClickListener(new DispatchClickListener(epgRowView2, this, 2));
            epgRowView2.root.setFocusable(false);
        }
        for (EpgRowView epgRowView3 : binding.bottomRows) {
            epgRowView3.root.setOnClickListener(new ActionClickListener2(epgRowView3, this, 2));
            epgRowView3.root.setFocusable(false);
        }
        // The program list's margins leave room for the preview on the side where it is placed,
        // 120 dp for the normal preview.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.programsContainer.getLayoutParams();
        String labelPosition = AppSettings.getString(AppSettings.LABEL_POSITION, false, 1, null);
        // The preview sits at the top and the program list is pushed down by
        // its height. 220 dp matches the large preview height set below, so change both together.
        if (Intrinsics.areEqual(labelPosition, "top")) {
            this.topAligned = true;
            layoutParams.topMargin = ChannelManager.instance.dpToPx(this.largePreview ? 220 : 120);
            layoutParams.bottomMargin = 0;
            FrameLayout.LayoutParams previewParams = (FrameLayout.LayoutParams) binding.previewView.getLayoutParams();
            previewParams.gravity = Gravity.TOP;
            binding.previewView.setLayoutParams(previewParams);
        } else if (Intrinsics.areEqual(labelPosition, "bottom")) {
            this.bottomAligned = true;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = ChannelManager.instance.dpToPx(this.largePreview ? 220 : 120);
            FrameLayout.LayoutParams previewParams = (FrameLayout.LayoutParams) binding.previewView.getLayoutParams();
            // The list keeps room below for the preview instead.
            previewParams.gravity = Gravity.BOTTOM;
            binding.previewView.setLayoutParams(previewParams);
        } else {
            // Any other value, including no setting, hides the preview. Both flags stay false, so
            // four rows show above.
            binding.previewView.setVisibility(View.GONE);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
        binding.programsContainer.setLayoutParams(layoutParams);
        // This runs whatever the label position is, so a hidden preview still gets the large
        // height.
        if (this.largePreview) {
            ViewGroup.LayoutParams layoutParams2 = binding.previewView.getLayoutParams();
            layoutParams2.height = ChannelManager.instance.dpToPx(220);
            binding.previewView.setLayoutParams(layoutParams2);
            binding.previewView.setLargePreview(this.largePreview);
        }
        // Here previewEnabled is the constructor parameter, which shadows the lazy settings field
        // of the same name.
        if (this.topAligned || this.bottomAligned) {
            ShowDescriptionView.setPreviewMode(binding.previewView, previewEnabled, false, 2, null);
            ShowDescriptionView.refresh(binding.previewView, false, 1, null);
        }
        final class CurrentShowUpdate extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Episode episode = (Episode) obj;
                ShowDescriptionView.requestUpdate(ProgramGuide.this.binding.previewView, episode, false, false, 6, null);
                return Unit.INSTANCE;
            }

            public CurrentShowUpdate() {
                super(1);
            }
        }
        // Whenever the current row reports its program, the preview view is asked to show it.
        binding.currentShowRow.onCurrentShow = new CurrentShowUpdate();
        // Draws the time header and now line from the window computed above; rows are only bound
        // by setPrograms at the end.
        updateTimeline();
        EpgState epgState = this.state;
        if (category == null) {
            ChannelRepository repository = TaskScheduler.channelRepository;
            AppStartupTask startupTask = TaskScheduler.startupTask;
            // Prefer the last used group, then the saved one, else all channels
            category2 = ChannelRepository.findCategory(repository, null, startupTask.getSettingValue("126", null), 1);
            // A group is used only if it exists and has at least one channel; the second candidate
            // is also rejected when it is an adult group and adult content is not allowed, which
            // leaves the all-channels group.
            if (category2 == null
                    || ChannelRepository.getChannels(repository, category2, false, false, false, true, 14).isEmpty()) {
                category2 = ChannelRepository.findCategory(repository, null, startupTask.getSettingValue("117", null), 1);
                if (category2 == null
                        || ChannelRepository.getChannels(repository, category2, false, false, false, true, 14).isEmpty()
                        || !AppSettings.Companion.isAdultAllowed() && category2.type == MediaCategory.Adult) {
                    category2 = ChannelMenu.allCategory.getValue();
                }
            }
        } else {
            // An explicit group skips the saved-group lookup entirely.
            category2 = category;
        }
        epgState.filter = category2;
        // The passed channel is preselected if it is in the group's list; otherwise the first
        // channel is selected.
        binding.channelTitle.setText(this.state.filter != null ? this.state.filter.name : null);
        setPrograms(ChannelRepository.getChannels(TaskScheduler.channelRepository, this.state.filter, false, false, false, false, 30),
                channel);
    }

    // --- Layout / Display ---

    public final void layoutRows() {
        // Binds the selected channel into the current row, up to visibleRowCount channels above it
        // and up to nine below, all against the shared state.
        this.state.requestCounter.incrementAndGet();
        EpgState epgState = this.state;
        Channel channel = epgState.selectedChannel;
        // With no selection nothing is bound, so rows hidden by setPrograms stay hidden.
        if (channel == null) {
            return;
        }
        int indexOf = epgState.channels.indexOf(channel);
        // For selected index 5 and three visible rows, i runs 2, 3, 4 and fills topRows 2, 1, 0,
        // so topRows 0 holds the channel just above; indices below zero near the top of the list
        // are skipped.
        for (int i = indexOf - this.visibleRowCount.getValue().intValue(); i < indexOf; i++) {
            if (i >= 0) {
                this.binding.topRows.get(indexOf - i - 1).bind(this.state.channels.get(i), this.state);
            }
        }
        this.binding.currentShowRow.bind(channel, this.state);
        int i3 = indexOf + 1;
        // Up to nine following channels go into bottomRows 0 to 8, so bottomRows needs at least
        // nine entries; near the end of the list the remaining rows are not bound.
        int i4 = indexOf + 9;
        if (i3 <= i4) {
            while (true) {
                if (this.state.channels.size() > i3) {
                    this.binding.bottomRows.get(i3 - indexOf - 1).bind(this.state.channels.get(i3), this.state);
                }
                if (i3 == i4) {
                    break;
                } else
                    i3++;
            }
        }
    }

    public final void refreshFocused() {
        // Acts on the current row's channel; with no channel bound it does nothing.
        Channel channel = this.binding.currentShowRow.channel;
        if (channel == null) {
            return;
        }
        // With the preview setting on, a press on a channel other than the last previewed one only
        // loads its preview; the next press on the same channel acts on it.
        if (this.previewEnabled.getValue().booleanValue() && !Intrinsics.areEqual(this.lastShownProgram, channel)) {
            this.lastShownProgram = channel;
            ShowDescriptionView.reload(this.binding.previewView, channel, null, 2, null);
            return;
        }
        Episode episode = this.binding.currentShowRow.currentProgram;
        // A channel with no current program is tuned directly.
        if (episode == null) {
            Function2<Channel, Category, Unit> function2 = this.onProgramSelected;
            Category category = this.state.filter;
            function2.invoke(channel, category != null ? category : channel.category);
            return;
        }
        long start = episode.getStartMillis();
        long end = episode.getEndMillis();
        long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        // Same rule as the row select handler: a program airing now tunes the channel, an ended
        // one plays from the archive if found, and a future one goes to onProgramClicked.
        if (start <= now && now <= end) {
            Function2<Channel, Category, Unit> function22 = this.onProgramSelected;
            Category category2 = this.state.filter;
            function22.invoke(channel, category2 != null ? category2 : channel.category);
            return;
        }
        if (System.currentTimeMillis() + RequestScheduler.clockOffsetMs > episode.getEndMillis()) {
            Pair findPlayable = PlaylistCache.INSTANCE.findPlayable(this.activity, channel, episode.toModel());
            if (findPlayable != null) {
                Epg epg = (Epg) findPlayable.getFirst();
                Channel channel2 = (Channel) findPlayable.getSecond();
                Function3<Episode, Channel, Category, Unit> triConsumerAction3 = this.onProgramChanged;
                Episode episode2 = new Episode(epg);
                Category category3 = this.state.filter;
                triConsumerAction3.invoke(episode2, channel2, category3 != null ? category3 : channel2.category);
                return;
            }
            return;
        }
        this.onProgramClicked.invoke(episode);
    }

    public final void updateTimeline() {
        // Rebuilds the 13 half-hour labels of the header, sets the date label, and places or hides
        // the now line and bar for the current window.
        ViewCache viewCache = this.state.slotCache;
        ViewGroup viewGroup = this.binding.timeHeaderContainer;
        int childCount = viewGroup.getChildCount();
        // Return the current header views to the cache before rebuilding them
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            // Views are pooled under the key "time_head", the same key that obtain is called with
            // below.
            Map map = (HashMap) viewCache.pools;
            Object collection = map.get("time_head");
            if (collection == null) {
                collection = new LinkedList<>();
                map.put("time_head", collection);
            }
            ((LinkedList) collection).addLast(view);
        }
        viewGroup.removeAllViews();
        final class TimeHeadFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TextView view = new TextView(ProgramGuide.this.activity);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setTextScaleX(0.8F);
                view.setAlpha(0.8F);
                view.setTypeface(ChannelManager.condensedTypeface.getValue());
                view.setGravity(Gravity.START);
                view.setSingleLine(true);
                return view;
            }

            public TimeHeadFactory() {
                super(0);
            }
        }
        // Labels run from startTime to startTime plus 12 half hours, which covers the whole
        // six-hour window: with a 14:30 start, label 0 reads 14:30 and label 12 reads 20:30.
        for (int i2 = 0; i2 < 13; i2++) {
            TextView textView = (TextView) this.state.slotCache.obtain("time_head", new TimeHeadFactory());
            textView.setText(TimeFormatter.formatHourMinuteCurrent(JsonUtils.minutesToMillis(30) * i2 + this.state.startTime));
            // Each label is hourWidth wide, with its height set to wrap content (-2).
            this.binding.timeHeaderContainer.addView(textView, new FrameLayout.LayoutParams(this.state.hourWidth.getValue().intValue(), -2));
        }
        TextView textView2 = this.binding.timeLabel;
        long currentMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        long j = this.state.startTime;
        // Date plus current time while now lies within the first hour of the window, both ends
        // inclusive, otherwise only the date of startTime; with a 14:00 start and now 14:47 it
        // shows the date and 14:47, and after scrolling forward to a 15:00 start only the date.
        textView2.setText((currentMillis <= JsonUtils.hoursToMillis(1) + j && j <= currentMillis)
                ? TimeFormatter.formatShortDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs) + " "
                        + TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs)
                : TimeFormatter.formatShortDate(this.state.startTime));
        // Whole minutes from startTime to now; the value is negative once the window has been
        // scrolled past now.
        long currentTimeMillis = ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) - this.state.startTime) / JsonUtils.minutesToMillis(1);
        // The marker only shows from 1 to 120 minutes after startTime, the first two hours of the
        // window; at 0 minutes, before the window or later than that, it is hidden.
        if (1 <= currentTimeMillis && currentTimeMillis < 121) {
            this.binding.nowLine.setVisibility(View.VISIBLE);
            this.binding.nowBar.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.binding.nowLine.getLayoutParams();
            // slotCount is used as pixels per minute: at 47 minutes the line sits channelWidth +
            // 47 × slotCount from the start edge.
            layoutParams2.setMarginStart((int) (this.channelWidth.getValue().floatValue() + (this.state.slotCount.getValue().longValue() * currentTimeMillis)));
            this.binding.nowLine.setLayoutParams(layoutParams2);
            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.binding.nowBar.getLayoutParams();
            layoutParams4.setMarginStart((int) this.channelWidth.getValue().floatValue());
            // The bar fills the span from the channel column up to the line.
            layoutParams4.width = (int) (this.state.slotCount.getValue().longValue() * currentTimeMillis);
            this.binding.nowBar.setLayoutParams(layoutParams4);
            return;
        }
        this.binding.nowLine.setVisibility(View.GONE);
        this.binding.nowBar.setVisibility(View.GONE);
    }

    // --- Navigation ---

    public final void scrollBack() {
        EpgState epgState = this.state;
        // Moves the window 30 minutes earlier with no lower bound, keeping its six-hour length,
        // then redraws the header and rebinds the rows with the same selection.
        epgState.startTime -= JsonUtils.minutesToMillis(30);
        EpgState epgState2 = this.state;
        epgState2.endTime -= JsonUtils.minutesToMillis(30);
        updateTimeline();
        layoutRows();
    }

    public final void scrollForward() {
        EpgState epgState = this.state;
        // Moves the window 30 minutes later with no upper bound; otherwise the same as scrollBack.
        epgState.startTime += JsonUtils.minutesToMillis(30);
        EpgState epgState2 = this.state;
        epgState2.endTime += JsonUtils.minutesToMillis(30);
        updateTimeline();
        layoutRows();
    }

    /**
     * Hides every row, then selects channel if the list contains it, or else a fallback taken from
     * the list. With no fallback it returns with all rows hidden, storing the empty list and no
     * selection in state.
     */
    public final void setPrograms(List<Channel> list, Channel channel) {
        Object next;
        this.state.requestCounter.incrementAndGet();
        for (EpgRowView epgRowView : this.binding.topRows) {
            epgRowView.root.setVisibility(View.GONE);
        }
        this.binding.currentShowRow.root.setVisibility(View.GONE);
        for (EpgRowView epgRowView2 : this.binding.bottomRows) {
            epgRowView2.root.setVisibility(View.GONE);
        }
        // Finds the requested channel by equality; a null request or a channel missing from the
        // list falls back to the first channel.
        Iterator<Channel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Intrinsics.areEqual(next, channel)) {
                    break;
                }
            }
        }
        Channel channel2 = (Channel) next;
        if (channel2 == null && (channel2 = CollectionsKt.firstOrNull(list)) == null) {
            this.state.channels = list;
            this.state.selectedChannel = null;
            return;
        }
        // List and selection are stored before layoutRows, which reads both from state.
        EpgState epgState = this.state;
        epgState.channels = list;
        epgState.selectedChannel = channel2;
        layoutRows();
    }

    public final void selectChannel(Category category, Channel channel) {
        // The group name is stored under "117", the same key string the constructor reads back as
        // the saved group; then the title and list switch to the group, with channel preselected
        // if the group contains it.
        AppCache.INSTANCE.putGlobalValue("117", category.name);
        this.state.filter = category;
        this.binding.channelTitle.setText(category.name);
        setPrograms(ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 30), channel);
    }

    public final void selectPrevious() {
        EpgState epgState = this.state;
        // Moves up one channel; at index 0, or when the selection is not in the list, nothing
        // changes.
        Integer indexOf = Integer.valueOf(epgState.channels.indexOf(epgState.selectedChannel));
        Integer num = null;
        if (indexOf.intValue() != -1 && indexOf.intValue() > 0) {
            num = indexOf;
        }
        if (num != null) {
            List<Channel> list = this.state.channels;
            setPrograms(list, list.get(num.intValue() - 1));
        }
    }

    public final void pageDown() {
        EpgState epgState = this.state;
        // Pages down by the number of visible rows above plus below the current row, clamped to
        // the last channel; from index 10, with three rows visible above and nine below, it jumps
        // to index 22, or to the last channel in a shorter list.
        Integer indexOf = Integer.valueOf(epgState.channels.indexOf(epgState.selectedChannel));
        Integer num = null;
        if (indexOf.intValue() != -1 && indexOf.intValue() < this.state.channels.size() - 1) {
            num = indexOf;
        }
        if (num != null) {
            int intValue = num.intValue();
            // A page is as many rows as are currently visible
            int i = 0;
            for (EpgRowView row : this.binding.topRows) {
                // Only rows whose root is visible are counted; the current row is not part of the
                // page size.
                if (ChannelManager.instance.isViewVisible(row.root) && ++i < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            int i3 = 0;
            for (EpgRowView row : this.binding.bottomRows) {
                if (ChannelManager.instance.isViewVisible(row.root) && ++i3 < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            List<Channel> list = this.state.channels;
            setPrograms(list, list.get(Math.min(list.size() - 1, intValue + (i + i3))));
        }
    }

    public final void selectNext() {
        EpgState epgState = this.state;
        // Moves down one channel; on the last channel, or when the selection is not in the list,
        // nothing changes.
        Integer indexOf = Integer.valueOf(epgState.channels.indexOf(epgState.selectedChannel));
        Integer num = null;
        if (indexOf.intValue() != -1 && indexOf.intValue() < this.state.channels.size() - 1) {
            num = indexOf;
        }
        if (num != null) {
            List<Channel> list = this.state.channels;
            setPrograms(list, list.get(num.intValue() + 1));
        }
    }

    public final void pageUp() {
        EpgState epgState = this.state;
        // Pages up by the same visible row count, clamped at index 0; nothing happens at index 0
        // or when the selection is missing from the list (index -1).
        Integer indexOf = Integer.valueOf(epgState.channels.indexOf(epgState.selectedChannel));
        Integer num = null;
        if (indexOf.intValue() > 0) {
            num = indexOf;
        }
        if (num != null) {
            int intValue = num.intValue();
            // A page is as many rows as are currently visible
            int i = 0;
            for (EpgRowView row : this.binding.topRows) {
                if (ChannelManager.instance.isViewVisible(row.root) && ++i < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            int i3 = 0;
            for (EpgRowView row : this.binding.bottomRows) {
                if (ChannelManager.instance.isViewVisible(row.root) && ++i3 < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            List<Channel> list = this.state.channels;
            setPrograms(list, list.get(Math.max(0, intValue - (i + i3))));
        }
    }

    // --- Action dialogs ---

    public final void buildChannelList() {
        // Opens a bottom sheet titled with the current group's name that lists every group from
        // the repository; the current group, matched by key, is marked both checked and selected.
        Category category = this.state.filter;
        BottomSheet bottomSheet = new BottomSheet(category != null ? category.name : null, null, false, 6);
        Iterator<Category> it = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, false, false, 7).iterator();
        while (it.hasNext()) {
            final Category next = it.next();
            String name = next.name;
            boolean selected = Intrinsics.areEqual(next.key, this.state.filter != null ? this.state.filter.key : null);
            Boolean checked = Intrinsics.areEqual(next.key, this.state.filter != null ? this.state.filter.key : null) ? Boolean.TRUE : null;
            final class ChannelMenuAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ProgramGuide guide = ProgramGuide.this;
                    // Select the group directly unless the menu takes over the request
                    if (!ChannelMenu.showChannelMenu(guide.activity, next, new ChannelSelectHandler(guide),
                            new GuideRefresher(ProgramGuide.this))) {
                        ProgramGuide.this.selectChannel(next, null);
                    }
                    return Unit.INSTANCE;
                }

                public ChannelMenuAction() {
                    super(0);
                }
            }
            BottomSheet.addItem(bottomSheet, name, 0, null, 0, null, false, false, null, next.type.icon, null, null,
                    checked, selected, null, null, null, null, null, new ChannelMenuAction(), 255742);
        }
        bottomSheet.present(this.activity);
    }

}

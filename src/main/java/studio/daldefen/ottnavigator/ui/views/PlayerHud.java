/*
 * Player overlay that inflates one of several HUD layouts, chosen by the player-layout setting,
 * and fills it from the bound playback state. The constructor builds the layout. bind must then
 * supply the activity and PlaybackController, because almost every later method reads playback
 * fields. reload repeats build, bind and refresh when the layout has to be rebuilt. refreshViews
 * sets per-channel content and seek-bar visibility from the playback mode and then calls
 * updateDisplay, whose tick count controls doze-mode skipping and the following-show refresh. The
 * seek slider works in fractions of the current show's duration, and setPositionMs, getSeekBarMs
 * and the tracking listeners convert those fractions to and from milliseconds.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import app.settings.AppSettings;
import app.settings.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import app.dispatch.UnhandledKeyListener;

import app.actions.DeviceIdProvider;
import app.actions.NetworkHelper;
import app.actions.Hash;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;

import com.ramotion.fluidslider.FluidSlider;

import app.content.Channel;
import app.content.Episode;



import i7.a_2;
import i7.b_2;

import java.util.Arrays;
import java.util.Locale;

import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;


import app.http.RequestScheduler;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.CastProxy;

import player2.PlaybackController;

import app.channelmenu.ActionClickListener;
import app.channelmenu.ClickDispatcher2;
import app.channelmenu.ClickDispatcherAlt;

import app.player3.ControlClickListener;
import app.player3.NameUtils;
import app.player3.OttApplication;

import app.ui.details.PlayerHudLongClickListener;

import app.media.TrackDescriptor;

import app.epg3.Epg;

import app.brightness.Bread;

public final class PlayerHud extends FrameLayout {
    /**
     * Set only by bind; reload rebinds with whatever activity was last stored here.
     */
    public PlayerActivity activity;
    /**
     * Source of show, channel, mode and shift data. It must be non-null before reload,
     * refreshViews, updateDisplay, setPositionMs or getSeekBarMs, which all dereference it.
     */
    public PlaybackController playback;
    /**
     * True while the user drags the seek slider, that is, between the begin-tracking and
     * end-tracking listeners.
     */
    public boolean seekTracking;
    /**
     * Fixed at construction. When true, the stream quality text is not refreshed and the prev/next
     * buttons stay hidden.
     */
    public final boolean suppressInfo;

    /**
     * View fields are reassigned on every buildLayout and stay null when the chosen layout has no
     * view with that id, which is why many uses check for null first.
     */
    public TextView titleView;
    public TextView currentDescView;
    public TextView currentTimeView;
    public ChannelIconView channelIconView;
    public TextView streamQualityView;
    public CurrentShowView currentShowView;
    public FollowingShowView followingShowView;

    public View seekSpacer;
    public FluidSlider seekBar;
    public View headingLayer;
    public View footingLayer;
    public View switchToPrevView;
    public View switchToNextView;
    public View selectAnotherButton;
    public TextView channelTitleView;
    public TextView channelNumberView;
    public CastProxy castButton;

    public PlayerHud(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The setting is read once and cached for later instances
        Boolean cached = app.kids.KidsModeCache.value;
        boolean infoDisabled;
        if (cached != null) {
            infoDisabled = cached;
        } else {
            // Defaults to false when the setting is absent, and the result is stored in the cache.
            infoDisabled = AppSettings.getBoolean(AppSettings.HUD_INFO_DISABLED, false, 1, null);
            app.kids.KidsModeCache.value = infoDisabled;
        }
        // Info is suppressed when the disabled flag is set or the info level is negative; for
        // example, disabled false with level -1 still suppresses info.
        suppressInfo = infoDisabled || AppSettings.getInt(AppSettings.HUD_INFO_LEVEL, false, 1, null) < 0;
        // The layout is inflated here, but bind must still be called before the view can show
        // playback data.
        buildLayout();
    }

    /**
     * Rebuilds the view tree from the current settings and restores its content with the last
     * activity and playback. bind must run after buildLayout because it writes into the newly
     * inflated following-show view and seek slider. An earlier bind is required, since playback is
     * dereferenced at the end.
     */
    public final void reload() {
        removeAllViews();
        buildLayout();
        PlayerActivity currentActivity = this.activity;
        PlayerActivity playerActivity = currentActivity != null ? currentActivity : null;
        PlaybackController currentPlayback = this.playback;
        bind(playerActivity, currentPlayback != null ? currentPlayback : null);
        refreshViews();
        PlaybackController currentPlayback2 = this.playback;
        // Resets the hide timers of the activity that the playback itself holds, not the activity
        // field.
        PlayerActivity.resetHideTimersDefault((currentPlayback2 != null ? currentPlayback2 : null).activity, false, 1);
    }

    /**
     * Stores the activity and playback, points the following-show view at the playback, moves the
     * slider to playback.shift, sets up the cast button, then runs a tick-0 updateDisplay. A null
     * playback fails at setPositionMs.
     */
    public final void bind(PlayerActivity activity, PlaybackController playback) {
        this.activity = activity;
        this.playback = playback;

        FollowingShowView followingView = this.followingShowView;
        if (followingView != null) {
            followingView.state = playback;
        }

        // shift is passed as milliseconds and becomes a slider fraction of the current show's
        // duration.
        setPositionMs(playback.shift);

        CastProxy proxy = this.castButton;
        // The cast button is considered only when the layout has one, Hash.initialized is set and
        // casting is enabled in settings; otherwise it is hidden.
        if ((proxy != null ? proxy.getButton() : null) != null && Hash.initialized && AppSettings.getBoolean(AppSettings.CAST_ENABLED, false, 1, null)) {
            try {
                b_2 castContext = b_2.d(activity);
                castContext.a(new UnhandledKeyListener(proxy, 3));
                // Visibility follows the value returned by b(): 1 hides the proxy, and any other
                // value shows it.
                if (castContext.b() == 1) {
                    proxy.setVisibility(View.GONE);
                } else {
                    proxy.setVisibility(View.VISIBLE);
                }
                a_2.a(activity, proxy.getButton());
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        } else if (proxy != null) {
            proxy.setVisibility(View.GONE);
        }
        updateDisplay(0L);
    }

    /**
     * Picks a layout resource from the layout mode, caches its views in fields, wires the slider
     * and button listeners, applies mode-specific tweaks and adds the root as a child. Modes 5 and
     * 6 share one layout, as do 7 and 8. Mode 2 and any unlisted value, such as 0 or 9, use the
     * mode-2 layout.
     */
    public final void buildLayout() {
        int i;
        int layoutMode = AppSettings.getInt(AppSettings.PLAYER_LAYOUT, false, 1, null);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (layoutMode) {
            case 1: i = wl.beast.reloaded.R.layout.player_hud_1; break;
            case 3: i = wl.beast.reloaded.R.layout.player_hud_3; break;
            case 4: i = wl.beast.reloaded.R.layout.player_hud_4; break;
            case 5:
            case 6: i = wl.beast.reloaded.R.layout.player_hud_5; break;
            case 7:
            case 8: i = wl.beast.reloaded.R.layout.player_hud_7; break;
            case 2:
            default: i = wl.beast.reloaded.R.layout.player_hud_2; break;
        }
        // Inflating with this as parent but without attaching gives the root FrameLayout params;
        // the root is attached explicitly at the end, after all tweaks.
        View root = inflater.inflate(i, this, false);
        
        this.titleView = (TextView) root.findViewById(wl.beast.reloaded.R.id.title);
        this.currentDescView = (TextView) root.findViewById(wl.beast.reloaded.R.id.player_hud_current_desc);
        this.currentTimeView = (TextView) root.findViewById(wl.beast.reloaded.R.id.current_time);
        this.channelIconView = (ChannelIconView) root.findViewById(wl.beast.reloaded.R.id.channel_icon_view);
        this.streamQualityView = (TextView) root.findViewById(wl.beast.reloaded.R.id.stream_quality_text);
        
        // With the "num" channel-number style, the quality text is shrunk to the theme's tiny font
        // size, set in pixels.
        if (Intrinsics.areEqual(AppSettings.getString(AppSettings.CHANNEL_NUMBER_STYLE, false, 1, null), "num")) {
            TextView tv = this.streamQualityView;
            if (tv == null) tv = null;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChannelManager.instance.getThemeDimension(getContext(), wl.beast.reloaded.R.attr.font_tiny));
        }

        this.currentShowView = (CurrentShowView) root.findViewById(wl.beast.reloaded.R.id.current_show);
        this.followingShowView = (FollowingShowView) root.findViewById(wl.beast.reloaded.R.id.following_show);
        
        this.seekSpacer = root.findViewById(wl.beast.reloaded.R.id.spacer_for_seek);
        this.seekBar = (FluidSlider) root.findViewById(wl.beast.reloaded.R.id.seek_bar);
        
        // Made unfocusable so key navigation cannot move focus onto the slider.
        FluidSlider bar = this.seekBar;
        (bar == null ? null : bar).setFocusable(false);

        // Called with the slider position as a fraction, which it converts to milliseconds of the
        // current show for the bubble. For example, 0.5 of a 600,000 ms show is 300,000 ms. A text
        // starting with "0:" loses everything up to its first colon, so "0:05:00" would read
        // "05:00". With no show the duration is 0, and the bubble shows the formatted zero.
        final class PositionListener extends Lambda implements Function1 {
            PositionListener() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                float position = ((Number) value).floatValue();
                PlaybackController pb = PlayerHud.this.playback;
                Episode show = (pb == null ? null : pb).show;
                String text = TimeFormatter.formatDurationHms((long) (position * (show != null ? show.getDurationMillis() : 0L)));
                FluidSlider slider = PlayerHud.this.seekBar;
                (slider == null ? null : slider).setBubbleText(StringsKt.startsWith(text, "0:", false) ? StringsKt.substringAfter(text, ':', text) : text);
                return Unit.INSTANCE;
            }
        }

        FluidSlider bar2 = this.seekBar;
        if (bar2 == null) bar2 = null;
        bar2.setPositionListener(new PositionListener());

        // Marks dragging in seekTracking and resets the activity's hide timers.
        final class BeginTrackingListener extends Lambda implements Function0 {
            BeginTrackingListener() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlayerHud hud = PlayerHud.this;
                hud.seekTracking = true;
                PlayerActivity act = hud.activity;
                PlayerActivity.resetHideTimersDefault(act == null ? null : act, false, 1);
                return Unit.INSTANCE;
            }
        }

        FluidSlider bar3 = this.seekBar;
        if (bar3 == null) bar3 = null;
        bar3.setBeginTrackingListener(new BeginTrackingListener());

        // Clears seekTracking, converts the final slider fraction to milliseconds of the show's
        // duration, passes that to the activity's seekBy, then resets the hide timers. For
        // example, 0.25 of 3,600,000 ms gives 900,000; with no show the value is 0.
        final class EndTrackingListener extends Lambda implements Function0 {
            EndTrackingListener() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlayerHud hud = PlayerHud.this;
                hud.seekTracking = false;
                FluidSlider slider = hud.seekBar;
                float position = (slider == null ? null : slider).getPosition();
                PlaybackController pb = PlayerHud.this.playback;
                Episode show = (pb == null ? null : pb).show;
                long ms = (long) (position * (show != null ? show.getDurationMillis() : 0L));
                PlayerActivity act = PlayerHud.this.activity;
                (act == null ? null : act).seekBy(ms);
                PlayerActivity act2 = PlayerHud.this.activity;
                PlayerActivity.resetHideTimersDefault(act2 != null ? act2 : null, false, 1);
                return Unit.INSTANCE;
            }
        }

        FluidSlider bar4 = this.seekBar;
        if (bar4 == null) bar4 = null;
        bar4.setEndTrackingListener(new EndTrackingListener());

        this.headingLayer = root.findViewById(wl.beast.reloaded.R.id.video_heading_layer);
        // Modes 6 and 8 reuse the layouts of 5 and 7 but move the heading layer to the top.
        if (layoutMode == 6 || layoutMode == 8) {
            View heading = this.headingLayer;
            if (heading != null) {
                ViewGroup.LayoutParams params = heading.getLayoutParams();
                // Gravity only takes effect through FrameLayout.LayoutParams, so the params are
                // cast to that type.
                if (params != null) {
                    ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
                }
            }
        }

        this.footingLayer = root.findViewById(wl.beast.reloaded.R.id.video_footing_layer);
        // On phones, both layers take clicks through ClickDispatcherAlt and lose focusability, and
        // any layer with margin params gets 4 dp of extra bottom margin. The views are freshly
        // inflated on every buildLayout, so the extra margin does not pile up across reloads.
        if (ChannelManager.instance.hasPhone()) {
            for (View v : Arrays.asList(this.footingLayer, this.headingLayer)) {
                if (v != null) {
                    v.setOnClickListener(new ClickDispatcherAlt(this, 1));
                    v.setFocusable(false);
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    ViewGroup.MarginLayoutParams margParams = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
                    if (margParams != null) {
                        margParams.bottomMargin += ChannelManager.instance.dpToPx(4);
                        v.setLayoutParams(margParams);
                    }
                }
            }
        }

        this.channelTitleView = (TextView) root.findViewById(wl.beast.reloaded.R.id.channel_title);
        this.channelNumberView = (TextView) root.findViewById(wl.beast.reloaded.R.id.channel_number);
        
        // Each of these buttons is optional per layout and gets its listener only when the layout
        // includes it.
        this.switchToPrevView = root.findViewById(wl.beast.reloaded.R.id.video_switch_to_prev);
        View prevView = this.switchToPrevView;
        if (prevView != null) prevView.setOnClickListener(new ActionClickListener(this, 1));

        this.switchToNextView = root.findViewById(wl.beast.reloaded.R.id.video_switch_to_next);
        View nextView = this.switchToNextView;
        if (nextView != null) nextView.setOnClickListener(new ControlClickListener(this, 2));

        this.selectAnotherButton = root.findViewById(wl.beast.reloaded.R.id.button_select_another);
        View anotherBtn = this.selectAnotherButton;
        if (anotherBtn != null) anotherBtn.setOnClickListener(new ClickDispatcher2(this, 2));

        View anotherBtn2 = this.selectAnotherButton;
        // Select-another also takes a long-click listener bound to this HUD.
        if (anotherBtn2 != null) anotherBtn2.setOnLongClickListener(new PlayerHudLongClickListener(this));

        this.castButton = (CastProxy) root.findViewById(wl.beast.reloaded.R.id.home_media_route_button);

        // Background color 0 is fully transparent. Mode 1 clears the time, icon, quality, heading
        // and footing backgrounds. Modes 2 and 3 clear heading, icon and quality. Mode 4 clears
        // only the footing. Other modes keep the layout's backgrounds.
        if (AppSettings.getBoolean(AppSettings.CLEAR_BACKGROUNDS, false, 1, null)) {
            switch (layoutMode) {
                case 1:
                    // In mode 1, a nonzero seek mode hides the clock view entirely instead of
                    // clearing its background.
                    if (AppSettings.KEY_SEEK_MODE.getValue() != 0) {
                        View timeView = this.currentTimeView;
                        (timeView == null ? null : timeView).setVisibility(View.GONE);
                    } else {
                        TextView timeView2 = this.currentTimeView;
                        (timeView2 == null ? null : timeView2).setBackgroundColor(0);
                    }
                    FrameLayout iconView = this.channelIconView;
                    if (iconView != null) iconView.setBackgroundColor(0);
                    TextView qualityView = this.streamQualityView;
                    (qualityView != null ? qualityView : null).setBackgroundColor(0);
                    View heading = this.headingLayer;
                    if (heading != null) heading.setBackgroundColor(0);
                    View footing = this.footingLayer;
                    if (footing != null) footing.setBackgroundColor(0);
                    break;
                case 2:
                case 3:
                    View heading2 = this.headingLayer;
                    if (heading2 != null) heading2.setBackgroundColor(0);
                    FrameLayout iconView2 = this.channelIconView;
                    if (iconView2 != null) iconView2.setBackgroundColor(0);
                    TextView qualityView2 = this.streamQualityView;
                    (qualityView2 != null ? qualityView2 : null).setBackgroundColor(0);
                    break;
                case 4:
                    View footing2 = this.footingLayer;
                    if (footing2 != null) footing2.setBackgroundColor(0);
                    break;
            }
        }

        // Added last so listeners and layout-param changes are in place before the root becomes a
        // child; it fills this view and is centered.
        addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Refreshes the clock, stream quality, title, description and button visibility, and, outside
     * mode 1, the following-show panel. Passing 0 gives an immediate full update, as bind and
     * refreshViews do.
     */
    public final void updateDisplay(long ticks) {
        String titleText;
        // In doze mode only ticks 0 to 1000 are processed; later ticks return before touching any
        // view.
        if (TaskScheduler.dozeMode && ticks > 1000) return;

        // The clock adds RequestScheduler.clockOffsetMs to the device time.
        TextView timeView = this.currentTimeView;
        (timeView == null ? null : timeView).setText(TimeFormatter.formatHourMinuteCurrent(System.currentTimeMillis() + RequestScheduler.clockOffsetMs));
        
        // Quality info is refreshed only while the HUD is visible and info is not suppressed;
        // otherwise the quality view keeps its last state.
        if (getVisibility() == View.VISIBLE && !this.suppressInfo) {
            PlaybackController currentPlayback = this.playback;
            TrackDescriptor desc = (currentPlayback != null ? currentPlayback : null).activity.getPlayer().getTrackInfo();
            PlayerActivity act = this.activity;
            CharSequence description = desc.describe(act != null ? act : null);
            
            // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift
            // when quality info appears.
            if (description.length() == 0) {
                TextView qualityView = this.streamQualityView;
                (qualityView == null ? null : qualityView).setVisibility(View.INVISIBLE);
            } else {
                TextView qualityView = this.streamQualityView;
                (qualityView == null ? null : qualityView).setVisibility(View.VISIBLE);
                TextView qualityView2 = this.streamQualityView;
                (qualityView2 == null ? null : qualityView2).setText(description);
            }
        }
        
        PlaybackController currentPlayback = this.playback;
        Episode upcomingShow = (currentPlayback != null ? currentPlayback : null).show;

        // Layouts without a separate channel-title view get the numbered channel label and a
        // newline as the first title line; layouts with one leave this prefix empty.
        if (this.channelTitleView == null) {
            StringBuilder sb = new StringBuilder();
            ChannelManager helper = ChannelManager.instance;
            PlaybackController pb = this.playback;
            Channel chan = (pb != null ? pb : null).channel;
            Bread source = (pb != null ? pb : null).bread;
            sb.append(helper.getNumberedLabel(chan, source != null ? source.findBreadValue() : null));
            sb.append('\n');
            titleText = sb.toString();
        } else {
            titleText = "";
        }

        // When NameUtils.toggled is set, the title shows a name from NameUtils for the show, or a
        // random phrase when there is no show. In this branch the description view is left as it
        // was.
        if (NameUtils.toggled) {
            TextView tv = this.titleView;
            String name;
            if (upcomingShow != null) {
                name = NameUtils.showNameFor(upcomingShow);
            } else {
                // The word count passed to randomWords is drawn from 2 to 4 inclusive.
                name = DeviceIdProvider.INSTANCE.toText(DeviceIdProvider.randomWords(DeviceIdProvider.INSTANCE, RangesKt.random(new IntRange(2, 4), Random.Default), null, 2));
                Locale locale = Locale.getDefault();
                // Capitalize the first letter
                if (name.length() > 0) {
                    char first = name.charAt(0);
                    if (Character.isLowerCase(first)) {
                        StringBuilder sb = new StringBuilder();
                        // Title case differs from upper case for a few characters, such as the
                        // digraph 'ǆ', whose title form is 'ǅ'. For all other characters the first
                        // letter is upper-cased with the default locale.
                        char titleCase = Character.toTitleCase(first);
                        if (titleCase != Character.toUpperCase(first)) {
                            sb.append(titleCase);
                        } else {
                            sb.append(name.substring(0, 1).toUpperCase(locale));
                        }
                        name = sb.append(name.substring(1)).toString();
                    }
                }
            }
            (tv == null ? null : tv).setText(name);
        } else if (upcomingShow != null) {
            // The title is the prefix, the show's display title and, when an episode name exists,
            // a dash plus that name. Season 2, episode 5 then adds a new line with the season
            // label, 2, a comma, the series label and 5. A zero or negative number drops its part,
            // and when both are missing the line is dropped.
            String titleLine = new StringBuilder().append(titleText).append(upcomingShow.getDisplayTitle()).toString();
            StringBuilder sb = new StringBuilder().append(upcomingShow.episodeName != null
                    ? ViewUtils.concatBuilder(titleLine, " \u2014 ").append(upcomingShow.episodeName).toString() : titleLine);

            int season = upcomingShow.season;
            String episodeInfo;
            if (season > 0 && upcomingShow.episode > 0) {
                episodeInfo = new StringBuilder().append('\n')
                        .append(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.player_episode_details_season))
                        .append(' ').append(upcomingShow.season).append(", ")
                        .append(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.player_episode_details_series))
                        .append(' ').append(upcomingShow.episode).toString();
            } else if (season > 0) {
                episodeInfo = new StringBuilder().append('\n')
                        .append(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.player_episode_details_season))
                        .append(' ').append(upcomingShow.season).toString();
            } else if (upcomingShow.episode > 0) {
                episodeInfo = new StringBuilder().append('\n')
                        .append(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.player_episode_details_series))
                        .append(' ').append(upcomingShow.episode).toString();
            } else {
                episodeInfo = "";
            }

            TextView titleTv = this.titleView;
            (titleTv == null ? null : titleTv).setText(sb.append(episodeInfo).toString());
            TextView descTv = this.currentDescView;
            if (descTv != null) descTv.setVisibility(View.VISIBLE);

            TextView descTv2 = this.currentDescView;
            if (descTv2 != null) {
                Epg metadata = upcomingShow.converted;
                String displayDesc;
                // The EPG description is preferred, and the show summary is used when there is no
                // EPG data or description. Newlines become spaces so the text stays one paragraph.
                if (metadata == null || (displayDesc = metadata.getDescription()) == null) {
                    displayDesc = upcomingShow.getSummary();
                }
                descTv2.setText(StringsKt.replace(displayDesc, '\n', ' ', false));
            }
        } else {
            // With no show, the title holds only the prefix, which may be empty, and the
            // description is removed from the layout.
            TextView titleTv = this.titleView;
            (titleTv == null ? null : titleTv).setText(titleText);
            TextView descTv = this.currentDescView;
            if (descTv != null) descTv.setVisibility(View.GONE);
        }

        TextView timeView2 = this.currentTimeView;
        // Touch mode is read from the clock view. The select-another button is visible only in
        // touch mode; otherwise it is made invisible, so it keeps its space.
        boolean touchMode = (timeView2 == null ? null : timeView2).isInTouchMode();
        
        View anotherBtn = this.selectAnotherButton;
        if (anotherBtn != null) anotherBtn.setVisibility(touchMode ? View.VISIBLE : View.INVISIBLE);

        PlaybackController pb2 = this.playback;
        // Mode 1 shows prev/next only in touch mode with info not suppressed, and hides the
        // following-show panel. Other modes hide prev/next and show the panel.
        if ((pb2 == null ? null : pb2).mode == 1) {
            View prevBtn = this.switchToPrevView;
            if (prevBtn != null) prevBtn.setVisibility(!this.suppressInfo && touchMode ? View.VISIBLE : View.GONE);
            View nextBtn = this.switchToNextView;
            if (nextBtn != null) nextBtn.setVisibility(!this.suppressInfo && touchMode ? View.VISIBLE : View.GONE);
            FollowingShowView followingView = this.followingShowView;
            if (followingView != null) followingView.setVisibility(View.GONE);
        } else {
            View prevBtn = this.switchToPrevView;
            if (prevBtn != null) prevBtn.setVisibility(View.GONE);
            View nextBtn = this.switchToNextView;
            if (nextBtn != null) nextBtn.setVisibility(View.GONE);
            FollowingShowView followingView = this.followingShowView;
            if (followingView != null) followingView.setVisibility(View.VISIBLE);
            
            FollowingShowView followingView2 = this.followingShowView;
            // The panel text is refreshed on ticks divisible by 3, including 0, so immediate
            // updates always fill it.
            if (followingView2 != null && ticks % 3 == 0) {
                PlaybackController pb3 = followingView2.state;
                Episode s = (pb3 == null ? null : pb3).pendingShow;
                // A pending show marked favorite is treated like no pending show, which leaves the
                // three texts blank.
                Episode filteredShow = s != null && !s.isFavorite() ? s : null;

                if (filteredShow != null) {
                    followingView2.atText.setText(TimeFormatter.formatHourMinuteCurrent(filteredShow.getStartMillis()) + "-" + TimeFormatter.formatHourMinuteCurrent(filteredShow.getEndMillis()));
                    followingView2.titleText.setText(filteredShow.getLabel());
                    // Gives the minutes until the pending show starts: its start seconds minus the
                    // offset-adjusted current seconds, truncated by integer division. For example,
                    // a start 150 s ahead gives 2.
                    followingView2.afterText.setText(TimeFormatter.formatMinuteDuration(followingView2.getResources(),
                            ((long) filteredShow.startSeconds - (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000)) / 60));
                } else {
                    followingView2.atText.setText("");
                    followingView2.titleText.setText("");
                    followingView2.afterText.setText("");
                }
            }
        }
    }

    /**
     * Applies the playback mode to the seek area and the following-show panel, then sets the
     * channel title, number and icon, and ends with a tick-0 updateDisplay. Mode 0 hides the seek
     * spacer and slider and shows the panel. Mode 1 does the reverse and sets the slider's end
     * text to the show's duration. Other modes leave these visibilities unchanged.
     */
    public final void refreshViews() {
        PlaybackController currentPlayback = this.playback;
        int mode = (currentPlayback != null ? currentPlayback : null).mode;
        if (mode != 0) {
            if (mode == 1) {
                View seekSp = this.seekSpacer;
                if (seekSp != null) seekSp.setVisibility(View.VISIBLE);

                View seekBarV = this.seekBar;
                (seekBarV == null ? null : seekBarV).setVisibility(View.VISIBLE);
                FluidSlider bar = this.seekBar;
                FluidSlider slider = bar == null ? null : bar;
                PlaybackController showPlayback = this.playback;
                Episode show = (showPlayback == null ? null : showPlayback).show;
                slider.setEndText(TimeFormatter.formatDurationHms(show != null ? show.getDurationMillis() : 0L));
                FollowingShowView followingView = this.followingShowView;
                if (followingView != null) followingView.setVisibility(View.GONE);
            }
        } else {
            View seekSp = this.seekSpacer;
            if (seekSp != null) seekSp.setVisibility(View.GONE);
            View seekBarV = this.seekBar;
            (seekBarV == null ? null : seekBarV).setVisibility(View.GONE);
            FollowingShowView followingView = this.followingShowView;
            if (followingView != null) followingView.setVisibility(View.VISIBLE);
        }

        TextView chanTitle = this.channelTitleView;
        if (chanTitle != null) {
            PlaybackController pb2 = this.playback;
            chanTitle.setText((pb2 != null ? pb2 : null).channel.getDisplayName());
        }
        // The number view shows the MetaStore.getMinDuration result only when NetworkHelper
        // permits it and the result is positive; otherwise it is blank.
        int minDurFilled = 0;
        if (NetworkHelper.INSTANCE.isPermitted()) {
            PlaybackController pb3 = this.playback;
            Channel chan = (pb3 != null ? pb3 : null).channel;
            Bread source = (pb3 != null ? pb3 : null).bread;
            minDurFilled = MetaStore.getMinDuration(TaskScheduler.metaStore, chan, source != null ? source.findBreadValue() : null, false, 4);
        }
        TextView numText = this.channelNumberView;
        if (numText != null) numText.setText(minDurFilled > 0 ? String.valueOf(minDurFilled) : "");

        ChannelIconView iconView = this.channelIconView;
        if (iconView != null) {
            PlaybackController pb5 = this.playback;
            iconView.bind((pb5 != null ? pb5 : null).channel);
        }
        updateDisplay(0L);
    }

    /**
     * Converts a millisecond offset into the slider's fraction of the current show's duration; for
     * example, 30,000 of 120,000 ms gives 0.25. The divisor falls back to 1 when there is no show.
     */
    public final void setPositionMs(long ms) {
        FluidSlider bar = this.seekBar;
        FluidSlider ptr = bar == null ? null : bar;
        float progress = ms;
        PlaybackController pb = this.playback;
        Episode ep = (pb != null ? pb : null).show;
        long divisor = ep != null ? ep.getDurationMillis() : 1L;
        ptr.setPosition(progress / ((float) divisor));
    }

    /**
     * Inverse of setPositionMs: the slider fraction times the show's duration, so 0.25 of 120,000
     * ms is 30,000. Without a show it returns 0.
     */
    public final long getSeekBarMs() {
        FluidSlider bar = this.seekBar;
        float progress = (bar == null ? null : bar).getPosition();
        PlaybackController pb = this.playback;
        Episode ep = (pb != null ? pb : null).show;
        return (long) (progress * (ep != null ? ep.getDurationMillis() : 0L));
    }
}

/*
 * Renders the detail panel for a TV show or VOD item: text fields, poster or backdrop, lists of
 * neighbouring shows and an optional video preview. requestUpdate is the entry point: it assigns a
 * generation number from updateCounter and schedules a DescriptionLoadAction, and showDetails
 * fills the views from loaded data and hands preview work to a DescriptionUpdateAction.
 * schedulePreview resolves a URL and posts a PreviewStarter to the main handler. updateCounter is
 * the shared state that retires stale work: new or forced requests and cancelPreview bump it, and
 * pending starts compare against it. refresh clears the panel under a non-blocking lock and may
 * show controller hints instead.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.settings.AppSettings;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;

import com.facebook.drawee.view.SimpleDraweeView;

import app.content.Channel;
import app.content.Episode;

import app.playback.PlaylistSource;
import app.playback.ProviderRepository;

import app.player2.DetailsState;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import app.background.tasks.TaskScheduler;

import net.steamcrafted.materialiconlib.MaterialIconView;

import template.ShowController;

import app.http.RequestScheduler;

import app.dlna.VodItem;

import app.brightness.WallpaperSource;

import app.epg3.Epg;

import app.ui.details.DescriptionUpdateAction;
import app.ui.details.DescriptionLoadAction;
import app.ui.details.DescriptionReloadAction;

import app.player3.NameUtils;
import app.player3.OttApplication;

import wl.beast.reloaded.R;

public class ShowDescriptionView extends RelativeLayout {
    public static final int INITIAL_STATE = 0;

    public final View holder;
    public final TextView channel;
    public final View currentShowBlock;
    public final View blockWithYear;
    public final TextView showName;
    public final TextView showEpisodeName;
    public final TextView date;
    public final TextView year;
    public final TextView minAge;
    public final TextView rating;
    public final TextView categories;
    public final TextView actors;
    public final TextView director;
    public final TextView description;
    public final MaterialIconView ratingIcon;
    public final SimpleDraweeView poster;
    public final SimpleDraweeView backdrop;
    public final ListView prevShowsBlock;
    public final ListView nextShowsBlock;
    public final View blockWithCategories;
    public final View blockWithCast;
    public final View blockWithProducer;
    public View videoPreview;
    public TextView hintView;

    /**
     * Built on first use through ControllerFactory; refresh asks it for hint text.
     */
    public final Lazy<ShowController> controller = LazyKt.lazy(ControllerFactory.INSTANCE);
    public boolean withHints = true;
    public int maxPrevShows;
    public int maxNextShows;
    /**
     * Each of these three settings is read once on first access and cached for the life of this
     * view; previewDelay is the wait in milliseconds before a preview starts.
     */
    public final Lazy<Integer> previewDelay = LazyKt.lazy(PreviewDelaySupplier.INSTANCE);
    public final Lazy<Boolean> showInfoEnabled = LazyKt.lazy(ShowInfoEnabledSupplier.INSTANCE);
    public final Lazy<Boolean> detailsHidden = LazyKt.lazy(DetailsHiddenSupplier.INSTANCE);
    /**
     * Guards refresh only; tryAcquire makes a concurrent or nested refresh return at once instead
     * of waiting.
     */
    public final Semaphore updateLock = new Semaphore(1);
    /**
     * Generation number for asynchronous description and preview work. New requests, forced
     * requests and cancelPreview increment it, and pending work that captured an older value
     * abandons itself.
     */
    public final AtomicInteger updateCounter = new AtomicInteger(0);
    public boolean largePreview;
    public boolean posterAllowed = true;
    public boolean posterAllowedAlways;
    public boolean mediaSizeInitialized;
    public boolean mediaVideoSizeInitialized;
    public boolean descriptionManualScrollAllowed = true;
    public boolean videoPreviewAllowed = true;
    public boolean showVodPath;
    /**
     * Weakly held last request, compared in requestUpdate so that a refreshOnly call applies only
     * to that same request; refresh clears it, so refreshOnly calls that follow a refresh are
     * dropped.
     */
    public WeakReference<Object> lastRequestRef;
    public WeakReference<Epg> lastEvent;
    /**
     * Created lazily by PreviewStarter and reused for later previews; onDetachedFromWindow clears
     * it so the next start builds a new one.
     */
    public DetailsState previewPlayer;
    /**
     * Three states: null means not yet decided and requestUpdate fills it once. TRUE is what
     * showDetails, ensurePreviewView and hidePreview check before using the video surface.
     */
    public Boolean showVideoPreview;
    /**
     * vod and previewBlocked are set through setPreviewMode and affect muting, poster visibility
     * and whether a preview is allowed.
     */
    public boolean vod;
    public boolean previewBlocked;

    public ShowDescriptionView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ShowDescriptionView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // The layout comes from getLayoutResource so a subclass can supply another one. Views
        // looked up below may be absent, hence the null checks elsewhere, but year, categories,
        // actors, director and description are used unchecked, so every layout must contain them.
        View.inflate(context, getLayoutResource(), this);

        this.holder = findViewById(R.id.desc_view_holder);
        this.channel = findViewById(R.id.channel);
        this.currentShowBlock = findViewById(R.id.current_show_desc_block);
        this.blockWithYear = findViewById(R.id.block_with_year);
        this.showName = findViewById(R.id.show_name);
        this.showEpisodeName = findViewById(R.id.show_episode_name);
        this.date = findViewById(R.id.date);
        this.year = findViewById(R.id.year);
        this.minAge = findViewById(R.id.min_age);
        this.rating = findViewById(R.id.rating);
        this.ratingIcon = findViewById(R.id.rating_icon);
        this.categories = findViewById(R.id.categories);
        this.actors = findViewById(R.id.actors);
        this.director = findViewById(R.id.director);
        this.description = findViewById(R.id.description);
        this.poster = findViewById(R.id.poster);
        this.backdrop = findViewById(R.id.backdrop);
        this.prevShowsBlock = findViewById(R.id.prev_shows_block);
        this.nextShowsBlock = findViewById(R.id.next_shows_block);
        this.blockWithCategories = findViewById(R.id.block_with_categories);
        this.blockWithCast = findViewById(R.id.block_with_cast);
        this.blockWithProducer = findViewById(R.id.block_with_producer);

        // In the layout editor settings are not read, and two entries are assumed for each list.
        this.maxPrevShows = isInEditMode() ? 2 : AppSettings.getInt(AppSettings.MAX_PREV_SHOWS, false, 1, null);
        this.maxNextShows = isInEditMode() ? 2 : AppSettings.getInt(AppSettings.MAX_NEXT_SHOWS, false, 1, null);

        if (!isInEditMode()) {
            // Turns DESCRIPTION_BACKGROUND into a black background alpha in steps of ten: the
            // division is truncated to an int before scaling, so 55 gives 5, then 5*255/10 = 127,
            // and the colour is 127 shifted into the alpha byte with zero RGB.
            int alpha = (int) (AppSettings.getInt(AppSettings.DESCRIPTION_BACKGROUND, false, 1, null) / 10d) * 255 / 10;
            this.holder.setBackgroundColor(alpha << 24);

            // Touch scrolling of the description is only installed on phones or in touch mode;
            // elsewhere the text gets no movement method.
            if (ChannelManager.instance.hasPhone() || this.description.isInTouchMode()) {
                if (descriptionManualScrollAllowed) {
                    this.description.setMovementMethod(new ScrollingMovementMethod());
                }
            }
        }
    }

    /**
     * Layout hook called from the constructor, so an override cannot rely on its own subclass
     * fields being set.
     */
    public int getLayoutResource() {
        return R.layout.show_desc_view_v;
    }

    /**
     * Fills the panel from one loaded result. Apart from the name and episode labels and the
     * poster, it only turns views VISIBLE, so it relies on clearViews having hidden everything
     * first; container blocks then copy their children's visibility. counter is passed to the
     * preview action so a later update can retire it.
     */
    public static final void showDetails(ShowDescriptionView view, String channelName, Epg epg, Episode episode,
            List prevShows, List nextShows, Channel channel, VodItem vodItem, CharSequence descriptionText,
            int counter, boolean skipPreview) {
        View block = view.currentShowBlock;
        // descriptionText must not be null: its length is read whenever channelName is null, and
        // it is checked for blankness further down.
        if (block != null && (channelName != null || descriptionText.length() > 0 || episode != null || epg != null
                || vodItem != null)) {
            block.setVisibility(VISIBLE);
        }

        boolean backdropShown = false;
        if (view.backdrop != null) {
            String backdropUrl;
            // In NameUtils.toggled mode the backdrop, and the poster below, come from
            // WallpaperSource instead of the content; otherwise only a VOD item's extras entry
            // "bdi" supplies a backdrop.
            if (NameUtils.toggled) {
                Uri uri = WallpaperSource.INSTANCE.getCurrentUri();
                backdropUrl = uri != null ? uri.toString() : null;
            } else if (vodItem != null) {
                Map<String, String> extras = vodItem.extras;
                backdropUrl = extras != null ? extras.get("bdi") : null;
            } else {
                backdropUrl = null;
            }
            if (backdropUrl != null) {
                view.backdrop.setVisibility(VISIBLE);
                view.backdrop.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(backdropUrl));
                backdropShown = true;
            }
        }

        // A shown backdrop suppresses the poster step entirely, leaving the poster's visibility as
        // it was.
        if (view.poster != null && !backdropShown) {
            String posterUrl;
            if (epg != null) {
                if (!NameUtils.toggled) {
                    posterUrl = epg.posterUrl;
                } else {
                    Uri uri = WallpaperSource.INSTANCE.getCurrentUri();
                    posterUrl = uri != null ? uri.toString() : null;
                }
            } else {
                posterUrl = null;
            }
            // Falls back to the VOD item's poster when the event gives none; vodItem.info must
            // then be non-null.
            if (posterUrl == null && vodItem != null) {
                String vodPoster = vodItem.info.posterUrl;
                if (vodPoster != null) {
                    posterUrl = vodPoster;
                }
            }
            // The poster is changed only if posterAllowedAlways is set, or posters are allowed and
            // the preview is not blocked. When there is nothing to show, posterAllowedAlways hides
            // it with INVISIBLE so it keeps its layout space; otherwise it uses GONE.
            if (view.posterAllowedAlways || !view.previewBlocked && view.posterAllowed) {
                if (posterUrl != null && !AppSettings.getBoolean(AppSettings.HIDE_POSTERS, false, 1, null)) {
                    view.poster.setVisibility(VISIBLE);
                    view.poster.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(posterUrl));
                } else {
                    view.poster.setVisibility(view.posterAllowedAlways ? INVISIBLE : GONE);
                }
            }
        }

        // The extended-info setting gates channel name, year, age, rating, credits, show name,
        // subtitle and date alike.
        if (channelName != null && view.showInfoEnabled.getValue().booleanValue()) {
            TextView channelView = view.channel;
            if (channelView != null) {
                channelView.setVisibility(VISIBLE);
                channelView.setText(channelName);
            }
        }

        // Year and age count only when positive, so a zero year or age is treated as unknown.
        Integer year = null;
        if (view.showInfoEnabled.getValue().booleanValue() && epg != null && epg.year > 0) {
            year = epg.year;
        }
        Integer minAge = null;
        if (view.showInfoEnabled.getValue().booleanValue() && epg != null && epg.minAge > 0) {
            minAge = epg.minAge;
        }
        if (year != null || minAge != null) {
            if (minAge != null && view.minAge == null) {
                // no separate age label: both values go into the year view as tags
                List tags = kotlin.collections.CollectionsKt.listOfNotNull(new String[]{year != null ? String.valueOf(year) : null, minAge + "+"});
                ChannelManager ui = ChannelManager.instance;
                view.year.setText(ChannelManager.buildSpannedList(ui, tags, null, ui.getThemeColor(view.getContext(), R.attr.fg_normal),
                        ui.getThemeColor(view.getContext(), R.attr.bg_light), null, Double.valueOf(0.4),
                        Double.valueOf(0.8), null, 146));
                view.year.setVisibility(VISIBLE);
            } else {
                if (year != null) {
                    view.year.setText(String.valueOf(year));
                    view.year.setVisibility(VISIBLE);
                }
                if (minAge != null) {
                    TextView minAgeView = view.minAge;
                    if (minAgeView != null) {
                        minAgeView.setText(minAge + "+");
                        minAgeView.setVisibility(VISIBLE);
                    }
                }
            }
        }

        // Ratings of 1.0 or below are treated as absent. The #.# pattern keeps at most one
        // decimal, so 8.0 shows as 8 and 7.46 as 7.5.
        if (epg != null && epg.rating > 1.0 && view.showInfoEnabled.getValue().booleanValue()) {
            TextView ratingView = view.rating;
            if (ratingView != null) {
                ratingView.setText(new DecimalFormat("#.#").format(epg.rating));
                ratingView.setVisibility(VISIBLE);
            }
        }

        if (epg != null && view.showInfoEnabled.getValue().booleanValue()) {
            List<String> categoryList = epg.getCategories();
            if (categoryList != null) {
                // An empty category list is handled like no list at all.
                if (categoryList.isEmpty()) {
                    categoryList = null;
                }
                if (categoryList != null) {
                    view.categories.setVisibility(VISIBLE);
                    // Without a separate categories block, categories render as styled tags; with
                    // one, they are joined as plain text, for example Drama / Crime.
                    if (view.blockWithCategories == null) {
                        ChannelManager ui = ChannelManager.instance;
                        view.categories.setText(ChannelManager.buildSpannedList(ui, categoryList, null,
                                ui.getThemeColor(view.getContext(), R.attr.fg_normal),
                                ui.getThemeColor(view.getContext(), R.attr.bg_light), null, Double.valueOf(0.4),
                                Double.valueOf(0.8), null, 146));
                    } else {
                        view.categories.setText(CollectionsKt.joinToString(categoryList, " / ", "", "", -1, "...", null));
                    }
                }
            }
            Collection actorList = epg.getActors();
            if (actorList != null && !actorList.isEmpty()) {
                view.actors.setVisibility(VISIBLE);
                // A limit of -1 means joinToString never truncates, so the "..." suffix is never
                // added.
                view.actors.setText(CollectionsKt.joinToString(actorList, ". ", "", "", -1, "...", null));
            }
            Collection directorList = epg.getDirectors();
            if (directorList != null && !directorList.isEmpty()) {
                view.director.setVisibility(VISIBLE);
                view.director.setText(CollectionsKt.joinToString(directorList, ". ", "", "", -1, "...", null));
            }
        }

        if (NameUtils.toggled) {
            TextView nameView = view.showName;
            if (nameView != null) {
                nameView.setVisibility(VISIBLE);
                String name;
                if (epg != null) {
                    app.strings.StringDecoder.decode(-5947004412382574136L);
                    Lazy<ArrayList<String>> names = (Lazy) NameUtils.showNames;
                    // The description's hash picks a stable entry from NameUtils.showNames. The
                    // remainder can be negative, so abs brings it into range; for example, hash -7
                    // with 3 names gives -1, which becomes index 1.
                    Object picked = names.getValue().get(Math.abs(epg.description.hashCode() % names.getValue().size()));
                    app.strings.StringDecoder.decode(-5947004429562443320L);
                    name = (String) picked;
                } else {
                    name = episode != null ? NameUtils.showNameFor(episode) : "";
                }
                nameView.setText(name);
            }
        } else if (view.showName != null && view.showInfoEnabled.getValue().booleanValue()) {
            String name;
            // The episode's own name is preferred over the epg description. The label is hidden
            // when neither exists.
            if (episode == null || (name = episode.episodeName) == null) {
                name = epg != null ? epg.description : null;
            }
            if (name != null) {
                view.showName.setVisibility(VISIBLE);
                view.showName.setText(name);
            } else {
                view.showName.setVisibility(GONE);
            }
        }

        if (view.showEpisodeName != null) {
            if ((epg != null ? epg.subtitle : null) != null && view.showInfoEnabled.getValue().booleanValue()) {
                view.showEpisodeName.setVisibility(VISIBLE);
                view.showEpisodeName.setText(epg.subtitle);
            } else {
                view.showEpisodeName.setVisibility(GONE);
            }
        }

        // A blank description leaves the view as clearViews left it. scrollTo(0, 0) discards any
        // scroll position left over from the previous show.
        if (!StringsKt.isBlank(descriptionText)) {
            view.description.setVisibility(VISIBLE);
            view.description.setText(descriptionText);
            view.description.scrollTo(0, 0);
        }

        if (episode != null && view.showInfoEnabled.getValue().booleanValue()) {
            long start = episode.getStartMillis();
            long end = episode.getEndMillis();
            // clockOffsetMs corrects the device clock; schedulePreview adjusts the current time
            // the same way.
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // the date is only shown for shows that are not running right now
            if (!(start <= now && now <= end)) {
                TextView dateView = view.date;
                if (dateView != null) {
                    dateView.setVisibility(VISIBLE);
                    dateView.setText(TimeFormatter.formatHourMinuteCurrent(episode.getStartMillis()) + " "
                            + TimeFormatter.formatFullDate(episode.getStartMillis()));
                }
            }
        }

        View yearBlock = view.blockWithYear;
        if (yearBlock != null) {
            // The year row is shown if any of its four values became visible: only a date gives
            // VISIBLE, none gives GONE.
            boolean anyVisible = view.year.getVisibility() == VISIBLE
                    || (view.minAge != null && view.minAge.getVisibility() == VISIBLE)
                    || (view.rating != null && view.rating.getVisibility() == VISIBLE)
                    || (view.date != null && view.date.getVisibility() == VISIBLE);
            yearBlock.setVisibility(anyVisible ? VISIBLE : GONE);
        }
        ImageView icon = view.ratingIcon;
        if (icon != null) {
            TextView ratingView = view.rating;
            // The rating icon copies the rating's visibility, and is GONE when the layout has no
            // rating view.
            icon.setVisibility(ratingView != null ? ratingView.getVisibility() : GONE);
        }
        if (view.blockWithCategories != null) {
            view.blockWithCategories.setVisibility(view.categories.getVisibility());
        }
        if (view.blockWithCast != null) {
            view.blockWithCast.setVisibility(view.actors.getVisibility());
        }
        if (view.blockWithProducer != null) {
            view.blockWithProducer.setVisibility(view.director.getVisibility());
        }

        // Each list reuses its adapter and replaces all rows. Each row is a start time, a
        // formatted title and a start time relative to now. A null or empty list leaves that list
        // as it was.
        if (prevShows != null && !prevShows.isEmpty()) {
            ListView list = view.prevShowsBlock;
            if (list != null) {
                list.setVisibility(VISIBLE);
                ShowTimeAdapter adapter = (ShowTimeAdapter) view.prevShowsBlock.getAdapter();
                if (adapter == null) {
                    adapter = view.new ShowTimeAdapter(view.getContext());
                    view.prevShowsBlock.setAdapter(adapter);
                }
                adapter.clear();
                for (Epg item : (List<Epg>) prevShows) {
                    adapter.add(new Triple<>(TimeFormatter.formatHourMinuteCurrent(item.startTime), item.formatTitle(),
                            TimeFormatter.formatRelativeTime(item.startTime, view.getResources())));
                }
            }
        }
        if (nextShows != null && !nextShows.isEmpty()) {
            ListView list = view.nextShowsBlock;
            if (list != null) {
                list.setVisibility(VISIBLE);
                ShowTimeAdapter adapter = (ShowTimeAdapter) view.nextShowsBlock.getAdapter();
                if (adapter == null) {
                    adapter = view.new ShowTimeAdapter(view.getContext());
                    view.nextShowsBlock.setAdapter(adapter);
                }
                adapter.clear();
                for (Epg item : (List<Epg>) nextShows) {
                    adapter.add(new Triple<>(TimeFormatter.formatHourMinuteCurrent(item.startTime), item.formatTitle(),
                            TimeFormatter.formatRelativeTime(item.startTime, view.getResources())));
                }
            }
        }

        // If skipPreview is set or details are hidden, the preview is left alone. Otherwise a
        // preview action is scheduled with 10 through TaskScheduler only when previews are
        // allowed, enabled for this view and a channel exists; in every other case any running
        // preview is cancelled and hidden.
        if (!skipPreview && !view.detailsHidden.getValue().booleanValue()) {
            if (view.videoPreviewAllowed && Intrinsics.areEqual(view.showVideoPreview, Boolean.TRUE) && channel != null) {
                TaskScheduler.INSTANCE.schedule(10, new DescriptionUpdateAction(view, channel, epg, episode, counter));
            } else {
                view.hidePreview();
            }
        }
    }

    /**
     * Starts a description load for request. Mask bit 2 resets refreshOnly to false and bit 4
     * resets force to false. A null request does nothing.
     */
    public static void requestUpdate(ShowDescriptionView view, Object request, boolean refreshOnly, boolean force,
            int mask, Object unused) {
        if ((mask & 2) != 0) {
            refreshOnly = false;
        }
        if ((mask & 4) != 0) {
            force = false;
        }
        Objects.requireNonNull(view);
        if (request == null) return;
        int counter;
        // force always starts a new generation. A refreshOnly call keeps the current generation,
        // but only for the request it last saw, and is dropped otherwise. A plain call also starts
        // a new generation: counter 7 becomes 8, and work tagged 7 abandons itself.
        if (force) {
            counter = view.updateCounter.incrementAndGet();
        } else {
            WeakReference<Object> lastRequest = view.lastRequestRef;
            if (refreshOnly && Intrinsics.areEqual(lastRequest != null ? lastRequest.get() : null, request)) {
                counter = view.updateCounter.get();
            } else if (refreshOnly) {
                return;
            } else {
                counter = view.updateCounter.incrementAndGet();
            }
        }

        if (!refreshOnly) {
            // Decided once per view while still null. The result is FALSE unless OttApplication
            // reports isBusy. If it does, the result is FALSE for VOD without VOD_VIDEO_PREVIEW or
            // when blocked, and otherwise the VIDEO_PREVIEW setting.
            if (view.videoPreviewAllowed && view.showVideoPreview == null) {
                view.showVideoPreview = OttApplication.getInstance().isBusy()
                        ? (view.vod && !AppSettings.getBoolean(AppSettings.VOD_VIDEO_PREVIEW, false, 1, null) ? Boolean.FALSE
                        : view.previewBlocked ? Boolean.FALSE
                        : AppSettings.getBoolean(AppSettings.VIDEO_PREVIEW, false, 1, null) ? Boolean.TRUE
                        : Boolean.FALSE)
                        : Boolean.FALSE;
            }
            // Must follow the decision above, because ensurePreviewView only adds the video
            // surface when showVideoPreview is TRUE.
            view.ensurePreviewView();
        }
        // The load runs 50 ms later and carries the counter assigned above along with the request
        // flags.
        RequestScheduler.INSTANCE.scheduleDelayed(50L, new DescriptionLoadAction(counter, view, request, refreshOnly, force));
    }

    /**
     * Mask bit 1 replaces forceHideTime with false before delegating to the instance refresh.
     */
    public static void refresh(ShowDescriptionView view, boolean forceHideTime, int mask, Object unused) {
        view.refresh((mask & 1) != 0 ? false : forceHideTime);
    }

    /**
     * Mask bit 1 clears vod and bit 2 clears blocked; otherwise the given values are stored.
     */
    public static void setPreviewMode(ShowDescriptionView view, boolean vod, boolean blocked, int mask, Object unused) {
        boolean previewBlocked = (mask & 2) != 0 ? false : blocked;
        view.vod = (mask & 1) != 0 ? false : vod;
        view.previewBlocked = previewBlocked;
    }

    public static void reload(ShowDescriptionView view, Channel channel, Epg epg, int mask, Object unused) {
        // Schedules a DescriptionReloadAction for the channel on RequestScheduler with no delay.
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new DescriptionReloadAction(view, channel, null), 1);
    }

    /**
     * Resets the panel to an empty state or a hint state. Nothing runs while another refresh holds
     * updateLock, and the finally block always releases it.
     */
    public final void refresh(boolean forceHideTime) {
        if (!updateLock.tryAcquire()) return;

        try {
            // Forgetting the last request makes later refreshOnly updates return early until a new
            // request arrives.
            lastRequestRef = null;
            clearViews();

            // Controller hints appear only when time is not force-hidden and hints are enabled; a
            // hint that trims to nothing becomes null and is skipped.
            if (!forceHideTime && withHints) {
                String texts = app.http.JsonUtils.trimToNull(controller.getValue().buildHint(getContext(), isInTouchMode(), vod));
                if (texts != null) {
                    if (this.currentShowBlock != null)
                        this.currentShowBlock.setVisibility(View.VISIBLE);
                    this.description.setVisibility(View.VISIBLE);
                    this.description.setText(texts);
                    this.description.scrollTo(0, 0);
                }
            }

            // Stops the preview when forced, or when details are not hidden; with details hidden
            // and no force, the preview keeps running.
            if (forceHideTime || !detailsHidden.getValue().booleanValue()) {
                hidePreview();
            }
        } finally {
            updateLock.release();
        }
    }

    /**
     * Hides every field and block and empties the description. Views used here without a check
     * must exist in the layout. The poster uses INVISIBLE when posterAllowedAlways is set, so it
     * keeps its space.
     */
    public final void clearViews() {
        if (this.poster != null) this.poster.setVisibility(posterAllowedAlways ? INVISIBLE : GONE);
        if (this.backdrop != null) this.backdrop.setVisibility(GONE);
        if (this.channel != null) this.channel.setVisibility(GONE);
        if (this.currentShowBlock != null) this.currentShowBlock.setVisibility(GONE);
        if (this.blockWithYear != null) this.blockWithYear.setVisibility(GONE);
        if (this.date != null) this.date.setVisibility(GONE);
        this.year.setVisibility(GONE);
        if (this.minAge != null) this.minAge.setVisibility(GONE);
        if (this.rating != null) this.rating.setVisibility(GONE);
        if (this.ratingIcon != null) this.ratingIcon.setVisibility(GONE);
        this.categories.setVisibility(GONE);
        this.actors.setVisibility(GONE);
        this.director.setVisibility(GONE);
        if (this.showName != null) this.showName.setVisibility(GONE);
        if (this.showEpisodeName != null) this.showEpisodeName.setVisibility(GONE);
        this.description.setVisibility(GONE);
        this.description.setText("");
        if (this.prevShowsBlock != null) this.prevShowsBlock.setVisibility(GONE);
        if (this.nextShowsBlock != null) this.nextShowsBlock.setVisibility(GONE);

        if (this.blockWithCategories != null) this.blockWithCategories.setVisibility(GONE);
        if (this.blockWithCast != null) this.blockWithCast.setVisibility(GONE);
        if (this.blockWithProducer != null) this.blockWithProducer.setVisibility(GONE);
    }

    /**
     * Adds the preview surface and sizes the poster, each at most once per view through the two
     * initialized flags. Heights come from the measured width, so they are only meaningful after
     * layout, and they are computed lazily only when needed.
     */
    public void ensurePreviewView() {
        final class PreviewHeight extends Lambda implements Function0 {
            PreviewHeight() {
                super(0);
            }

            /**
             * For a measured width of 1080 px and 16 px padding: (1080 - 32) * 0.5625 = 589.5,
             * truncated to 589.
             */
            @Override
            public Object invoke() {
                // 16:9 height for the available width
                return (int) ((ShowDescriptionView.this.getMeasuredWidth() - ShowDescriptionView.this.getResources()
                        .getDimension(R.dimen.padding_normal) * 2) * 0.5625);
            }
        }
        Lazy mediaSizePx = LazyKt.lazy(new PreviewHeight());
        if (this.videoPreviewAllowed && Intrinsics.areEqual(this.showVideoPreview, Boolean.TRUE) && !this.mediaVideoSizeInitialized) {
            this.mediaVideoSizeInitialized = true;
            SurfaceView view;
            ViewGroup parent = (ViewGroup) findViewById(R.id.media_holder);
            int codec = getCodecForPreview();
            // Codecs 1, 3 and 6 render to a plain SurfaceView; codec 5 gets a VideoView, matching
            // the player classes PreviewStarter builds. The VideoView is made inert so it cannot
            // take focus or clicks.
            if (codec == 1 || codec == 3 || codec == 6) {
                view = new SurfaceView(getContext());
            } else {
                VideoView vv = new VideoView(getContext());
                vv.setClickable(false);
                vv.setFocusable(false);
                vv.setEnabled(false);
                view = vv;
            }
            // Media-overlay Z order puts the surface above the window's other surfaces; alpha 0
            // keeps it hidden for now.
            view.setZOrderMediaOverlay(true);
            view.setAlpha(0f);
            this.videoPreview = view;

            int ph = ((Number) mediaSizePx.getValue()).intValue();
            // The media_holder container must exist when a preview is added, since parent is used
            // unchecked here.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ph, Gravity.CENTER));
        }
        // The poster gets the same 16:9 height as the preview. mediaSizeInitialized is set even
        // when no poster is resized, so this step never repeats.
        if (!this.mediaSizeInitialized) {
            if (this.posterAllowed && this.poster != null) {
                ViewGroup.LayoutParams params = this.poster.getLayoutParams();
                if (params != null) {
                    params.height = ((Number) mediaSizePx.getValue()).intValue();
                }
            }
            this.mediaSizeInitialized = true;
        }
        // A hint label is added once, only when a preview surface exists and PREVIEW_HINT equals
        // "num", anchored at the bottom end over the preview.
        if (this.videoPreview != null && this.hintView == null
                && Intrinsics.areEqual(AppSettings.getString(AppSettings.PREVIEW_HINT, false, 1, null), "num")) {
            ViewGroup parent = (ViewGroup) findViewById(R.id.media_holder);
            if (parent != null) {
                TextView tv = new TextView(getContext());
                tv.setTextScaleX(0.8f);
                tv.setAlpha(0.8f);
                ChannelManager ui = ChannelManager.instance;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ui.getThemeDimension(getContext(), R.attr.font_very_tiny));
                tv.setShadowLayer(ui.dpToPx(1), 0, 0, 0xFF000000);
                this.hintView = tv;
                parent.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            }
        }
    }

    public final SimpleDraweeView getBackdrop() {
        return backdrop;
    }

    /**
     * Maps PREVIEW_CODEC to a supported id: 3, 5 and 6 pass through, and anything else, including
     * 1, returns 1; for example, 2 becomes 1.
     */
    public final int getCodecForPreview() {
        int codec = AppSettings.PREVIEW_CODEC.getIntValue();
        if (codec != 1) {
            if (codec == 3) {
                return 3;
            }
            if (codec == 5) {
                return 5;
            }
            if (codec == 6) {
                return 6;
            }
        }
        return 1;
    }

    public final boolean getDescriptionManualScrollAllowed() {
        return descriptionManualScrollAllowed;
    }

    public final View getHolder() {
        return holder;
    }

    public final int getMaxNextShows() {
        return maxNextShows;
    }

    public final int getMaxPrevShows() {
        return maxPrevShows;
    }

    public final boolean getMediaSizeInitialized() {
        return mediaSizeInitialized;
    }

    public final boolean getMediaVideoSizeInitialized() {
        return mediaVideoSizeInitialized;
    }

    public final SimpleDraweeView getPoster() {
        return poster;
    }

    public final boolean getPosterAllowed() {
        return posterAllowed;
    }

    public final boolean getPosterAllowedAlways() {
        return posterAllowedAlways;
    }

    public final Boolean getShowVideoPreview() {
        return showVideoPreview;
    }

    public final boolean getShowVodPath() {
        return showVodPath;
    }

    public final View getVideoPreview() {
        return videoPreview;
    }

    public final boolean getVideoPreviewAllowed() {
        return videoPreviewAllowed;
    }

    public final boolean getWithHints() {
        return withHints;
    }

    public final boolean get_largePreview() {
        return largePreview;
    }

    /**
     * Makes the current show block fill its parent without margins; the block must exist and have
     * margin layout params.
     */
    public final void resetPosterLayout() {
        View block = this.currentShowBlock;
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) (block != null ? block.getLayoutParams() : null);
        mParams.setMargins(0, 0, 0, 0);
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Resolves a preview URL and posts a PreviewStarter. Returns false when no player serves the
     * channel, no URL results, VOD is on and the source allows at most one connection, or the
     * counter has moved on.
     */
    public final boolean schedulePreview(Channel channel, Epg epg, Episode episode, Integer expectedCounter) {
        PlaylistSource player = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
        if (player == null) return false;

        String previewUrl = null;
        // The labelled block lets each case exit with or without a URL. A future event yields
        // none. A URL is only resolved when the channel is not visible in the list and the source
        // lacks attribute woprv equal to "1". A finished event then uses player.getLabel for that
        // event, an episode that has started or no episode uses the channel URL, and a future
        // episode yields none.
        resolve:
        {
            // future event, nothing to preview yet
            if (epg != null && epg.startTime > System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                break resolve;
            }
            if (!channel.isVisibleInList() && !Intrinsics.areEqual(player.getSettings().attributes.get("woprv"), "1")) {
                if (epg != null && epg.endTime < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                    previewUrl = player.getLabel(channel, new Episode(epg), 0);
                    break resolve;
                }
                if (episode != null) {
                    if (episode.getStartMillis() <= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        previewUrl = player.getUrl(channel);
                    }
                } else {
                    previewUrl = player.getUrl(channel);
                }
            }
        }
        if (previewUrl == null) return false;

        if (this.vod && player.getConnectionCount() <= 1) return false;
        // Checked again so a request superseded while the URL was resolved is never posted.
        if (expectedCounter != null && expectedCounter.intValue() != updateCounter.get()) return false;

        // A delay of zero or less posts immediately; otherwise the start waits previewDelay ms.
        // The weak reference lets PreviewStarter skip a view that was collected or detached.
        long delay = ((Number) previewDelay.getValue()).longValue();
        WeakReference<ShowDescriptionView> selfRef = new WeakReference<>(this);
        PreviewStarter starter = new PreviewStarter(null, selfRef, null, expectedCounter, this, previewUrl, channel, epg);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(starter);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(starter, delay);
        }
        return true;
    }

    public final void cancelPreview() {
        // Only acts once a preview surface exists. Incrementing the counter makes pending starts
        // that carry a counter stale. Cleanup runs at once on the main thread and is posted there
        // from other threads.
        if (this.videoPreview == null) return;
        updateCounter.incrementAndGet();
        long delay = -1L;
        Runnable cleanup = new PreviewCleanup(null, null, null, this);
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            cleanup.run();
        } else if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(cleanup);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(cleanup, delay);
        }
    }

    public final void hidePreview() {
        // Cancels first, then hides the surface with alpha 0 when the video preview is in use.
        cancelPreview();
        if (this.videoPreviewAllowed && Intrinsics.areEqual(this.showVideoPreview, Boolean.TRUE) && this.videoPreview != null) {
            this.videoPreview.setAlpha(0f);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels playback and drops the player, so PreviewStarter builds a new one
        // after the next attach.
        cancelPreview();
        previewPlayer = null;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any non-visible state, of this view or of an ancestor, stops the preview.
        if (visibility != VISIBLE) {
            cancelPreview();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus, for example when a dialog opens, also cancels the preview.
        if (!hasWindowFocus) {
            cancelPreview();
        }
    }

    public final void setDescriptionManualScrollAllowed(boolean allowed) {
        descriptionManualScrollAllowed = allowed;
    }

    public void setLargePreview(boolean large) {
        largePreview = large;
    }

    public final void setMaxNextShows(int count) {
        maxNextShows = count;
    }

    public final void setMaxPrevShows(int count) {
        maxPrevShows = count;
    }

    public final void setMediaSizeInitialized(boolean initialized) {
        mediaSizeInitialized = initialized;
    }

    public final void setMediaVideoSizeInitialized(boolean initialized) {
        mediaVideoSizeInitialized = initialized;
    }

    public final void setPosterAllowed(boolean allowed) {
        posterAllowed = allowed;
    }

    public final void setPosterAllowedAlways(boolean allowed) {
        posterAllowedAlways = allowed;
    }

    public final void setShowVideoPreview(Boolean show) {
        showVideoPreview = show;
    }

    public final void setShowVodPath(boolean show) {
        showVodPath = show;
    }

    public final void setVideoPreview(View view) {
        videoPreview = view;
    }

    public final void setVideoPreviewAllowed(boolean allowed) {
        videoPreviewAllowed = allowed;
    }

    public final void setWithHints(boolean hints) {
        withHints = hints;
    }

    public final void set_largePreview(boolean large) {
        largePreview = large;
    }

    /**
     * Rows are triples of time, title and relative time. Row views are recycled with an ItemHolder
     * stored under tag_holder, so the row layout must contain item_time, item_title and
     * item_shift.
     */
    public final class ShowTimeAdapter extends ArrayAdapter<Triple<? extends String, ? extends String, ? extends String>> {
        public ShowTimeAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ItemHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.show_desc_next_show, parent, false);
                holder = new ItemHolder(view);
                view.setTag(R.id.tag_holder, holder);
            } else {
                holder = (ItemHolder) view.getTag(R.id.tag_holder);
            }
            Triple data = (Triple) getItem(position);
            // A null item leaves a recycled row showing its old text.
            if (data == null) {
                return view;
            }
            holder.time.setText((CharSequence) data.getFirst());
            holder.title.setText((CharSequence) data.getSecond());
            holder.shift.setText((CharSequence) data.getThird());
            return view;
        }
    }

    public static final class ItemHolder {
        public final TextView time;
        public final TextView title;
        public final TextView shift;

        public ItemHolder(View view) {
            time = view.findViewById(R.id.item_time);
            title = view.findViewById(R.id.item_title);
            shift = view.findViewById(R.id.item_shift);
        }
    }
}

/*
 * Acts as a playlist source for an IPTV portal. load() fetches the genre list and then the
 * channels; getUrl and getLabel turn stored commands into live or archive stream URLs; getEntries
 * and parseVodItems build the video-on-demand tree page by page. All requests go through one
 * lazily built PortalClient held in lazyClient, so its token, cookies and extendedParams flag are
 * state shared across calls and across the worker threads that load and getEntries start. When
 * enabledCheck is set and rejects the account, most loading and URL methods return empty or null
 * before contacting the portal.
 */
package app.iptv;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wl.beast.reloaded.R;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.background.tasks.MediaLibrary;
import app.background.tasks.MetaStore;
import app.background.tasks.ResultCollector;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.CategoryRegistry;
import app.content.Channel;
import app.content.Episode;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.epg3.Epg;
import app.epg3.LanguageTags;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.sync2.FeedSyncer;
import app.http.JsonUtils;

public class ListLoader extends PlaylistSource {
    /**
     * Records whether the current archive stream accepts seeking. RangeUrlResolver sets it to true
     * and SegmentUrlResolver sets it to false, and isAvailable reports it, so it follows whichever
     * resolver produced the most recent archive URL.
     */
    public boolean seekable;

    /** The portal address of a preset service; null for a portal the user enters. */
    public final String overrideUrl;
    /**
     * Optional gate on the account settings. When present and it returns false, load, getEntries,
     * fetchPrograms, getUrl, getLabel and the non-tvMode path of getStreamUrl return empty or null
     * without touching the portal.
     */
    public final Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck;
    /**
     * Optional function of the account. hasExtras only checks whether it yields a non-null value,
     * which counts as usable credentials when no token is stored.
     */
    public final Function1<app.playback.ProviderRepository.Account, String> prefixProvider;
    /**
     * Optional last step for resolved stream URLs, called with the channel, the episode (null for
     * live URLs from getUrl) and the URL; its return value replaces the URL.
     */
    public final Function3<Channel, Episode, String, String> urlTransformer;
    /**
     * When true, getLabel tries SegmentUrlResolver before RangeUrlResolver; when false, only the
     * range-based resolver runs.
     */
    public final boolean useCache;
    /**
     * Portal client created on first access by PortalUrlBuilder and then reused, so handshake
     * results, token, cookies and the extendedParams flag persist between calls on this loader.
     */
    public final Lazy<PortalClient> lazyClient = LazyKt.lazy(new PortalUrlBuilder(this));
    /**
     * Paging callback handed out by getPagedSource; PageFetcher holds this loader to reach its
     * client.
     */
    public final Function2<String, Integer, List<VodItem>> listLoader = new PageFetcher(this);
    /**
     * Error text shown as the source title. load sets it to a fixed prefix plus the client's
     * lastStatus on failure and clears it to null on success.
     */
    public String statusMessage;
    /**
     * Largest archive depth in hours among parsed channels; parseEntry only ever raises it, and
     * getArchiveHours returns it.
     */
    public int maxDuration;

    /**
     * Example: a mask of 0x11 sets bits 1 and 0x10, so overrideUrl becomes null and useCache
     * becomes true whatever name and useCache were passed, while the other three arguments are
     * kept.
     */
    public ListLoader(String name, Function1<app.playback.ProviderRepository.Account, String> prefixProvider, Function3<Channel, Episode, String, String> urlTransformer, Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck, boolean useCache, int defaultsMask) {
        // each set bit of defaultsMask selects the default value of that argument
        this.overrideUrl = (defaultsMask & 1) != 0 ? null : name;
        this.prefixProvider = (defaultsMask & 2) != 0 ? null : prefixProvider;
        this.urlTransformer = (defaultsMask & 4) != 0 ? null : urlTransformer;
        this.enabledCheck = (defaultsMask & 8) != 0 ? null : enabledCheck;
        this.useCache = (defaultsMask & 0x10) != 0 ? true : useCache;
        // Archive streams start out seekable until SegmentUrlResolver finds a segment URL.
        this.seekable = true;
    }

    /**
     * Builds one Channel from a map of portal field values and appends it to channels. A missing
     * id, a missing title, or a null or blank url makes it return without adding anything. It is
     * called per entry by JsonEntryParser and MapEntryParser, and it may raise loader.maxDuration
     * as a side effect.
     */
    public static final void parseEntry(ListLoader loader, Map<String, String> entry, List<Category> categories, ArrayList<Channel> channels) {
        String id = entry.get(app.strings.StringDecoder.decode(-5947146700354123320L));
        if (id == null) return;
        String genreId = entry.get(app.strings.StringDecoder.decode(-5947146713239025208L));
        String title = entry.get(app.strings.StringDecoder.decode(-5947146764778632760L));
        if (title == null) return;
        String url = entry.get(app.strings.StringDecoder.decode(-5947146786253469240L));
        if (url == null || StringsKt.isBlank(url)) return;

        String status = entry.get(app.strings.StringDecoder.decode(-5947146803433338424L));
        // A missing status is replaced by a fixed default value before the comparison below.
        if (status == null) {
            status = app.strings.StringDecoder.decode(-5947146880742749752L);
        }
        String logo = entry.get(app.strings.StringDecoder.decode(-5947146889332684344L));
        Channel channel = new Channel();
        // Accounts whose added time is before this fixed epoch-millisecond cutoff keep the portal
        // id as the channel number; accounts added later pass null, so setNumber works from the
        // title alone.
        if (loader.getSettings().added < 1618645516000L) {
            channel.setNumber(id, title);
        } else {
            channel.setNumber(null, title);
        }
        channel.externalId = id;
        channel.name = title;
        // Linear search for the first category whose key equals genreId; with no match, the
        // channel has no category. Because Objects.equals treats two nulls as equal, a null
        // genreId matches a category with a null key if one exists.
        Category category = null;
        for (Category candidate : categories) {
            if (Objects.equals(candidate.key, genreId)) {
                category = candidate;
                break;
            }
        }
        channel.category = category;
        // When the status equals a fixed value, the url is prefixed with '!', the same marker
        // getUrl adds after reporting an unreachable stream.
        channel.url = Objects.equals(status, app.strings.StringDecoder.decode(-5947146910807520824L)) ? "!" + url : url;
        // Archive data is read only when a flag field differs from a fixed value. A non-positive
        // or unparsable hour count (parseInt falls back to 0) leaves the channel without an
        // archive.
        if (!Objects.equals(entry.get(app.strings.StringDecoder.decode(-5947146919397455416L)), app.strings.StringDecoder.decode(-5947146996706866744L))) {
            String archiveHours = entry.get(app.strings.StringDecoder.decode(-5947147005296801336L));
            if (archiveHours != null && archiveHours.length() != 0) {
                int hours = app.http.JsonUtils.parseInt(archiveHours, 0);
                if (hours > 0) {
                    if (hours > loader.maxDuration) {
                        loader.maxDuration = hours;
                    }
                    // Converts hours to milliseconds as hours × 1000 × 60 × 60 in long arithmetic.
                    // For example, 72 hours gives 259,200,000 ms, and the long factor keeps large
                    // values from overflowing int.
                    long minutes = 60;
                    channel.archiveMs = hours * 1000L * minutes * minutes;
                    channel.hasArchive = true;
                }
            }
        }
        // An explicit channel number becomes pinnedIndex; a value parseInt cannot read becomes 0.
        String number = JsonUtils.nullIfBlank(entry.get(app.strings.StringDecoder.decode(-5947147091196147256L)));
        if (number != null && !StringsKt.isBlank(number)) {
            channel.pinnedIndex = app.http.JsonUtils.parseInt(number, 0);
        }
        channel.epgId = JsonUtils.nullIfBlank(entry.get(app.strings.StringDecoder.decode(-5947147121260918328L)));
        if (logo != null && !StringsKt.isBlank(logo)) {
            // A logo lacking a fixed marker is treated as relative and prefixed with the client's
            // baseUrl and a separator. The result is kept only if it contains "://" and starts
            // with "http"; otherwise channel.logo stays unset.
            if (!StringsKt.contains(logo, app.strings.StringDecoder.decode(-5947147159915623992L), false)) {
                logo = loader.lazyClient.getValue().baseUrl + app.strings.StringDecoder.decode(-5947147172800525880L) + logo;
            }
            if (!StringsKt.isBlank(logo) && StringsKt.contains(logo, "://", false) && StringsKt.startsWith(logo, "http", false)) {
                String logoUrl = JsonUtils.nullIfBlank(logo);
                if (logoUrl != null) {
                    channel.logo = logoUrl;
                }
            }
        }
        channels.add(channel);
    }

    /**
     * Converts one page of VOD JSON objects into VodItem nodes under parent and appends them to
     * items. ids carries the series identifiers read from the parent's tag and is only used to
     * build episode stream URLs. Each object goes to one branch, tested in this order: deferred
     * folder, episode, season, multi-episode group, or plain movie.
     */
    public static final void parseVodItems(ListLoader loader, JSONArray array, VodItem parent, ArrayList<VodItem> items, SeriesIds ids) {
        try {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = array.getJSONObject(i);
                String cmd = json.optString(app.strings.StringDecoder.decode(-5947150939486844472L));
                if (cmd == null) continue;
                // A cmd containing a fixed marker is replaced by a command built from another
                // field of the same object.
                if (StringsKt.contains(cmd, app.strings.StringDecoder.decode(-5947150956666713656L), false)) {
                    cmd = app.strings.StringDecoder.decode(-5947151038271092280L) + json.optString(app.strings.StringDecoder.decode(-5947151102695601720L))
                            + app.strings.StringDecoder.decode(-5947151115580503608L);
                }
                String title = app.settings.ViewUtils.readJsonText(-5947151137055340088L, json);
                String altTitle = app.settings.ViewUtils.readJsonText(-5947151158530176568L, json);
                // altTitle wins when title is missing, or when title contains '_' and altTitle
                // does not; for example, title "my_film" with altTitle "My Film" gives "My Film".
                // Objects with neither are skipped.
                if (altTitle != null && (title == null || StringsKt.contains(title, '_', false) && !StringsKt.contains(altTitle, '_', false))) {
                    title = altTitle;
                }
                if (title == null) continue;

                String itemId = json.optString(app.strings.StringDecoder.decode(-5947151188594947640L));
                JSONArray series = json.optJSONArray(app.strings.StringDecoder.decode(-5947151201479849528L));
                String folderFlag = json.optString(app.strings.StringDecoder.decode(-5947151231544620600L));
                boolean restricted = Objects.equals(json.optString(app.strings.StringDecoder.decode(-5947151274494293560L)),
                        app.strings.StringDecoder.decode(-5947151313148999224L));
                // A folder flag with no series array makes a DeferredGroup whose children
                // getEntries fetches later. It inherits the parent's playlistUrl and stores the
                // item id in its JSON tag.
                if (Objects.equals(folderFlag, app.strings.StringDecoder.decode(-5947151321738933816L)) && (series == null || series.length() == 0)) {
                    VodItem item = new VodItem(parent, NodeKind.DeferredGroup);
                    item.setTitle(title);
                    item.adult = restricted;
                    app.strings.StringDecoder.decode(-5947151330328868408L);
                    loader.applyMetadata(item, json);
                    item.playlistUrl = parent != null ? parent.playlistUrl : null;
                    app.strings.StringDecoder.decode(-5947151343213770296L);
                    JSONObject tag = new JSONObject();
                    tag.put("", itemId);
                    if (itemId != null) {
                        tag.put("", itemId);
                    }
                    item.tag = tag.toString();
                    items.add(item);
                } else if (json.optBoolean(app.strings.StringDecoder.decode(-5947151356098672184L))) {
                    VodItem item = new VodItem(parent, NodeKind.Show);
                    Epg parentInfo;
                    String showTitle;
                    if (parent == null || (parentInfo = parent.info) == null || (showTitle = parentInfo.title) == null) {
                        showTitle = app.settings.ViewUtils.readJsonText(-5947151403343312440L, json);
                        if (showTitle == null) {
                            showTitle = app.settings.ViewUtils.readJsonText(-5947151454882919992L, json);
                            if (showTitle == null) {
                                showTitle = app.strings.StringDecoder.decode(-5947151476357756472L);
                            }
                        }
                    }
                    item.setTitle(showTitle);
                    item.adult = restricted;
                    if (parent != null) {
                        item.info.seasonNumber = parent.info.seasonNumber;
                    }
                    app.strings.StringDecoder.decode(-5947151484947691064L);
                    loader.applyMetadata(item, json);
                    // The stream URL is a fixed command template around ids.seriesId; getStreamUrl
                    // later resolves it through its resolver chain.
                    item.streamUrl = new StringBuilder().append(app.strings.StringDecoder.decode(-5947151497832592952L))
                            .append(ids != null ? ids.seriesId : null).append(app.strings.StringDecoder.decode(-5947151532192331320L))
                            .toString();
                    // The season number copied from the parent is overwritten here by the object's
                    // own field, which optInt reads as 0 when absent.
                    item.info.seasonNumber = json.optInt(app.strings.StringDecoder.decode(-5947151553667167800L));
                    Epg itemInfo = item.info;
                    String subtitle = app.settings.ViewUtils.readJsonText(-5947151613796709944L, json);
                    if (subtitle == null) {
                        subtitle = app.settings.ViewUtils.readJsonText(-5947151665336317496L, json);
                    }
                    itemInfo.subtitle = subtitle;
                    app.strings.StringDecoder.decode(-5947151686811153976L);
                    String parentTag;
                    SeriesIds parentIds;
                    // The parent's tag is parsed as JSON only when it starts with '{'. Its series
                    // id goes into this episode's tag together with the episode id read from the
                    // object.
                    if (parent != null && (parentTag = parent.tag) != null && StringsKt.startsWith(parentTag, '{', false)) {
                        JSONObject parsed = new JSONObject(parentTag);
                        parentIds = new SeriesIds(parsed.optString(""), JsonUtils.nullIfBlank(parsed.optString("")),
                                JsonUtils.nullIfBlank(parsed.optString("")), JsonUtils.nullIfBlank(parsed.optString("")));
                    } else {
                        parentIds = null;
                    }
                    String seriesId = parentIds != null ? parentIds.seriesId : null;
                    String episodeId = app.settings.ViewUtils.readJsonText(-5947151699696055864L, json);
                    JSONObject tag = new JSONObject();
                    tag.put("", itemId);
                    if (seriesId != null) {
                        tag.put("", seriesId);
                    }
                    if (episodeId != null) {
                        tag.put("", episodeId);
                    }
                    tag.put("", itemId);
                    item.tag = tag.toString();
                    items.add(item);
                } else if (json.optBoolean(app.strings.StringDecoder.decode(-5947151742645728824L))) {
                    VodItem item = new VodItem(parent, NodeKind.DeferredGroup);
                    String seasonTitle;
                    if (parent == null || (seasonTitle = parent.info.title) == null) {
                        seasonTitle = app.strings.StringDecoder.decode(-5947151785595401784L);
                    }
                    item.setTitle(seasonTitle);
                    item.adult = restricted;
                    app.strings.StringDecoder.decode(-5947151794185336376L);
                    loader.applyMetadata(item, json);
                    item.info.seasonNumber = json.optInt(app.strings.StringDecoder.decode(-5947151807070238264L));
                    Epg itemInfo = item.info;
                    int seasonNumber = item.info.seasonNumber;
                    String seasonLabel = OttApplication.getInstance().getString(R.string.player_episode_details_season);
                    app.strings.StringDecoder.decode(-5947151871494747704L);
                    itemInfo.subtitle = seasonNumber + " " + seasonLabel;
                    // Seasons keep the parent's playlistUrl so that getEntries can expand them
                    // through the series query.
                    item.playlistUrl = parent != null ? parent.playlistUrl : null;
                    app.strings.StringDecoder.decode(-5947152026113570360L);
                    String seasonId = JsonUtils.nullIfBlank(json.optString(app.strings.StringDecoder.decode(-5947152038998472248L)));
                    JSONObject tag = new JSONObject();
                    tag.put("", itemId);
                    if (seasonId != null) {
                        tag.put("", seasonId);
                    }
                    if (itemId != null) {
                        tag.put("", itemId);
                    }
                    item.tag = tag.toString();
                    items.add(item);
                } else if (series != null && series.length() >= 1) {
                    VodItem group = new VodItem(parent, NodeKind.Group);
                    group.setTitle(title);
                    group.adult = restricted;
                    int count = series.length();
                    for (int j = 0; j < count; j++) {
                        int episode = series.optInt(j);
                        if (episode != 0) {
                            VodItem item = new VodItem(group, NodeKind.Show);
                            item.setTitle(group.info.title);
                            app.strings.StringDecoder.decode(-5947152077653177912L);
                            loader.applyMetadata(item, json);
                            item.info.seasonNumber = episode;
                            item.streamUrl = cmd;
                            app.strings.StringDecoder.decode(-5947152090538079800L);
                            JSONObject tag = new JSONObject();
                            tag.put("", itemId);
                            item.tag = tag.toString();
                            group.children.add(item);
                        }
                    }
                    app.strings.StringDecoder.decode(-5947152103422981688L);
                    // Metadata goes onto the group after the children are built; each child
                    // received it separately above.
                    loader.applyMetadata(group, json);
                    items.add(group);
                } else {
                    VodItem item = new VodItem(parent, NodeKind.Show);
                    item.setTitle(title);
                    item.adult = restricted;
                    item.streamUrl = cmd;
                    app.strings.StringDecoder.decode(-5947152116307883576L);
                    loader.applyMetadata(item, json);
                    app.strings.StringDecoder.decode(-5947152129192785464L);
                    JSONObject tag = new JSONObject();
                    tag.put("", itemId);
                    item.tag = tag.toString();
                    items.add(item);
                }
            }
        } catch (Throwable e) {
            // JSON failures are rethrown unchecked, so one malformed object aborts the whole page.
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads programme guide data for the visible channels. Channels that are hidden, or that sit
     * in a hidden category, are left out, and then three FeedSyncer fetchers are tried until one
     * reports success.
     */
    @Override
    public void fetchPrograms(Collection<Channel> items, LoadContext context, EpgLoader.Listener listener) {
        app.settings.MsgPackUtils.logLongs(-5947148796298163768L, -5947148834952869432L, -5947148860722673208L);
        Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
        if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue()) return;
        FeedSyncer syncer = new FeedSyncer(getSettings(), lazyClient.getValue(), context);
        app.strings.StringDecoder.decode(-5947161844408809016L);
        app.strings.StringDecoder.decode(-5947161891653449272L);

        List<Channel> epgItems = new ArrayList<>();
        for (Channel item : items) {
            MetaStore metaStore = TaskScheduler.metaStore;
            if (!Objects.equals(metaStore.getItem(item).hide, Boolean.TRUE) && !Objects.equals(metaStore.getEntry(item.category).hide, Boolean.TRUE))
                epgItems.add(item);
        }
        // Fetchers run in list order. A fetch that returns true ends the loop, and a fetcher that
        // throws passes control to the next one.
        List<FeedSyncer.Fetcher> fetchers = Arrays.asList(syncer.new TimedFetcher(), syncer.new MapFetcher(), syncer.new PooledFetcher());
        if (fetchers.isEmpty()) return;
        for (FeedSyncer.Fetcher fetcher : fetchers) {
            try {
                if (fetcher.fetch(epgItems, listener)) break;
            } catch (Exception e) {
                // I/O failures are expected here and only make the next fetcher run
                if (!(e instanceof IOException)) {
                    // Non-I/O exceptions are reported through RequestScheduler before the next
                    // fetcher is tried.
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
            }
        }
    }

    /**
     * True once the client has recorded a non-blank lastStatus; reading it forces the lazy client
     * to be created.
     */
    public boolean isRefreshable() {
        return !StringsKt.isBlank(lazyClient.getValue().lastStatus);
    }

    @Override
    public PlaylistSource.AccountInfo defaultInfo() {
        // Reports the client's expiresAt as the account expiry.
        return new PlaylistSource.AccountInfo(false, lazyClient.getValue().expiresAt, null, null, 13);
    }

    @Override
    public boolean isAvailable() {
        return seekable;
    }

    @Override
    public double getArchiveHours() {
        // Whole hours as a double, as raised by parseEntry; it stays 0 until a channel with an
        // archive is parsed.
        return maxDuration;
    }

    /**
     * Resolves a channel's stored url to a playable address. Urls without a fixed prefix are
     * handled locally; prefixed ones are sent to the portal as a command after a handshake, and
     * the reply's command is rewritten and passed through urlTransformer. Portal errors are
     * reported and give null.
     */
    @Override
    public String getUrl(Channel item) {
        app.strings.StringDecoder.decode(-5947147241520002616L);
        String url = item.url;
        if (url == null) return null;

        if (!StringsKt.startsWith(url, app.strings.StringDecoder.decode(-5947147275879740984L), false)) {
            // A url holding a fixed marker shows a not-reachable message for the channel, gets
            // prefixed with '!', and is resolved again by this same method.
            if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947147284469675576L), false)) {
                String message = item.name + app.strings.StringDecoder.decode(-5947147336009283128L) + OttApplication.getInstance().getString(R.string.error_stream_not_reachable_no_resource);
                app.strings.StringDecoder.decode(-5947147417613661752L);
                ChannelManager.instance.showMessage(null, message, null);
                item.url = "!" + item.url;
                return getUrl(item);
            }
            return StringsKt.substringAfter(StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947147572232484408L), url), ' ', StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947147572232484408L), url));
        }

        Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
        if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue())
            return null;
        // If the handshake fails, the command cannot be sent, so the text after a fixed marker is
        // returned instead.
        if (!lazyClient.getValue().handshake(true))
            return StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947147580822419000L), url);

        try {
            String command = StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947147589412353592L), url);
            String response = lazyClient.getValue().fetchCommand(command);
            // A reply that contains a fixed error marker, or that lacks the link object, yields
            // null.
            if (StringsKt.contains(response, app.strings.StringDecoder.decode(-5947147598002288184L), false)) return null;
            JSONObject parsed = JsonUtils.parseObject(response);
            JSONObject link = parsed != null ? parsed.optJSONObject(app.strings.StringDecoder.decode(-5947147632362026552L)) : null;
            if (link == null) return null;
            String cmd = link.optString(app.strings.StringDecoder.decode(-5947147645246928440L));
            if (cmd == null) return null;

            // The stream type extra is computed only once per channel: the first word of the
            // returned command picks one of two fixed type values. The switch compares hash codes
            // and then confirms with equals, so another word with the same hash is ignored. Three
            // words map to the first value and four to the second, and unknown words store
            // nothing.
            if (item.extras.get(app.strings.StringDecoder.decode(-5947147662426797624L)) == null) {
                String key = StringsKt.substringBefore(cmd, ' ', cmd);
                String streamType = null;
                switch (key.hashCode()) {
                    case -1277236667:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147709671437880L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147855700325944L);
                        }
                        break;
                    case 3271:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147696786535992L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147872880195128L);
                        }
                        break;
                    case 113262:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147838520456760L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147872880195128L);
                        }
                        break;
                    case 3140354:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147791275816504L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147872880195128L);
                        }
                        break;
                    case 97351024:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147765506012728L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147855700325944L);
                        }
                        break;
                    case 97351025:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147739736208952L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147855700325944L);
                        }
                        break;
                    case 97351026:
                        if (key.equals(app.strings.StringDecoder.decode(-5947147812750652984L))) {
                            streamType = app.strings.StringDecoder.decode(-5947147872880195128L);
                        }
                        break;
                    default:
                        break;
                }
                if (streamType != null) item.putExtra(app.strings.StringDecoder.decode(-5947147885765097016L), streamType);
            }

            String cmd2;
            // Commands containing either of two fixed markers are rebuilt as a fixed prefix plus
            // the text after the marker. Any other command drops its first word, as in the local
            // case above.
            if (StringsKt.contains(cmd, app.strings.StringDecoder.decode(-5947147920124835384L), false)) {
                cmd2 = app.strings.StringDecoder.decode(-5947147954484573752L) + StringsKt.substringAfter(cmd, app.strings.StringDecoder.decode(-5947147988844312120L), cmd);
            } else {
                if (StringsKt.contains(cmd, app.strings.StringDecoder.decode(-5947148023204050488L), false)) {
                    cmd2 = app.strings.StringDecoder.decode(-5947148061858756152L) + StringsKt.substringAfter(cmd, app.strings.StringDecoder.decode(-5947148100513461816L), cmd);
                } else {
                    cmd2 = StringsKt.substringAfter(cmd, ' ', cmd);
                }
            }
            Function3<Channel, Episode, String, String> urlTransformer = this.urlTransformer;
            // Live urls are transformed with a null episode.
            return urlTransformer != null ? urlTransformer.invoke(item, null, cmd2) : cmd2;
        } catch (Exception e) {
            // Any failure while talking to the portal or parsing its reply is reported and makes
            // the channel unplayable for this call.
            RequestScheduler.INSTANCE.reportError(e, null);
            return null;
        }
    }

    @Override
    public Function2<String, Integer, List<VodItem>> getPagedSource() {
        return listLoader;
    }

    /**
     * Builds an archive playback URL for an episode at positionSec seconds into it. It tries the
     * segment lookup (only when useCache is set) and then the range rewrite, and the first
     * non-null URL goes through urlTransformer.
     */
    @Override
    public String getLabel(Channel channel, Episode episode, int positionSec) {
        app.strings.StringDecoder.decode(-5947148594434700856L);
        app.strings.StringDecoder.decode(-5947148628794439224L);
        Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
        if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue())
            return null;

        // listOfNotNull drops the null slot, so with useCache false the list holds only
        // RangeUrlResolver.
        Iterator<UrlResolver> it = kotlin.collections.CollectionsKt.listOfNotNull(new UrlResolver[]{useCache ? new SegmentUrlResolver() : null, new RangeUrlResolver()}).iterator();
        while (it.hasNext()) {
            UrlResolver resolver = it.next();
            String url = resolver.resolve(channel, episode, positionSec);
            if (url != null) {
                Function3<Channel, Episode, String, String> urlTransformer = this.urlTransformer;
                return urlTransformer != null ? urlTransformer.invoke(channel, episode, url) : url;
            }
        }
        return null;
    }

    /**
     * Strategy that turns a channel, an episode and an offset into an archive URL; null means the
     * strategy cannot serve the request.
     */
    public interface UrlResolver {
        String resolve(Channel channel, Episode episode, int positionSec);
    }

    /**
     * Looks up a recorded segment on the portal for the day of the episode, and stores false in
     * seekable when one is found.
     */
    public final class SegmentUrlResolver implements UrlResolver {
        @Override
        public String resolve(Channel channel, Episode episode, int positionSec) {
            app.strings.StringDecoder.decode(-5947144909352760888L);
            app.strings.StringDecoder.decode(-5947144943712499256L);
            // Midpoint of the episode in seconds: start 1,000,000 and duration 3,600 give
            // 1,001,800. A segment must cover this instant to be chosen.
            long mid = (long) episode.startSeconds + episode.getDuration() / 2;
            // Queries the ISO dates of the start, of 12 hours before and of 12 hours after, with
            // duplicates removed, so a programme listed under a neighbouring day is still found.
            // Dates are tried in that order.
            for (String date : CollectionsKt.distinct(Arrays.asList(new String[]{TimeFormatter.formatIsoDate(episode.getStartMillis()), TimeFormatter.formatIsoDate(episode.getStartMillis() - JsonUtils.hoursToMillis(12)), TimeFormatter.formatIsoDate(JsonUtils.hoursToMillis(12) + episode.getStartMillis())}))) {
                ObjectRef<String> segment = new ObjectRef<>();
                // HasResultCheck stops paging once SegmentDateMatcher has filled segment. The
                // channel's externalId is sent, or its number when externalId is null.
                PortalClient.fetchPages(lazyClient.getValue(), MapsKt.linkedMapOf(new Pair[]{new Pair<>(app.strings.StringDecoder.decode(-5947144965187335736L), app.strings.StringDecoder.decode(-5947144986662172216L)), new Pair<>(app.strings.StringDecoder.decode(-5947145003842041400L), app.strings.StringDecoder.decode(-5947145033906812472L)), new Pair<>(app.strings.StringDecoder.decode(-5947145128396092984L), channel.externalId != null ? channel.externalId : channel.number), new Pair<>(app.strings.StringDecoder.decode(-5947145154165896760L), date)}), 0, 0, 0, new HasResultCheck(segment), new SegmentDateMatcher(mid, ListLoader.this, segment), null, false, 206);
                if (segment.element != null) {
                    seekable = false;
                    return segment.element;
                }
            }
            return null;
        }
    }

    /**
     * Rewrites the channel's live URL into a time-shift URL when it contains one of three fixed
     * markers, and marks the stream seekable.
     */
    public final class RangeUrlResolver implements UrlResolver {
        @Override
        public String resolve(Channel channel, Episode episode, int positionSec) {
            app.strings.StringDecoder.decode(-5947145175640733240L);
            app.strings.StringDecoder.decode(-5947145210000471608L);
            // Goes through getUrl, so the handshake, enabledCheck and '!' handling apply here too.
            String url = getUrl(channel);
            if (url != null) {
                // The first number is the episode start plus the offset, and the second is what
                // remains of the episode. Start 1,000,000, duration 3,600 and offset 600 give
                // "1000600-3000" after the replacement text.
                long start = (long) episode.startSeconds + positionSec;
                int remaining = episode.getDuration() - positionSec;
                if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947145231475308088L), false)) {
                    seekable = true;
                    return StringsKt.replace(url, app.strings.StringDecoder.decode(-5947145261540079160L), app.strings.StringDecoder.decode(-5947145291604850232L) + start + "-" + remaining, false);
                } else if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947145325964588600L), false)) {
                    seekable = true;
                    return StringsKt.replace(url, app.strings.StringDecoder.decode(-5947145356029359672L), app.strings.StringDecoder.decode(-5947145386094130744L) + start + "-" + remaining, false);
                } else if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947145420453869112L), false)) {
                    seekable = true;
                    return StringsKt.replace(url, app.strings.StringDecoder.decode(-5947145446223672888L), app.strings.StringDecoder.decode(-5947145471993476664L) + start + "-" + remaining, false);
                }
            }
            // A URL with none of the markers, or a null live URL, yields null.
            return null;
        }
    }

    /**
     * Picks the user agent in priority order: a non-blank per-channel extra, then a non-blank
     * account attribute, then the portal client's device profile.
     */
    @Override
    public String getUserAgent(Channel item) {
        String userAgent = JsonUtils.nullIfBlank(item != null ? item.extras.get(app.strings.StringDecoder.decode(-5947148899377378872L)) : null);
        if (userAgent == null) {
            userAgent = JsonUtils.nullIfBlank(getSettings().attributes.get(app.strings.StringDecoder.decode(-5947148912262280760L)));
            if (userAgent == null)
                userAgent = ((DeviceProfile) lazyClient.getValue().deviceHolder.profile).getUserAgent();
        }
        return userAgent;
    }

    /**
     * Resolves a VOD item's stream command. tvMode only rewrites two fixed command forms locally
     * and otherwise returns null; the normal path needs a successful handshake and then tries five
     * resolvers in order.
     */
    @Override
    public String getStreamUrl(VodItem item, boolean tvMode) {
        app.strings.StringDecoder.decode(-5947148139168167480L);
        String url = item.streamUrl;
        if (url == null) return null;

        if (tvMode) {
            if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947148156348036664L), false)) {
                return app.strings.StringDecoder.decode(-5947148190707775032L) + StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947148225067513400L), url);
            }
            if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947148259427251768L), false)) {
                return app.strings.StringDecoder.decode(-5947148298081957432L) + StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947148336736663096L), url);
            }
            return null;
        }

        Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
        if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue())
            return null;
        if (!lazyClient.getValue().handshake(true))
            return null;

        PortalClient client = lazyClient.getValue();
        // Resolvers run in this order and the first non-null result wins. CommandUrlExtractor
        // appears twice: with true before the media-command resolver and with false after it.
        List<ItemUrlResolver> resolvers = Arrays.asList(new ItemUrlResolver[]{new VodStreamResolver(), new SeriesStreamResolver(), new CommandUrlExtractor(true), new MediaCommandResolver(), new CommandUrlExtractor(false)});
        String resolved = null;
        for (ItemUrlResolver resolver : resolvers) {
            try {
                // An exception from one resolver is swallowed, so the next resolver is still
                // tried.
                resolved = resolver.resolveUrl(client, item);
                if (resolved != null) {
                    break;
                }
            } catch (Exception e) {
            }
        }
        if (resolved != null) return resolved;

        // If every resolver fails, the same two local rewrites as in tvMode are tried before
        // returning null.
        if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947148375391368760L), false)) {
            return app.strings.StringDecoder.decode(-5947148409751107128L) + StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947148444110845496L), url);
        }
        if (StringsKt.contains(url, app.strings.StringDecoder.decode(-5947148478470583864L), false)) {
            return app.strings.StringDecoder.decode(-5947148517125289528L) + StringsKt.substringAfter(url, app.strings.StringDecoder.decode(-5947148555779995192L), url);
        }
        return null;
    }

    /**
     * Returns true when a token is stored. Without a token, it needs a non-null prefix from
     * prefixProvider, a login containing ':', or both a login and a password.
     */
    @Override
    public boolean hasExtras() {
        String token = getSettings().token;
        if (token == null) {
            Function1<app.playback.ProviderRepository.Account, String> prefixProvider = this.prefixProvider;
            boolean validPrefix = (prefixProvider != null ? prefixProvider.invoke(getSettings()) : null) != null;
            String login = getSettings().login;
            boolean legacyPrefix = login != null && StringsKt.contains(login, ':', false);
            if (!validPrefix && !legacyPrefix && (getSettings().login == null || getSettings().pass == null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getTitle() {
        return statusMessage;
    }

    /**
     * Returns a per-channel extra stored under a fixed key, or null for a null channel or a
     * missing extra.
     */
    @Override
    public String getSubtitle(Channel item) {
        if (item != null) {
            String sub = item.extras.get(app.strings.StringDecoder.decode(-5947152142077687352L));
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    /**
     * Loads all channels. It reuses the client's token or performs a handshake, fetches the
     * category list, and then runs the channel loaders in parallel. On failure, it returns an
     * empty list and leaves the reason in statusMessage.
     */
    @Override
    public List<Channel> load() throws InterruptedException, JSONException {
        Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
        if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue())
            return EmptyList.INSTANCE;
        if (lazyClient.getValue().token != null || lazyClient.getValue().handshake(false)) {
            ArrayList<Category> groups = new ArrayList<>();
            PortalClient portalClient = lazyClient.getValue();
            String response = PortalClient.requestWithRetry(portalClient, MapsKt.linkedMapOf(new Pair[]{new Pair<>(app.strings.StringDecoder.decode(-5947141898580686392L), app.strings.StringDecoder.decode(-5947141920055522872L)), new Pair<>(app.strings.StringDecoder.decode(-5947141937235392056L), app.strings.StringDecoder.decode(-5947141967300163128L))}), false, false, null, false, 30);
            Pair categoryPair;
            // A reply without '{' is treated like an empty category list.
            if (StringsKt.contains(response, '{', false)) {
                JSONObject parsed = JsonUtils.parseObject(response);
                JSONArray array = parsed != null ? parsed.optJSONArray(app.strings.StringDecoder.decode(-5947148650269275704L)) : null;
                if (array != null) {
                    int length = array.length();
                    Category adult = null;
                    for (int i = 0; i < length; i++) {
                        JSONObject json = array.getJSONObject(i);
                        String id = json.optString(app.strings.StringDecoder.decode(-5947148663154177592L));
                        String title = json.optString(app.strings.StringDecoder.decode(-5947148676039079480L));
                        String censored = json.optString(app.strings.StringDecoder.decode(-5947148701808883256L));
                        // A category with a fixed id is skipped unless it is the only entry.
                        // sortIndex is the 1-based array position, so skipped entries leave gaps.
                        if (!Objects.equals(id, app.strings.StringDecoder.decode(-5947148740463588920L)) || array.length() <= 1) {
                            app.strings.StringDecoder.decode(-5947148749053523512L);
                            app.strings.StringDecoder.decode(-5947148761938425400L);
                            Category category = new Category(MediaCategory.Generic, id, title);
                            category.sortIndex = i + 1;
                            MediaCategory type;
                            // A category flagged as censored becomes Adult and is remembered as
                            // the adult category, with the last such entry winning; others get
                            // their type from CategoryRegistry by title.
                            if (Objects.equals(censored, app.strings.StringDecoder.decode(-5947148787708229176L))) {
                                type = MediaCategory.Adult;
                                adult = category;
                            } else {
                                type = CategoryRegistry.Companion.forName(title).type;
                            }
                            category.type = type;
                            groups.add(category);
                        }
                    }
                    categoryPair = new Pair<>(groups, adult);
                } else {
                    categoryPair = null;
                }
            } else {
                categoryPair = null;
            }
            // With no usable categories, the session is reset (cookies, token, expiry, status) and
            // extendedParams is toggled. If the flag was on, it is switched off and, after a fresh
            // handshake, load runs once more; if it was off, it is switched on for the next call.
            // The retried call sees the flag off, so it cannot retry again.
            if (categoryPair == null || ((List) categoryPair.getFirst()).isEmpty()) {
                PortalClient client = lazyClient.getValue();
                client.cookies.clear();
                client.token = null;
                client.expiresAt = null;
                client.lastStatus = app.strings.StringDecoder.decode(-5947135460424709688L);
                if (lazyClient.getValue().extendedParams) {
                    lazyClient.getValue().extendedParams = false;
                    if (lazyClient.getValue().handshake(false)) return load();
                } else {
                    lazyClient.getValue().extendedParams = true;
                }
                statusMessage = app.strings.StringDecoder.decode(-5947146111943603768L) + lazyClient.getValue().lastStatus;
                return EmptyList.INSTANCE;
            }
            List<Category> categories = (List<Category>) categoryPair.getFirst();
            Category adultCategory = (Category) categoryPair.getSecond();
            ArrayList<Channel> channels = new ArrayList<>();
            ArrayList<Channel> epgChannels = new ArrayList<>();
            // Two loaders run on a four-thread pool: ConfigLoadRunnable fills channels, and
            // RequestRunnable fills epgChannels and receives the adult category. RunnableRunner
            // executes each task inside ResultCollector.
            Iterable<Runnable> tasks = Arrays.asList(new Runnable[]{new ConfigLoadRunnable(this, categories, channels), new RequestRunnable(adultCategory, this, categories, epgChannels)});
            RunnableRunner runnableRunner = RunnableRunner.INSTANCE;
            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
            ExecutorService executor = Executors.newFixedThreadPool(4);
            for (Runnable runnable : tasks) {
                executor.execute(new ResultCollector(runnableRunner, runnable, copyOnWriteArrayList));
            }
            executor.shutdown();
            // Blocks until both tasks finish. The lists are merged only afterwards, with the first
            // task's channels ahead of the second's.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
            channels.addAll(epgChannels);
            // With no channels, two fixed content types are probed for one page each; the second
            // probe is skipped once ArrayFlagSetter has set the flag.
            if (channels.isEmpty()) {
                BooleanRef flag = new BooleanRef();
                for (String candidate : Arrays.asList(new String[]{app.strings.StringDecoder.decode(-5947146391116478008L), app.strings.StringDecoder.decode(-5947146408296347192L)})) {
                    if (!flag.element) {
                        PortalClient.fetchPages(lazyClient.getValue(), MapsKt.linkedMapOf(new Pair[]{new Pair<>(app.strings.StringDecoder.decode(-5947146438361118264L), candidate), new Pair<>(app.strings.StringDecoder.decode(-5947146459835954744L), app.strings.StringDecoder.decode(-5947146489900725816L)), new Pair<>(app.strings.StringDecoder.decode(-5947146562915169848L), app.strings.StringDecoder.decode(-5947146601569875512L)), new Pair<>(app.strings.StringDecoder.decode(-5947146610159810104L), app.strings.StringDecoder.decode(-5947146640224581176L)), new Pair<>(app.strings.StringDecoder.decode(-5947146665994384952L), app.strings.StringDecoder.decode(-5947146691764188728L))}), 1, 1, 0, null, new ArrayFlagSetter(flag), null, false, 216);
                    }
                }
                // If a probe set the flag, a single menu channel is added. Its title is the
                // account name, a separator, and the cached custom title or the media-library
                // label, and its number is '_' plus the account id and a fixed suffix.
                if (flag.element) {
                    Channel menu = new Channel();
                    StringBuilder builder = new StringBuilder().append(getSettings().name).append(app.strings.StringDecoder.decode(-5947146180663080504L));
                    String customTitle = OttApplication.cache.get(app.strings.StringDecoder.decode(-5947146193547982392L));
                    String menuTitle = builder.append(customTitle == null
                            ? app.strings.StringResources.get(R.string.settings_media_library, -5947146215022818872L)
                            : customTitle).toString();
                    menu.setNumber(new StringBuilder().append('_').append(getSettings().id).append(app.strings.StringDecoder.decode(-5947146369641641528L)).toString(), menuTitle);
                    menu.name = menuTitle;
                    menu.category = getOrCreateGroup(MapsKt.emptyMap(), new HashMap<>());
                    channels.add(menu);
                }
            }
            // Success clears any earlier error text.
            statusMessage = null;
            return channels;
        } else {
            // Neither a stored token nor a handshake worked, so the client's last status is shown
            // after a fixed prefix.
            statusMessage = app.strings.StringDecoder.decode(-5947146068993930808L) + lazyClient.getValue().lastStatus;
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Returns the children of a VOD node. A null entry gives the root folders; a DeferredGroup
     * whose playlistUrl has a fixed suffix gives period folders; other DeferredGroups are filled
     * by paged item requests. Checked exceptions are rethrown unchecked.
     */
    @Override
    public List<VodItem> getEntries(VodItem entry, MediaLibrary.LoadProgress progress) {
        try {
            app.strings.StringDecoder.decode(-5947149818500380216L);
            Function1<app.playback.ProviderRepository.Account, Boolean> enabledCheck = this.enabledCheck;
            if (enabledCheck != null && !enabledCheck.invoke(getSettings()).booleanValue()) return EmptyList.INSTANCE;

            // At the root, a movies folder and a series folder are added, each only when its
            // category list is non-empty. Each is titled from the cache override or a string
            // resource, and every category is re-parented to its folder.
            if (entry == null) {
                List<VodItem> items = new ArrayList<>();
                ArrayList<VodItem> movies = lazyClient.getValue().loadCategories(app.strings.StringDecoder.decode(-5947149835680249400L));
                if (!movies.isEmpty()) {
                    VodItem folder = new VodItem(null, NodeKind.Group);
                    String customTitle = OttApplication.cache.get("vod-video");
                    folder.setTitle(customTitle == null ? OttApplication.getInstance().getString(R.string.vod_folder_movies) : customTitle);
                    folder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0;
                    folder.children.addAll(movies);
                    for (VodItem movie : movies) {
                        movie.parent = folder;
                    }
                    items.add(folder);
                }
                ArrayList<VodItem> series = lazyClient.getValue().loadCategories(app.strings.StringDecoder.decode(-5947149852860118584L));
                if (!series.isEmpty()) {
                    VodItem folder = new VodItem(null, NodeKind.Group);
                    String customTitle = OttApplication.cache.get("vod-series");
                    folder.setTitle(customTitle == null ? OttApplication.getInstance().getString(R.string.vod_folder_series) : customTitle);
                    folder.icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B0;
                    folder.children.addAll(series);
                    for (VodItem show : series) {
                        show.parent = folder;
                    }
                    items.add(folder);
                }
                return items;
            }

            if (entry.type == NodeKind.DeferredGroup) {
                PortalClient portalClient = lazyClient.getValue();
                app.strings.StringDecoder.decode(-5947143792661263928L);
                Object playlistUrl = entry.playlistUrl;
                String url = playlistUrl instanceof String ? (String) playlistUrl : null;
                if (url != null ? StringsKt.endsWith(url, app.strings.StringDecoder.decode(-5947143809841133112L), false) : false) {
                    app.strings.StringDecoder.decode(-5947143839905904184L);
                    app.strings.StringDecoder.decode(-5947143861380740664L);
                    List<VodItem> items = new ArrayList<>();
                    Object playlistUrl2 = entry.playlistUrl;
                    String url2 = playlistUrl2 instanceof String ? (String) playlistUrl2 : null;
                    if (url2 != null) {
                        // playlistUrl has the form uid:type:season. Fewer than three
                        // colon-separated fields make get throw IndexOutOfBoundsException, which
                        // the outer catch rethrows.
                        List<String> parts = StringsKt.split(url2, new char[]{':'}, false, 0);
                        String uid = parts.get(0);
                        String type = parts.get(1);
                        String season = parts.get(2);
                        app.strings.StringDecoder.decode(-5947141043882194488L);
                        app.strings.StringDecoder.decode(-5947141069651998264L);
                        IntRef params = new IntRef();
                        params.element = 2;
                        // Requests the periods for the uid and season with a filter whose counter
                        // starts at 2. A blank reply, or one without the period array, yields an
                        // empty list.
                        String result = JsonUtils.nullIfBlank(PortalClient.requestWithRetry(portalClient, MapsKt.linkedMapOf(new Pair[]{new Pair<>(app.strings.StringDecoder.decode(-5947141091126834744L), uid), new Pair<>(app.strings.StringDecoder.decode(-5947141112601671224L), app.strings.StringDecoder.decode(-5947141142666442296L)), new Pair<>(app.strings.StringDecoder.decode(-5947141267220493880L), season)}), false, false, new CounterDecrementFilter(params), false, 22));
                        if (result == null) return EmptyList.INSTANCE;
                        JSONObject parsed = JsonUtils.parseObject(result);
                        JSONArray periods = parsed != null ? parsed.optJSONArray(app.strings.StringDecoder.decode(-5947143878560609848L)) : null;
                        if (periods == null) return EmptyList.INSTANCE;
                        ArrayList tmp = new ArrayList<>();
                        int l = periods.length();
                        for (int i = 0; i < l; i++) {
                            JSONObject jSONObject = periods.getJSONObject(i);
                            // Periods whose id equals a fixed value are dropped, and a missing
                            // name falls back to a fixed label. Each kept period is stored as an
                            // id and name pair.
                            String month = jSONObject.optString(app.strings.StringDecoder.decode(-5947143891445511736L), app.strings.StringDecoder.decode(-5947143904330413624L));
                            if (!Objects.equals(month, app.strings.StringDecoder.decode(-5947143912920348216L))) {
                                String monthName = app.settings.ViewUtils.readJsonText(-5947143921510282808L, jSONObject);
                                if (monthName == null) {
                                    monthName = app.strings.StringDecoder.decode(-5947143947280086584L);
                                }
                                app.pairs.PairLists.add(month, monthName, tmp);
                            }
                        }
                        List<VodItem> vodCategories = new ArrayList<>();
                        // ThresholdFilter checks each period against the portal on an eight-thread
                        // pool, and ResultCollector gathers the results into the shared
                        // copy-on-write list.
                        ThresholdFilter hasVodCounter = new ThresholdFilter(portalClient, type, uid);

                        CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                        ExecutorService executor = Executors.newFixedThreadPool(8);
                        for (Object period : tmp) {
                            executor.execute(new ResultCollector(hasVodCounter, period, copyOnWriteArrayList));
                        }
                        executor.shutdown();
                        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                        // Each collected period becomes a DeferredGroup whose playlistUrl is
                        // uid:type:periodId. A period with one fixed name is shown with the
                        // unsorted label and count 2.
                        for (Pair filter : (CopyOnWriteArrayList<Pair>) copyOnWriteArrayList) {
                            String periodId = (String) filter.getFirst();
                            String name = (String) filter.getSecond();
                            VodItem monthFolder = new VodItem(entry, NodeKind.DeferredGroup);
                            if (Objects.equals(name, app.strings.StringDecoder.decode(-5947143955870021176L))) {
                                monthFolder.count = 2;
                                String unsortedTitle = OttApplication.getInstance().getString(R.string.category_by_unsorted);
                                app.strings.StringDecoder.decode(-5947143968754923064L);
                                monthFolder.setTitle(unsortedTitle);
                            } else {
                                monthFolder.setTitle(name);
                            }
                            monthFolder.playlistUrl = uid + ":" + type + ":" + periodId;
                            vodCategories.add(monthFolder);
                        }
                        // The result starts with a recently-added folder (count 1) and an unsorted
                        // folder (count 2), whose playlistUrls end in fixed suffixes, followed by
                        // the period folders.
                        VodItem recent = new VodItem(entry, NodeKind.DeferredGroup);
                        recent.count = 1;
                        String recentTitle = OttApplication.getInstance().getString(R.string.category_recently_added);
                        app.strings.StringDecoder.decode(-5947144127668713016L);
                        recent.setTitle(recentTitle);
                        recent.playlistUrl = uid + ":" + type + app.strings.StringDecoder.decode(-5947144282287535672L);
                        items.add(recent);
                        VodItem unsorted = new VodItem(entry, NodeKind.DeferredGroup);
                        unsorted.count = 2;
                        String unsortedTitle = OttApplication.getInstance().getString(R.string.category_by_unsorted);
                        app.strings.StringDecoder.decode(-5947144325237208632L);
                        unsorted.setTitle(unsortedTitle);
                        unsorted.playlistUrl = uid + ":" + type + app.strings.StringDecoder.decode(-5947144479856031288L);
                        items.add(unsorted);
                        items.addAll(vodCategories);
                        return items;
                    }
                    return EmptyList.INSTANCE;
                }
            }

            // Only DeferredGroups with a playlistUrl have items to fetch.
            if (entry.type != NodeKind.DeferredGroup || entry.playlistUrl == null) {
                return EmptyList.INSTANCE;
            }

            ArrayList<VodItem> destination = new ArrayList<>();
            String tagJson = entry.tag;
            SeriesIds ids;
            // A tag starting with '{' is read into SeriesIds, marking the node as a series or
            // season; any other tag leaves ids null.
            if (tagJson == null || !StringsKt.startsWith(tagJson, '{', false)) {
                ids = null;
            } else {
                JSONObject tag = new JSONObject(tagJson);
                ids = new SeriesIds(tag.optString(""), JsonUtils.nullIfBlank(tag.optString("")),
                        JsonUtils.nullIfBlank(tag.optString("")), JsonUtils.nullIfBlank(tag.optString("")));
            }
            Object playlistUrl = entry.playlistUrl;
            app.strings.StringDecoder.decode(-5947149882924889656L);
            List<String> fields = StringsKt.split((String) playlistUrl, new char[]{':'}, false, 0);
            String uid2 = fields.get(0);
            String type2 = fields.get(1);
            String category = fields.get(2);
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair<>(app.strings.StringDecoder.decode(-5947150101968221752L), uid2);
            pairArr[1] = new Pair<>(app.strings.StringDecoder.decode(-5947150123443058232L), app.strings.StringDecoder.decode(-5947150153507829304L));
            LinkedHashMap fetchParams = MapsKt.linkedMapOf(pairArr);
            int limit;
            // A series or season listing sends the series id, the season id or a fixed default,
            // the type, the category (one fixed category is mapped to a fixed value) and fixed
            // paging options, and then fetches all pages.
            if (ids != null) {
                fetchParams.put(app.strings.StringDecoder.decode(-5947150226522273336L), ids.seriesId);
                String seasonKey = app.strings.StringDecoder.decode(-5947150265176979000L);
                String seasonId = ids.seasonId;
                fetchParams.put(seasonKey, seasonId == null ? app.strings.StringDecoder.decode(-5947150308126651960L) : seasonId);
                fetchParams.put(app.strings.StringDecoder.decode(-5947150316716586552L), app.strings.StringDecoder.decode(-5947150363961226808L));
                fetchParams.put(app.strings.StringDecoder.decode(-5947150372551161400L), type2);
                fetchParams.put(app.strings.StringDecoder.decode(-5947150411205867064L), Objects.equals(category, app.strings.StringDecoder.decode(-5947150436975670840L)) ? app.strings.StringDecoder.decode(-5947150471335409208L) : category);
                fetchParams.put(app.strings.StringDecoder.decode(-5947150479925343800L), app.strings.StringDecoder.decode(-5947150497105212984L));
                fetchParams.put(app.strings.StringDecoder.decode(-5947150505695147576L), app.strings.StringDecoder.decode(-5947150535759918648L));
                fetchParams.put(app.strings.StringDecoder.decode(-5947150561529722424L), app.strings.StringDecoder.decode(-5947150604479395384L));
                fetchParams.put(app.strings.StringDecoder.decode(-5947150613069329976L), app.strings.StringDecoder.decode(-5947150625954231864L));
                limit = Integer.MAX_VALUE;
            } else {
                // For a fixed category, one type value is replaced in the request, and fetching
                // stops after 5 pages for one type and after 3 for the others. Any other category
                // fetches all pages.
                if (Objects.equals(category, app.strings.StringDecoder.decode(-5947150634544166456L))) {
                    fetchParams.put(app.strings.StringDecoder.decode(-5947150668903904824L), Objects.equals(type2, app.strings.StringDecoder.decode(-5947150707558610488L)) ? app.strings.StringDecoder.decode(-5947150741918348856L) : type2);
                    fetchParams.put(app.strings.StringDecoder.decode(-5947150750508283448L), app.strings.StringDecoder.decode(-5947150780573054520L));
                    fetchParams.put(app.strings.StringDecoder.decode(-5947150806342858296L), app.strings.StringDecoder.decode(-5947150832112662072L));
                    limit = Objects.equals(type2, app.strings.StringDecoder.decode(-5947150840702596664L)) ? 5 : 3;
                } else {
                    fetchParams.put(app.strings.StringDecoder.decode(-5947150875062335032L), type2);
                    fetchParams.put(app.strings.StringDecoder.decode(-5947150913717040696L), category);
                    limit = Integer.MAX_VALUE;
                }
            }
            // Pages are fetched in parallel, and ItemCollector appends the parsed items to
            // destination; the boolean tells whether this is a series listing.
            PortalClient.fetchPagesParallel(lazyClient.getValue(), fetchParams, new ItemCollector(this, entry, destination, ids), null, limit, ids != null, 4);
            return destination;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Turns a fixed placeholder value into null so it is not shown as metadata.
     */
    public final String nullIfPlaceholder(String value) {
        return Objects.equals(value, app.strings.StringDecoder.decode(-5947148925147182648L)) ? null : value;
    }

    /**
     * Copies descriptive fields from one VOD JSON object into the item's Epg info, skipping blank
     * and placeholder values.
     */
    public final void applyMetadata(VodItem targetMovie, JSONObject jSONObject) {
        targetMovie.info.description = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947148942327051832L))));
        // The duration field is in minutes and is stored as milliseconds: 95 gives 5,700,000, and
        // a missing field gives 0.
        targetMovie.info.endTime = jSONObject.optLong(app.strings.StringDecoder.decode(-5947148993866659384L), 0L) * 60000L;
        String director = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149015341495864L))));
        if (director != null) {
            targetMovie.info.directors = Collections.singletonList(director);
        }
        String actors = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149053996201528L))));
        if (actors != null) {
            Epg info = targetMovie.info;
            // Comma-separated names become a trimmed list: "A, B" gives ["A", "B"].
            Iterable parts = StringsKt.split(actors, new char[]{','}, false, 0);
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                list.add(StringsKt.trim(part).toString());
            }
            info.actors = list;
        }
        String releaseDate = JsonUtils.nullIfBlank(nullIfPlaceholder(jSONObject.optString(app.strings.StringDecoder.decode(-5947149084060972600L))));
        if (releaseDate != null) {
            // The year is the part before the first '-': "2019-05-01" gives 2019, and an
            // unreadable value gives 0.
            targetMovie.info.year = app.http.JsonUtils.parseInt(StringsKt.contains(releaseDate, '-', false) ? StringsKt.substringBefore(releaseDate, '-', releaseDate) : releaseDate, 0);
        }
        String countries = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149105535809080L))));
        if (countries != null) {
            Epg info = targetMovie.info;
            Iterable parts = StringsKt.split(countries, new char[]{','}, false, 0);
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                list.add(StringsKt.trim(part).toString());
            }
            info.countries = list;
        }
        String desc = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149139895547448L))));
        if (desc != null) {
            // A poster without a fixed marker is made absolute with the client's baseUrl plus the
            // text after another fixed marker.
            targetMovie.info.posterUrl = !StringsKt.contains(desc, app.strings.StringDecoder.decode(-5947149204320056888L), false)
                    ? lazyClient.getValue().baseUrl + StringsKt.substringAfter(desc, app.strings.StringDecoder.decode(-5947149221499926072L), desc) : desc;
        }
        String categories = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149290219402808L))));
        if (categories != null) {
            // Comma-separated genres are expanded through LanguageTags.expandLanguages.
            targetMovie.info.categories = LanguageTags.expandLanguages(StringsKt.split(categories, new char[]{','}, false, 0));
        }
        String rating = nullIfPlaceholder(JsonUtils.nullIfBlank(jSONObject.optString(app.strings.StringDecoder.decode(-5947149337464043064L))));
        if (rating != null) {
            // Unparsable ratings become 0.0.
            targetMovie.info.rating = JsonUtils.toDoubleOr(rating, 0.0);
        }
        String data = app.settings.ViewUtils.readJsonText(-5947149410478487096L, jSONObject);
        if (data != null) {
            List dateSplit = SequencesKt.toList(StringsKt.splitToSequence(data, new char[]{'-'}, false, 0));
            // A yyyy-mm-dd date with a year of at least 2010, a month from 1 to 12 and a day from
            // 1 to 31 is stored in hashCache as epoch seconds. For example, "2021-03-15"
            // qualifies, while "2009-03-15" is ignored.
            if (dateSplit.size() >= 3) {
                int year = JsonUtils.parseInt((String) dateSplit.get(0), 0);
                int month = JsonUtils.parseInt((String) dateSplit.get(1), 0);
                int day = JsonUtils.parseInt((String) dateSplit.get(2), 0);
                if (year >= 2010 && 1 <= month && month < 13 && 1 <= day && day < 32) {
                    Calendar date = Calendar.getInstance();
                    // Calendar months are zero-based
                    date.set(year, month - 1, day);
                    // Only the date fields are set, so the time of day is the current local time.
                    // A lenient Calendar also rolls impossible days forward, e.g. day 30 of
                    // February lands in March.
                    targetMovie.info.hashCache = (int) (date.getTimeInMillis() / 1000L);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

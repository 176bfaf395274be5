/*
 * Builds live channels and a VOD library from a web JSON service whose hosts, paths and field
 * names come from encoded strings. load requests four pages of channels, using a POST when the GET
 * reply is unusable. Each new channel key becomes a Channel with one guide entry, a stream URL and
 * a shared Category. getEntries reads up to four catalog pages, collects shows under VodItem
 * groups keyed by group title, and returns the groups sorted by title. Both build request URLs
 * through buildUrl or its wrapper buildUrlWithDefaults, and image values pass through
 * normalizeImageUrl.
 */
package app.iptv;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.text.Html;

import app.settings.AppSettings;
import app.settings.CodecUtils;
import app.settings.ViewUtils;
import app.strings.StringDecoder;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import app.http.JsonUtils;
import app.content.Category;
import app.content.Channel;
import app.content.NodeKind;
import app.http.RequestScheduler;
import app.epg3.Epg;
import app.epg3.LanguageTags;
import app.net.HttpUtils;
import app.background.tasks.MediaLibrary;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.dlna.VodItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebSourceProvider extends PlaylistSource {

    @Override
    public List<Channel> load() {
        // Caches one Category per group name, plus the fallback, so channels of the same group
        // share one object across all pages.
        HashMap categoryMap = new HashMap(10);
        // Keyed by channel key in insertion order. The first page that yields a key wins, later
        // duplicates are ignored, and the returned list keeps this order.
        LinkedHashMap entryMap = new LinkedHashMap(100);
        // IntRange(1, 4) is inclusive, so pages 1 to 4 are requested. Each page has its own try
        // block, so a failing page is reported and the next page is still tried.
        IntRange pages = new IntRange(1, 4);
        for (Iterator iterator = pages.iterator(); iterator.hasNext(); ) {
            int page = ((IntIterator) iterator).nextInt();
            try {
                // The variant suffix depends on AppSettings.Companion.isEnabled() and on a boolean
                // setting cached in KidsModeCache.value after its first read. When the feature is
                // off, the same value is used as when the setting is true.
                String variant = AppSettings.Companion.isEnabled() ? (app.kids.KidsModeCache.value != null ? app.kids.KidsModeCache.value : (app.kids.KidsModeCache.value = AppSettings.getBoolean(AppSettings.FEATURE_FLAG_KEY, false, 1, null))).booleanValue() ? StringDecoder.decode(-5947122901940336184L) : StringDecoder.decode(-5947122910530270776L) : StringDecoder.decode(-5947122901940336184L);
                // Retry with the alternate request when the first response is missing or malformed
                String response = JsonUtils.nullIfBlank(HttpUtils.fetchText(HttpUtils.INSTANCE, buildUrl(false, StringDecoder.decode(-5947122919120205368L), StringDecoder.decode(-5947122940595041848L) + page + StringDecoder.decode(-5947123017904453176L) + variant), Collections.singletonMap(StringDecoder.decode(-5947123052264191544L), StringDecoder.decode(-5947123082328962616L)), false, null, null, false, 60));
                // The POST reply replaces the GET reply without being checked against the prefix.
                // If it is blank as well, the page adds nothing.
                if (response == null || !StringsKt.startsWith(response, StringDecoder.decode(-5947123155343406648L), false)) {
                    String result = JsonUtils.nullIfBlank(HttpUtils.postRequest(HttpUtils.INSTANCE, buildUrlWithDefaults(this, true, null, StringDecoder.decode(-5947123163933341240L), 2), null, null, MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(-5947123267012556344L), StringDecoder.decode(-5947123284192425528L)), new Pair(StringDecoder.decode(-5947123318552163896L), String.valueOf(page)), new Pair(StringDecoder.decode(-5947123340027000376L), StringDecoder.decode(-5947123370091771448L))}), null, null, false, 118));
                    response = result;
                }
                if (response != null) {
                    JSONObject json = new JSONObject(response);
                    JSONArray channelsArray;
                    // Channels come either from a top-level array or from an array inside a
                    // wrapper object. Any other shape leaves the page empty without an error.
                    if (json.has(StringDecoder.decode(-5947123382976673336L))) {
                        channelsArray = json.optJSONArray(StringDecoder.decode(-5947123417336411704L));
                    } else if (json.has(StringDecoder.decode(-5947123451696150072L))) {
                        JSONObject wrapper = json.optJSONObject(StringDecoder.decode(-5947123494645823032L));
                        channelsArray = wrapper != null ? wrapper.optJSONArray(StringDecoder.decode(-5947123537595495992L)) : null;
                    } else {
                        channelsArray = null;
                    }
                    if (channelsArray != null) {
                        int i = 0;
                        for (int index = channelsArray.length(); i < index; i++) {
                            // getJSONObject throws on a non-object element, which ends the rest of
                            // this page through the outer catch.
                            JSONObject slot = channelsArray.getJSONObject(i);
                            JSONObject channelInfo = slot.optJSONObject(StringDecoder.decode(-5947123571955234360L));
                            String channelKeyString = null;
                            // The key comes from a slot field when that field exists, even if it
                            // is blank. Otherwise it comes from the channel object, where the
                            // second field is read only when the first is blank.
                            if (slot.has(StringDecoder.decode(-5947123610609940024L))) {
                                channelKeyString = slot.optString(StringDecoder.decode(-5947123662149547576L));
                            } else if (channelInfo != null) {
                                channelKeyString = JsonUtils.nullIfBlank(channelInfo.optString(StringDecoder.decode(-5947123713689155128L)));
                                if (channelKeyString == null) {
                                    channelKeyString = JsonUtils.nullIfBlank(channelInfo.optString(StringDecoder.decode(-5947123752343860792L)));
                                }
                            }
                            String channelKey = JsonUtils.nullIfBlank(channelKeyString);
                            // A slot without a usable key is skipped, and the rest of this page
                            // is still read.
                            if (channelKey == null) continue;
                            // A key already seen on this or an earlier page is not read again, so
                            // its first Channel stays.
                            if (!entryMap.containsKey(channelKey)) {
                                // When the first field exists its value is used, and otherwise the
                                // second field is read. Either way the channel key is the default
                                // when the chosen field is absent.
                                String displayName = slot.has(StringDecoder.decode(-5947123765228762680L)) ? slot.optString(StringDecoder.decode(-5947123782408631864L), channelKey) : slot.optString(StringDecoder.decode(-5947123799588501048L), channelKey);
                                Channel epgEntry = new Channel();
                                // The number gets the key behind an encoded prefix, and the same
                                // display name is also stored in name.
                                epgEntry.setNumber(StringDecoder.decode(-5947123825358304824L) + channelKey, displayName);
                                epgEntry.name = displayName;
                                // A blank field is stored as a null extra.
                                epgEntry.putExtra(StringDecoder.decode(-5947123889782814264L), JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947123906962683448L))));
                                JSONObject programInfo = slot.optJSONObject(StringDecoder.decode(-5947123924142552632L));
                                String entryUrl;
                                // Three slot shapes follow. A program object gives a full guide
                                // entry, an event object gives an event entry, and a slot with
                                // neither gets only a URL built from the key.
                                if (programInfo != null) {
                                    String pictureUrl = JsonUtils.nullIfBlank(programInfo.optString(StringDecoder.decode(-5947123958502291000L)));
                                    String imageCandidate = programInfo.optString(StringDecoder.decode(-5947123984272094776L));
                                    boolean imageEmpty = imageCandidate == null || StringsKt.isBlank(imageCandidate);
                                    // The logo is set only for a non-blank value that contains
                                    // "://" and starts with http. Any other value leaves the
                                    // Channel's logo unset.
                                    if (!imageEmpty && StringsKt.contains(imageCandidate, "://", false) && StringsKt.startsWith(imageCandidate, "http", false)) {
                                        String imageValue = JsonUtils.nullIfBlank(imageCandidate);
                                        if (imageValue != null) epgEntry.logo = imageValue;
                                    }
                                    String programTitle = programInfo.optString(StringDecoder.decode(-5947124001451963960L), displayName);
                                    String startSeconds = JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947124027221767736L)));
                                    // A start equal to an encoded sentinel counts as missing. It
                                    // is then replaced by the current time, adjusted by
                                    // RequestScheduler.clockOffsetMs, in whole seconds.
                                    if (Intrinsics.areEqual(startSeconds, StringDecoder.decode(-5947124104531179064L))) startSeconds = null;
                                    if (startSeconds == null) {
                                        startSeconds = String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000));
                                    }
                                    // Integer.parseInt throws on a non-numeric start, which drops
                                    // the rest of the page through the catch. Multiplying by 1000L
                                    // keeps the product in long, so 1000000 becomes 1000000000 ms
                                    // without int overflow.
                                    long startEpochMs = Integer.parseInt(startSeconds) * 1000L;
                                    String htmlText = JsonUtils.nullIfBlank(programInfo.optString(StringDecoder.decode(-5947124113121113656L)));
                                    // Html.fromHtml strips the markup, and text that is blank
                                    // afterwards is stored as null.
                                    if (htmlText != null) htmlText = JsonUtils.nullIfBlank(Html.fromHtml(htmlText).toString());
                                    // The end time does not come from the feed. It is the adjusted
                                    // current time plus JsonUtils.hoursToMillis(8).
                                    long endEpochMs = System.currentTimeMillis() + RequestScheduler.clockOffsetMs + JsonUtils.hoursToMillis(8);
                                    Epg fallbackEpg = new Epg(startEpochMs, endEpochMs, channelKey);
                                    fallbackEpg.description = htmlText;
                                    fallbackEpg.title = programTitle;
                                    // A picture URL with this prefix gets another prefix in front.
                                    // The result is stored in the guide's posterUrl field.
                                    if (pictureUrl != null && StringsKt.startsWith(pictureUrl, StringDecoder.decode(-5947124190430524984L), false)) {
                                        pictureUrl = StringDecoder.decode(-5947124203315426872L) + pictureUrl;
                                    }
                                    fallbackEpg.posterUrl = pictureUrl;
                                    JSONArray itemsArray = programInfo.optJSONArray(StringDecoder.decode(-5947124229085230648L));
                                    ArrayList itemTexts = null;
                                    // Each object element contributes its text field, and
                                    // non-object elements are skipped. A missing or empty array
                                    // leaves itemTexts null, and that null is what
                                    // LanguageTags.expandLanguages receives.
                                    if (itemsArray != null && itemsArray.length() > 0) {
                                        itemTexts = new ArrayList();
                                        int entryCount = itemsArray.length();
                                        for (int p = 0; p < entryCount; p++) {
                                            JSONObject item = itemsArray.optJSONObject(p);
                                            if (item == null) continue;
                                            String itemText = item.optString(StringDecoder.decode(-5947124254855034424L));
                                            if (itemText == null) itemText = String.valueOf(p);
                                            itemTexts.add(itemText);
                                        }
                                    }
                                    fallbackEpg.categories = LanguageTags.expandLanguages(itemTexts);
                                    epgEntry.epgPrograms = Collections.singletonList(fallbackEpg);
                                    // The URL uses the alternate host with an encoded subdomain
                                    // and the default path (flags 4). The program's id field
                                    // follows between two encoded pieces, or the key if that field
                                    // is absent.
                                    entryUrl = buildUrlWithDefaults(this, true, StringDecoder.decode(-5947124280624838200L), null, 4) + StringDecoder.decode(-5947124297804707384L) + programInfo.optString(StringDecoder.decode(-5947124323574511160L), channelKey) + StringDecoder.decode(-5947124383704053304L);
                                } else if (slot.has(StringDecoder.decode(-5947124409473857080L))) {
                                    JSONObject titleInfo = slot.optJSONObject(StringDecoder.decode(-5947124443833595448L));
                                    String channelImage = channelInfo != null ? channelInfo.optString(StringDecoder.decode(-5947124486783268408L)) : null;
                                    // Unlike the program branch, the logo comes from the channel
                                    // object and passes through normalizeImageUrl before the same
                                    // http check.
                                    String imageCandidate = normalizeImageUrl(channelImage);
                                    boolean imageEmpty = imageCandidate == null || StringsKt.isBlank(imageCandidate);
                                    if (!imageEmpty && StringsKt.contains(imageCandidate, "://", false) && StringsKt.startsWith(imageCandidate, "http", false)) {
                                        String imageValue = JsonUtils.nullIfBlank(imageCandidate);
                                        if (imageValue != null) epgEntry.logo = imageValue;
                                    }
                                    String startSeconds = JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947124516848039480L)));
                                    if (Intrinsics.areEqual(startSeconds, StringDecoder.decode(-5947124542617843256L))) startSeconds = null;
                                    if (startSeconds == null) {
                                        startSeconds = String.valueOf((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000));
                                    }
                                    long epgStart = Integer.parseInt(startSeconds) * 1000L;
                                    long epgEnd = System.currentTimeMillis() + RequestScheduler.clockOffsetMs + JsonUtils.hoursToMillis(8);
                                    Epg eventEpg = new Epg(epgStart, epgEnd, channelKey);
                                    // The event title comes from the title object. When it is
                                    // blank or absent, a slot field is used, and the display name
                                    // when that field is missing too.
                                    String titleValue = titleInfo != null ? titleInfo.optString(StringDecoder.decode(-5947124551207777848L)) : null;
                                    String eventTitle = JsonUtils.nullIfBlank(titleValue);
                                    if (eventTitle == null) {
                                        eventTitle = slot.optString(StringDecoder.decode(-5947124576977581624L), displayName);
                                    }
                                    eventEpg.title = eventTitle;
                                    // The poster comes from the first non-blank of two slot fields
                                    // and is normalized. Null stays null.
                                    String eventImage = JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947124800315881016L)));
                                    if (eventImage == null) {
                                        eventImage = JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947124834675619384L)));
                                    }
                                    eventEpg.posterUrl = normalizeImageUrl(eventImage);
                                    epgEntry.epgPrograms = Collections.singletonList(eventEpg);
                                    entryUrl = buildUrlWithDefaults(this, true, StringDecoder.decode(-5947124864740390456L), null, 4) + StringDecoder.decode(-5947124881920259640L) + slot.optString(StringDecoder.decode(-5947124907690063416L), channelKey) + StringDecoder.decode(-5947124950639736376L);
                                } else {
                                    // With neither object, no guide entry is attached and the key
                                    // itself goes into the URL.
                                    entryUrl = buildUrlWithDefaults(this, true, StringDecoder.decode(-5947124976409540152L), null, 4) + StringDecoder.decode(-5947124993589409336L) + channelKey + StringDecoder.decode(-5947125019359213112L);
                                }
                                epgEntry.url = entryUrl;
                                String groupName;
                                // A slot field sets the group when it exists, even if it is blank.
                                // Otherwise the name comes from the first element of a list in the
                                // program object.
                                if (slot.has(StringDecoder.decode(-5947125045129016888L))) {
                                    groupName = JsonUtils.nullIfBlank(slot.optString(StringDecoder.decode(-5947125066603853368L)));
                                } else if (programInfo != null) {
                                    JSONArray groupList = programInfo.optJSONArray(StringDecoder.decode(-5947125088078689848L));
                                    if (groupList != null && groupList.length() > 0) {
                                        JSONObject groupObj = groupList.optJSONObject(0);
                                        groupName = JsonUtils.nullIfBlank(groupObj != null ? groupObj.optString(StringDecoder.decode(-5947125113848493624L)) : null);
                                    } else {
                                        groupName = null;
                                    }
                                } else {
                                    groupName = null;
                                }
                                String categoryKey = JsonUtils.nullIfBlank(groupName);
                                String categoryRaw = JsonUtils.nullIfBlank(groupName);
                                Category groupCategory = null;
                                // A blank name, or one equal to an encoded value, falls to the
                                // shared fallback category. For example, a group "News" seen on
                                // pages 1 and 3 maps to one Category object.
                                if (categoryKey != null && categoryRaw != null && !Intrinsics.areEqual(StringDecoder.decode(-5947125139618297400L), categoryRaw)) {
                                    Map categoryCache = categoryMap;
                                    Object categoryEntry = categoryCache.get(categoryKey);
                                    if (categoryEntry == null) {
                                        // Named groups get MediaCategory.Games, with the group
                                        // name passed as both the second and third arguments.
                                        categoryEntry = new Category(MediaCategory.Games, categoryKey, categoryRaw);
                                        categoryCache.put(categoryKey, categoryEntry);
                                    }
                                    groupCategory = (Category) categoryEntry;
                                }
                                if (groupCategory == null) {
                                    Map categoryCache2 = categoryMap;
                                    // The fallback is cached under an encoded key that differs
                                    // from the values passed to its constructor, and it gets
                                    // MediaCategory.Generic.
                                    String fallbackKey = StringDecoder.decode(-5947125161093133880L);
                                    Object fallbackEntry = categoryCache2.get(fallbackKey);
                                    if (fallbackEntry == null) {
                                        fallbackEntry = new Category(MediaCategory.Generic, StringDecoder.decode(-5947125212632741432L), StringDecoder.decode(-5947125264172348984L));
                                        categoryCache2.put(fallbackKey, fallbackEntry);
                                    }
                                    groupCategory = (Category) fallbackEntry;
                                }
                                epgEntry.category = groupCategory;
                                entryMap.put(channelKey, epgEntry);
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // Any exception on a page, including JSON and number parsing errors, goes to
                // RequestScheduler.reportError. Channels already put into entryMap from that page
                // are kept.
                RequestScheduler.INSTANCE.reportError(exception, null);
            }
        }

        // Copies the Channels in insertion order, so the list follows the order in which their
        // keys first appeared.
        ArrayList<Channel> entriesList = new ArrayList<>(entryMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) entryMap.entrySet()) {
            entriesList.add((Channel) entry.getValue());
        }
        return entriesList;
    }

    /**
     * Each set bit in flags replaces one argument: 1 sets alternate to false, 2 sets subdomain to
     * null, and 4 sets path to an encoded default. For example, flags 2 keeps alternate and path
     * but drops the subdomain.
     */
    public static String buildUrlWithDefaults(WebSourceProvider provider, boolean alternate, String subdomain, String path, int flags) {
        if ((flags & 1) != 0) alternate = false;
        if ((flags & 2) != 0) subdomain = null;
        if ((flags & 4) != 0) path = StringDecoder.decode(-5947122897645368888L);
        return provider.buildUrl(alternate, subdomain, path);
    }

    @Override
    public List<VodItem> getEntries(VodItem parentItem, MediaLibrary.LoadProgress progressCallback) {
        try {
            StringDecoder.decode(-5947125478920713784L);
            LinkedHashMap streamsByTitle = new LinkedHashMap();
            // One catalog URL per page, 1 to 4, on the alternate host, with the subdomain dropped
            // (flags 2) and the page number appended to an encoded path.
            IntRange range = new IntRange(1, 4);
            ArrayList pages = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int page = ((IntIterator) iterator).nextInt();
                pages.add(buildUrlWithDefaults(this, true, null, StringDecoder.decode(-5947125496100582968L) + page, 2));
            }
            List urls = pages.isEmpty() ? CollectionsKt.listOf(buildUrlWithDefaults(this, true, null, StringDecoder.decode(-5947125637834503736L), 2)) : pages;
            for (Object item : urls) {
                String pageUrl = (String) item;
                String responseText = JsonUtils.nullIfBlank(HttpUtils.fetchText(HttpUtils.INSTANCE, pageUrl, Collections.singletonMap(StringDecoder.decode(-5947125775273457208L), StringDecoder.decode(-5947125805338228280L)), false, null, null, false, 60));
                // Pages are read in order, and the loop stops at the first blank reply or one
                // lacking the encoded prefix, so later pages are not fetched. A page without the
                // entries array is skipped but does not stop the loop.
                if (!((responseText != null && StringsKt.startsWith(responseText, StringDecoder.decode(-5947125878352672312L), false)))) break;
                JSONObject responseJson = new JSONObject(responseText);
                JSONArray entries = responseJson.optJSONArray(StringDecoder.decode(-5947125886942606904L));
                if (entries == null) continue;
                int entryCount = entries.length();
                for (int i = 0; i < entryCount; i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // An entry needs a show title, a group title and a non-blank stream value.
                    // Lacking any of them skips only that entry, while a non-object element throws
                    // out of the method.
                    String showTitle = ViewUtils.readJsonText(-5947125908417443384L, entry);
                    if (showTitle == null) continue;
                    String genreText = ViewUtils.readJsonText(-5947125934187247160L, entry);
                    String groupTitle = ViewUtils.readJsonText(-5947125955662083640L, entry);
                    if (groupTitle == null) continue;
                    String groupImage = ViewUtils.readJsonText(-5947125994316789304L, entry);
                    String descriptionText = ViewUtils.readJsonText(-5947126024381560376L, entry);
                    // The show's posterUrl takes a description field, or a second field when the
                    // first is absent.
                    String detailText = descriptionText != null ? descriptionText : ViewUtils.readJsonText(-5947126067331233336L, entry);
                    String streamValue = JsonUtils.nullIfBlank(entry.optString(StringDecoder.decode(-5947126101690971704L)));
                    if (streamValue == null) continue;
                    StringDecoder.decode(-5947126118870840888L);
                    // The timestamp is in seconds. 0 or a missing value leaves hashCache and
                    // year untouched.
                    int timestamp = entry.optInt(StringDecoder.decode(-5947126264899728952L), 0);
                    // A group is created the first time its title appears and keeps that entry's
                    // image. Later entries with the same title only add children.
                    Object groupEntry = streamsByTitle.get(groupTitle);
                    if (groupEntry == null) {
                        VodItem vodItem = new VodItem(null, NodeKind.Group);
                        vodItem.setTitle(groupTitle);
                        if (groupImage != null) {
                            vodItem.info.posterUrl = normalizeImageUrl(groupImage);
                        }
                        streamsByTitle.put(groupTitle, vodItem);
                        groupEntry = vodItem;
                    }
                    VodItem groupVodItem = (VodItem) groupEntry;
                    // Each child gets its group as parent through the constructor and is also
                    // added to the group's children list below.
                    VodItem child = new VodItem(groupVodItem, NodeKind.Show);
                    child.setTitle(showTitle);
                    if (genreText != null) {
                        Epg epgSummary = child.info;
                        epgSummary.categories = Collections.singletonList(genreText);
                    }
                    Epg episode = child.info;
                    episode.posterUrl = detailText;
                    child.streamUrl = streamValue;
                    // For example, 86400 is stored in hashCache and becomes 86400000 ms before the
                    // Calendar reads its year.
                    if (timestamp > 0) {
                        episode.hashCache = timestamp;
                        Calendar calendar = Calendar.getInstance();
                        long millis = timestamp * 1000L;
                        calendar.setTimeInMillis(millis);
                        // Taken in the default time zone.
                        int currentYear = calendar.get(Calendar.YEAR);
                        child.info.year = currentYear;
                    }
                    groupVodItem.children.add(child);
                }
            }
            // The groups are sorted by TitleComparator, while each group's children stay in page
            // order.
            Collection vodEntries = streamsByTitle.values();
            return CollectionsKt.sortedWith(vodEntries, new TitleComparator<>());
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception and not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getUrl(Channel channel) {
        return channel.url;
    }

    @Override
    public String getUserAgent(Channel channel) {
        // Every channel gets the same encoded user agent, and the channel argument is not read.
        String agent = StringDecoder.decode(-5947122450968770104L);
        return agent;
    }

    @Override
    public boolean hasExtras() {
        return true;
    }

    @Override
    public int getSortOrder() {
        return 10;
    }

    @Override
    public int getBaseValue() {
        return 9;
    }

    /**
     * Joins encoded pieces: a fixed start, one of two pieces chosen by alternate, a fixed piece,
     * the subdomain with a dot (or an encoded default when it is null), another fixed piece, then
     * the path. StringBuilder appends a null path as the text null.
     */
    public final String buildUrl(boolean alternate, String subdomain, String path) {
        return new StringBuilder().append(StringDecoder.decode(-5947122790271186488L))
                .append(StringDecoder.decode(alternate ? -5947122811746022968L : -5947122820335957560L))
                .append(StringDecoder.decode(-5947122824630924856L))
                .append(subdomain != null ? subdomain + "." : StringDecoder.decode(-5947122841810794040L))
                .append(StringDecoder.decode(-5947122846105761336L)).append(path).toString();
    }

    /**
     * Blank input gives null. A value starting with the first encoded prefix, or else the second,
     * is rebuilt through CodecUtils.appendValue with that prefix's own key, and any other value is
     * returned unchanged.
     */
    public final String normalizeImageUrl(String rawUrl) {
        String value = JsonUtils.nullIfBlank(rawUrl);
        if (value != null) {
            if (StringsKt.startsWith(value, StringDecoder.decode(-5947125315711956536L), false)) {
                value = CodecUtils.appendValue(-5947125328596858424L, new StringBuilder(), value);
            } else if (StringsKt.startsWith(value, StringDecoder.decode(-5947125354366662200L), false)) {
                value = CodecUtils.appendValue(-5947125362956596792L, new StringBuilder(), value);
            }
        }
        return value;
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.content.Channel;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.http.JsonUtils;
import app.background.tasks.MediaLibrary;
import app.net.HttpUtils;
import app.playback.PlaylistSource;
import app.settings.ViewUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.strings.StringDecoder;

/**
 * Source backed by a JSON POST API. Root entries come from one call, and deeper levels and
 * searches come from filter maps stored as JSON in each item's playlistUrl.
 */
public final class SearchApiSource extends PlaylistSource {

    /**
     * Replaced whenever a root response supplies one. Until then, request derives the endpoint
     * from the settings url.
     */
    public String apiUrl;
    /**
     * Set from the root response. The paged source returns an empty list until it is.
     */
    public String searchTemplate;
    public final Function2<String, Integer, List<VodItem>> pagedSource =
        (query, offset) -> {
            StringDecoder.decode(-5947156686153086520L);
            String template = searchTemplate;
            return template == null ? EmptyList.INSTANCE
                    : loadEntries(this, null, null, StringsKt.replace(template,
                        StringDecoder.decode(-5947156694743021112L), query, true), 3);
        };

    static {
        StringDecoder.decode(-5947158584528631352L);
    }

    public SearchApiSource() {
    }

    // Bit 1 of mask drops the parent, bit 4 drops the query.
    public static List loadEntries(SearchApiSource source, VodItem parent, MediaLibrary.LoadProgress progress,
                                   String searchHint, int mask) {
        try {
            if ((mask & 1) != 0) {
                parent = null;
            }
            if ((mask & 4) != 0) {
                searchHint = null;
            }
            Map segmentEntry;
            // A search hint is parsed directly as the filter map. Otherwise the filter is read
            // from one key of the parent's playlistUrl JSON, and a parent without a string
            // playlistUrl yields an empty list.
            if (searchHint != null) {
                segmentEntry = JsonUtils.parseMap(searchHint);
            } else {
                Object playlistValue = parent != null ? parent.playlistUrl : null;
                String segmentUrl = playlistValue instanceof String ? (String) playlistValue : null;
                if (segmentUrl == null) {
                    return EmptyList.INSTANCE;
                }
                Object filter = JsonUtils.parseMap(segmentUrl).get(StringDecoder.decode(-5947158051952686648L));
                segmentEntry = JsonUtils.parseMap(filter != null ? filter.toString() : null);
            }
            // An empty filter map counts as none, so no request is sent.
            if (segmentEntry.isEmpty()) {
                segmentEntry = null;
            }

            List result;
            if (segmentEntry == null) {
                result = EmptyList.INSTANCE;
            } else {
                List<VodItem> resultList = new ArrayList<>();
                Pair[] paging = new Pair[2];
                paging[0] = new Pair<>(StringDecoder.decode(-5947158069132555832L), 0);
                // Every filter request carries the same two fixed values, 0 and 200.
                paging[1] = new Pair<>(StringDecoder.decode(-5947158099197326904L), 200);
                JSONObject responseData = source.request(MapsKt.plus(segmentEntry, MapsKt.mapOf(paging)));
                if (responseData == null) {
                    result = EmptyList.INSTANCE;
                } else {
                    JSONArray items = responseData.optJSONArray(StringDecoder.decode(-5947158124967130680L));
                    if (items != null) {
                        // An empty array is handled like a missing one. The empty resultList is
                        // still returned rather than EmptyList.
                        if (items.length() <= 0) {
                            items = null;
                        }
                        if (items != null) {
                            Iterator iterator = kotlin.ranges.RangesKt.until(0, items.length()).iterator();
                            while (iterator.hasNext()) {
                                JSONObject item = items.getJSONObject(((IntIterator) iterator).nextInt());
                                // getString throws on a missing type or name. That aborts the
                                // whole list through sneakyThrow instead of skipping the item.
                                String type = item.getString(StringDecoder.decode(-5947158150736934456L));
                                boolean isVideo = Intrinsics.areEqual(type, StringDecoder.decode(-5947158172211770936L));
                                boolean isSearch = Intrinsics.areEqual(type, StringDecoder.decode(-5947158202276542008L));
                                // Only two types produce entries. All others are skipped silently.
                                if (!isVideo && !isSearch) {
                                    continue;
                                }

                                // Video types become shows. Search types become deferred groups,
                                // whose children come from another filter request when the item is
                                // opened.
                                VodItem vodItem = new VodItem(parent, isVideo ? NodeKind.Show : NodeKind.DeferredGroup);
                                String name = item.getString(StringDecoder.decode(-5947158253816149560L));
                                StringDecoder.decode(-5947158279585953336L);
                                vodItem.setTitle(name);
                                vodItem.info.posterUrl = ViewUtils.readJsonText(-5947158386960135736L, item);
                                vodItem.streamUrl = ViewUtils.readJsonText(-5947158404140004920L, item);
                                vodItem.info.year = item.optInt(StringDecoder.decode(-5947158421319874104L));

                                if (isSearch) {
                                    // The nested filter is wrapped under one key in a fresh JSON
                                    // object. Opening this item therefore sends that filter.
                                    JSONObject searchData = new JSONObject();
                                    String key = StringDecoder.decode(-5947158442794710584L);
                                    JSONObject filter = item.optJSONObject(StringDecoder.decode(-5947158459974579768L));
                                    searchData.put(key, JsonUtils.parseMap(filter != null ? filter.toString() : null));
                                    vodItem.playlistUrl = searchData.toString();
                                }

                                vodItem.info.description = ViewUtils.readJsonText(-5947158494334318136L, item);
                                vodItem.info.minAge = item.optInt(StringDecoder.decode(-5947158545873925688L));
                                resultList.add(vodItem);
                            }
                        }
                    }
                    result = resultList;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Checked JSON exceptions leave undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * POSTs the settings-derived fields plus requestMap and returns the parsed reply. It returns
     * null when no endpoint is known, the reply is empty, or the reply lacks the expected prefix.
     */
    public final JSONObject request(Map<String, ? extends Object> requestMap) throws JSONException {
        String token = apiUrl;
        // Without a stored apiUrl, the endpoint is cut from the settings url after a marker. An
        // empty result means no request is sent.
        if (token == null) {
            String url = getSettings().url;
            token = app.http.JsonUtils.nullIfEmpty(url != null
                    ? StringsKt.substringAfter(url, StringDecoder.decode(-5947156815002105400L), url) : null);
        }
        if (token == null) {
            return null;
        }

        JSONObject requestJson = new JSONObject();
        String key = StringDecoder.decode(-5947156840771909176L);
        String url = getSettings().url;
        String afterPrefix;
        String base;
        // This field is the settings url between a prefix and the last occurrence of another
        // marker. When it is empty it becomes null, and org.json put with null leaves the key out.
        if (url != null && (afterPrefix = StringsKt.substringAfter(url, StringDecoder.decode(-5947156780642367032L), url)) != null) {
            base = StringsKt.substringBeforeLast(afterPrefix, StringDecoder.decode(-5947156806412170808L), afterPrefix);
        } else {
            base = null;
        }
        requestJson.put(key, app.http.JsonUtils.nullIfEmpty(base));

        requestJson.put(StringDecoder.decode(-5947156857951778360L),
            StringDecoder.decode(-5947156875131647544L));

        for (Map.Entry<String, ? extends Object> entry : requestMap.entrySet()) {
            String entryKey = entry.getKey();
            Object value = entry.getValue();
            // Integer and Long keep their numeric JSON type. Every other value is sent as its
            // toString, so a nested map arrives as text, not as a JSON object.
            if (value instanceof Integer) {
                requestJson.put(entryKey, ((Number) value).intValue());
            } else if (value instanceof Long) {
                requestJson.put(entryKey, ((Number) value).longValue());
            } else {
                requestJson.put(entryKey, value.toString());
            }
        }

        String response = app.http.JsonUtils.nullIfEmpty(HttpUtils.postRequest(
            HttpUtils.INSTANCE, token, null, requestJson.toString(),
            null, null, null, false, 122));

        // Only a body starting with the expected prefix is parsed. Anything else gives null
        // instead of a parse error.
        return (response != null &&
            StringsKt.startsWith(response, StringDecoder.decode(-5947156913786353208L), false))
            ? new JSONObject(response) : null;
    }

    @Override
    public Function2<String, Integer, List<VodItem>> getPagedSource() {
        return pagedSource;
    }

    @Override
    public List<Channel> load() {
        // The channel list is always empty. Content comes only through getEntries.
        return EmptyList.INSTANCE;
    }

    @Override
    public List<VodItem> getEntries(VodItem parent, MediaLibrary.LoadProgress progress) {
        try {
            StringDecoder.decode(-5947156823592039992L);
            List result;
            if (parent == null) {
                JSONObject response = request(kotlin.collections.MapsKt.emptyMap());
                if (response == null) {
                    result = EmptyList.INSTANCE;
                } else if (response.has(StringDecoder.decode(-5947156922376287800L)) &&
                    Intrinsics.areEqual(response.opt(StringDecoder.decode(-5947156943851124280L)),
                        StringDecoder.decode(-5947156965325960760L))) {
                    // An error status is reported as a progress message, with fallback text when
                    // no detail is given, and produces no entries.
                    Queue<String> messages = progress.log;
                    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(-5947156991095764536L));
                    Object detail = response.opt(StringDecoder.decode(-5947157021160535608L));
                    messages.add(builder.append(detail == null ? StringDecoder.decode(-5947157072700143160L) : detail).toString());
                    result = EmptyList.INSTANCE;
                } else {
                    List<VodItem> entries = new ArrayList<>();
                    // A new endpoint in the reply replaces apiUrl for all later requests.
                    String newApiUrl = ViewUtils.readJsonText(-5947157107059881528L, response);
                    if (newApiUrl != null) {
                        apiUrl = newApiUrl;
                    }

                    JSONArray searches = response.optJSONArray(StringDecoder.decode(-5947157124239750712L));
                    if (searches != null) {
                        Iterator iterator = kotlin.ranges.RangesKt.until(0, searches.length()).iterator();
                        while (iterator.hasNext()) {
                            JSONObject searchItem = searches.getJSONObject(((IntIterator) iterator).nextInt());
                            String title = ViewUtils.readJsonText(-5947157150009554488L, searchItem);
                            if (title == null) {
                                continue;
                            }
                            JSONObject filter = searchItem.optJSONObject(StringDecoder.decode(-5947157175779358264L));
                            if (filter == null) {
                                continue;
                            }
                            StringDecoder.decode(-5947157210139096632L);
                            // Two keys are removed from each filter before it is stored.
                            filter.remove(StringDecoder.decode(-5947157412002559544L));
                            filter.remove(StringDecoder.decode(-5947157442067330616L));
                            VodItem searchEntry = new VodItem(null, NodeKind.DeferredGroup);
                            searchEntry.setTitle(title);
                            JSONObject searchData = new JSONObject();
                            String key = StringDecoder.decode(-5947157467837134392L);
                            searchData.put(key, JsonUtils.parseMap(filter.toString()));
                            searchEntry.playlistUrl = searchData.toString();
                            entries.add(searchEntry);
                        }
                    }

                    JSONObject channels = response.optJSONObject(StringDecoder.decode(-5947157485017003576L));
                    if (channels != null) {
                        JSONArray genres = channels.optJSONArray(StringDecoder.decode(-5947157523671709240L));
                        if (genres != null) {
                            StringDecoder.decode(-5947157558031447608L);
                            // LinkedHashMap keeps response order. A repeated group name replaces
                            // that group's channels but keeps its first position, and a repeated
                            // channel name within a group keeps the last value.
                            Map<String, Map<String, String>> groupedChannels = new LinkedHashMap<>();

                            Iterator iterator = kotlin.ranges.RangesKt.until(0, genres.length()).iterator();
                            while (iterator.hasNext()) {
                                int index = ((IntIterator) iterator).nextInt();
                                Map<String, String> channelEntries = new LinkedHashMap<>();
                                JSONObject itemData = genres.getJSONObject(index);

                                String itemName = ViewUtils.readJsonText(-5947157661110662712L, itemData);
                                if (itemName == null) continue;

                                JSONArray itemChannels = itemData.optJSONArray(StringDecoder.decode(-5947157686880466488L));
                                if (itemChannels != null) {
                                    StringDecoder.decode(-5947157712650270264L);
                                    Iterator channelIterator = kotlin.ranges.RangesKt.until(0, itemChannels.length()).iterator();
                                    while (channelIterator.hasNext()) {
                                        JSONObject channelData = itemChannels.getJSONObject(((IntIterator) channelIterator).nextInt());

                                        String channelName = ViewUtils.readJsonText(-5947157807139550776L, channelData);
                                        JSONObject channelInfo = channelData.optJSONObject(StringDecoder.decode(-5947157832909354552L));
                                        String channelJson = app.http.JsonUtils.nullIfEmpty(channelInfo != null ? channelInfo.toString() : null);

                                        if (channelName != null && channelJson != null) {
                                            channelEntries.put(channelName, channelJson);
                                        }
                                    }
                                }

                                // Groups with no usable channel are dropped.
                                if (!channelEntries.isEmpty()) {
                                    groupedChannels.put(itemName, channelEntries);
                                }
                            }

                            for (Map.Entry<String, Map<String, String>> group : groupedChannels.entrySet()) {
                                String groupName = group.getKey();
                                Map<String, String> groupChannels = group.getValue();

                                // Groups follow the search entries in the list. Their channels go
                                // into children, not into entries.
                                VodItem groupItem = new VodItem(null, NodeKind.Group);
                                groupItem.setTitle(groupName);
                                entries.add(groupItem);

                                for (Map.Entry<String, String> channel : groupChannels.entrySet()) {
                                    VodItem channelItem = new VodItem(groupItem, NodeKind.DeferredGroup);
                                    channelItem.setTitle(channel.getKey());

                                    JSONObject channelData = new JSONObject();
                                    channelData.put(StringDecoder.decode(-5947157867269092920L), channel.getValue());
                                    channelItem.playlistUrl = channelData.toString();

                                    groupItem.children.add(channelItem);
                                }
                            }
                        }

                        JSONObject searchData = channels.optJSONObject(StringDecoder.decode(-5947157884448962104L));
                        if (searchData != null) {
                            StringDecoder.decode(-5947157914513733176L);
                            JSONObject searchObj = searchData.optJSONObject(StringDecoder.decode(-5947158017592948280L));
                            // The template is that object's JSON text. A missing or empty one
                            // leaves the previous template in place.
                            String template = app.http.JsonUtils.nullIfEmpty(searchObj != null ? searchObj.toString() : null);
                            if (template != null) {
                                searchTemplate = template;
                            }
                        }
                    }
                    result = entries;
                }
            } else {
                // Below the root, only items with a playlistUrl load anything. Mask 4 discards the
                // hint.
                result = parent.playlistUrl == null ? EmptyList.INSTANCE : loadEntries(this, parent, progress, null, 4);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947156746282628664L);
        // Channels never get a direct URL from this source.
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * A playlist provider backed by a JSON account API. load first fetches an account document
 * addressed by the login and password, then records its video categories, overwrites the settings
 * url with a response string, and sets the expiry and status fields. After that it always falls
 * through to the inherited playlist load. getPlaylistUri and getStreamUrl build addresses from the
 * same credentials and the stored url value. getEntries lists the recorded categories as the root
 * of a VOD tree and parses a catalog for a chosen node, so it has no root entries until load has
 * filled the map.
 */
package app.iptv;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import app.background.tasks.MediaLibrary;
import app.content.Channel;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.dlna.VodParser;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.net.HttpUtils;
import app.settings.AppSettings;
import app.strings.StringDecoder;

public final class ApiSource
        extends PlaylistProvider {

    /**
     * Starts as an empty map and is replaced as a whole by load, only when the response carries
     * the category array and every element reads without error. It is a LinkedHashMap, so
     * getEntries lists entries in response order.
     */
    public Map<String, String> categories;

    public ApiSource() {
        super(null, null, null, 1, 7);
        this.categories = MapsKt.emptyMap();
    }

    @Override
    public Uri getPlaylistUri() {
        String username = getSettings().login;
        // Both login and pass must be non-blank. If either is missing there is no playlist address
        // and null is returned.
        if (username == null || StringsKt.isBlank(username) || getSettings().pass == null || StringsKt.isBlank(getSettings().pass)) {
            return null;
        }
        String pathKey = app.http.JsonUtils.trimToNull(this.getSettings().url);
        if (pathKey != null) {
            // The stored url value is kept only when it starts with the decoded prefix. A blank or
            // non-matching value falls back to the default base address below.
            if (!StringsKt.startsWith(pathKey, StringDecoder.decode(-5947127970001745464L), false)) {
                pathKey = null;
            }
        }
        String url;
        if (pathKey == null) {
            url = StringDecoder.decode(-5947127978591680056L);
        } else {
            // The value is split on underscores and its first two parts become path segments after
            // the decoded base. For parts A, B and C the result is base + "A/B/" and C is dropped.
            // A value with no underscore has one part, so get(1) throws.
            List<String> splitValues =
                    StringsKt.split(pathKey, new char[]{'_'}, false, 0);
            url =
                    StringDecoder.decode(-5947128051606124088L) + splitValues.get(0) +
                            '/' + splitValues.get(1) + '/';
        }
        UrlBuilder builder = UrlBuilder.Companion.create(
                UrlBuilder.Companion, url, false, null, 6);
        UrlBuilder.addPathSegment(builder, getSettings().login, false, 2);
        UrlBuilder.addPathSegment(builder, getSettings().pass, false, 2);
        String path = AppSettings.getString(AppSettings.PREF_KEY, false, 1, null);
        long kind;
        // The segment appended next depends only on whether the preference equals the decoded
        // constant. There are just these two choices.
        if (Intrinsics.areEqual(
                path,
                StringDecoder.decode(-5947128128915535416L))) {
            kind = -5947128141800437304L;
        } else {
            kind = -5947128189045077560L;
        }
        UrlBuilder.addPathSegment(
                builder,
                StringDecoder.decode(kind),
                false,
                2);
        builder.addQueryParameter(
                StringDecoder.decode(-5947128249174619704L),
                StringDecoder.decode(-5947128279239390776L));
        builder.addQueryParameter(
                StringDecoder.decode(-5947128313599129144L),
                StringDecoder.decode(-5947128347958867512L));

        return builder.build();
    }

    @Override
    public String getStreamUrl(VodItem item, boolean hlsHint) {
        StringDecoder.decode(-5947128386613573176L);
        String streamUrl = item.streamUrl;
        // An item without a streamUrl has no playable address.
        if (streamUrl == null) {
            return null;
        }
        // This branch applies only to addresses that start with the first decoded prefix and whose
        // text after a second marker starts with a third. The stored url value is put between the
        // part before one marker and the part after the last occurrence of another. Each substring
        // call returns the whole address when its marker is absent.
        if (StringsKt.startsWith(streamUrl, StringDecoder.decode(-5947128403793442360L), false) && StringsKt.startsWith(StringsKt.substringAfter(streamUrl, StringDecoder.decode(-5947128420973311544L), streamUrl), StringDecoder.decode(-5947128433858213432L), false)) {
            return StringsKt.substringBefore(streamUrl, StringDecoder.decode(-5947128446743115320L), streamUrl) + '/' + getSettings().url + '/' + StringsKt.substringAfterLast(streamUrl, StringDecoder.decode(-5947128459628017208L), streamUrl);
        }
        // Addresses with this prefix are taken to be complete and are returned unchanged.
        if (StringsKt.startsWith(streamUrl, StringDecoder.decode(-5947128472512919096L), false)) {
            return streamUrl;
        }
        // Anything else is treated as a relative path. It is placed after a decoded base and the
        // stored url value.
        UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947128489692788280L), false, null, 6);
        UrlBuilder.addPathSegment(builder, this.getSettings().url, false, 2);
        UrlBuilder.addPathSegment(builder, item.streamUrl, false, 2);
        return builder.toString();
    }


    @Override
    public boolean hasExtras() {
        // Extras are offered only when both login and pass are non-null after trimming.
        return app.http.JsonUtils.trimToNull(getSettings().login) != null && app.http.JsonUtils.trimToNull(getSettings().pass) != null;
    }

    @Override
    public List<Channel> load()
            throws XmlPullParserException {
        try {
            HttpUtils httpUtils = HttpUtils.INSTANCE;
            UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947127458900637240L), false, null, 6);
            UrlBuilder.addPathSegment(builder, getSettings().login, false, 2);
            UrlBuilder.addPathSegment(builder, getSettings().pass, false, 2);
            UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947127531915081272L), false, 2);
            String text = app.http.JsonUtils.trimToNull(HttpUtils.fetchText(httpUtils, builder.toString(), null, false, null, null, false, 62));
            // Only a non-null body starting with '{' is parsed. An empty body or an array leaves
            // categories, url and billing fields as they were.
            if (text != null && StringsKt.startsWith(text, '{', false)) {
                JSONObject jsonObject = new JSONObject(text);
                JSONArray videoCategoriesArray = jsonObject.optJSONArray(StringDecoder.decode(-5947127592044623416L));
                if (videoCategoriesArray != null) {
                    Map<String, String> videoCategoriesMap = new LinkedHashMap<>();
                    int length = videoCategoriesArray.length();
                    int i = 0;
                    while (i < length) {
                        JSONObject categoryObject = videoCategoriesArray.getJSONObject(i);
                        // getString throws JSONException when either field is missing. That ends
                        // the loop before the assignment below, so categories keeps its previous
                        // map.
                        String categoryId = categoryObject.getString(StringDecoder.decode(-5947127634994296376L));
                        StringDecoder.decode(-5947127656469132856L);
                        String categoryName = categoryObject.getString(StringDecoder.decode(-5947127742368478776L));
                        StringDecoder.decode(-5947127759548347960L);
                        // A repeated id overwrites its earlier name and keeps its first position.
                        videoCategoriesMap.put(categoryId, categoryName);
                        i++;
                    }
                    this.categories = videoCategoriesMap;
                }
                // optString returns an empty string for a missing key, so such a response replaces
                // the stored url value with "".
                getSettings().url = jsonObject.optString(StringDecoder.decode(-5947127841152726584L));
                String expirationDate = app.http.JsonUtils.trimToNull(jsonObject.optString(StringDecoder.decode(-5947127866922530360L)));
                if (expirationDate != null) {
                    Calendar expiryCal = Calendar.getInstance();
                    // The date is read by fixed character positions, so it must be laid out as
                    // YYYY?MM?DD. Characters 0-3 set YEAR, 5-6 set MONTH (made zero-based, so "04"
                    // gives 3), and 8-9 set DAY_OF_MONTH. The time of day stays at the current
                    // time.
                    expiryCal.set(1, Integer.parseInt(StringsKt.substring(expirationDate, new IntRange(0, 3))));
                    expiryCal.set(2, Integer.parseInt(StringsKt.substring(expirationDate, new IntRange(5, 6))) - 1);
                    expiryCal.set(5, Integer.parseInt(StringsKt.substring(expirationDate, new IntRange(8, 9))));
                    // Stored as whole seconds since the epoch, cast to int.
                    billedUntil = (int) (expiryCal.getTimeInMillis() / 1000);
                }
                String accountStatus = app.http.JsonUtils.trimToNull(jsonObject.optString(StringDecoder.decode(-5947127918462137912L)));
                if (accountStatus != null) {
                    // The status is wrapped in parentheses, so Active becomes "(Active)".
                    billedMessage = "(" + accountStatus + ')';
                }
            }
        } catch (Exception e) {
            // Any failure is reported and swallowed, including network errors, bad JSON, a missing
            // category field or a short or non-numeric date. super.load then still runs, and
            // assignments made before the failure stay in place.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return super.load();
    }

    @Override
    public List<VodItem> getEntries(VodItem data, MediaLibrary.LoadProgress mediaLoadMonitor) {
        StringDecoder.decode(-5947128369433703992L);
        // With no parent, one DeferredGroup node is made per map entry. The map key becomes the
        // title and the value becomes streamUrl.
        if (data == null) {
            List<VodItem> rootEntries = new ArrayList<>();
            for (Map.Entry<String, String> mapEntry : this.categories.entrySet()) {
                String key = mapEntry.getKey();
                String value = mapEntry.getValue();
                VodItem data2 = new VodItem(null, NodeKind.DeferredGroup);
                data2.setTitle(key);
                data2.streamUrl = value;
                rootEntries.add(data2);
            }
            return rootEntries;
        } else if (data.streamUrl == null) {
            return EmptyList.INSTANCE;
        } else {
            // Otherwise the node's streamUrl is used as the catalog address and parsing is handed
            // to VodParser with the current settings.
            VodParser catalogParser = new VodParser(this.getSettings());
            UrlBuilder builder = UrlBuilder.Companion.create(UrlBuilder.Companion, data.streamUrl, false, null, 6);
            return catalogParser.parseCatalog(builder);
        }
    }
}

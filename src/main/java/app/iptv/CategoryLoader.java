/*
 * Loads channels from a JSON array fetched from an address built from a decoded base, the path
 * given at construction and two query parameters, one of which carries the stored settings url.
 * Each item's attribute object supplies the title, group and stream address. Items whose flag
 * attribute equals a decoded value are left out. Each group name becomes one Category, typed from
 * CategoryRegistry when the name is known, and all channels of that group share it. getUrl returns
 * a channel's address as stored.
 */
package app.iptv;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.content.Category;
import app.content.CategoryRegistry;
import app.content.Channel;
import app.http.RequestScheduler;
import app.net.HttpUtils;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.strings.StringDecoder;

public final class CategoryLoader extends PlaylistSource {

    public final String path;

    public CategoryLoader(String str) {
        super();
        StringDecoder.decode(-5947152786322781752L);
        this.path = str;
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947153194344674872L);
        return channel.url;
    }

    @Override
    public List<Channel> load() {
        // Without extras or a stored url there is nothing to request, so an empty list is returned
        // before any network call.
        if (!hasExtras()) {
            return EmptyList.INSTANCE;
        }
        String str = getSettings().url;
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        Uri uri = Uri.parse(StringDecoder.decode(-5947152816387552824L) + this.path + '/').buildUpon().appendQueryParameter(StringDecoder.decode(-5947152867927160376L), str).appendQueryParameter(StringDecoder.decode(-5947152885107029560L), StringDecoder.decode(-5947152906581866040L)).build();
        try {
            ArrayList<Channel> channels = new ArrayList<>(500);
            // Caches one Category per group name so channels in the same group share a single
            // instance.
            HashMap<String, Category> categories = new HashMap<>();
            String defaultGroup = StringDecoder.decode(-5947152910876833336L);
            StringDecoder.decode(-5947152949531539000L);
            String text = HttpUtils.fetchText(HttpUtils.INSTANCE, uri.toString(), null, false, null, null, false, 62);
            if (text == null) {
                return EmptyList.INSTANCE;
            }
            // The body must be a JSON array. An object or malformed text throws, and the catch
            // returns an empty list, discarding channels already read.
            JSONArray array = new JSONArray(text);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.getJSONObject(i);
                String name = app.http.JsonUtils.trimToNull(item.optString(StringDecoder.decode(-5947153013956048440L)));
                // getJSONObject and getString throw when the attribute object or one of its fields
                // is missing. That ends the whole load with an empty list rather than skipping
                // just that item.
                JSONObject attrs = item.getJSONObject(StringDecoder.decode(-5947153026840950328L));
                String title = attrs.getString(StringDecoder.decode(-5947153061200688696L));
                String group = attrs.getString(StringDecoder.decode(-5947153082675525176L));
                String url = attrs.getString(StringDecoder.decode(-5947153121330230840L));
                // optString falls back to the decoded default when the flag is absent. Only items
                // whose flag differs from the decoded value become channels.
                if (!Intrinsics.areEqual(attrs.optString(StringDecoder.decode(-5947153138510100024L), StringDecoder.decode(-5947153155689969208L)), StringDecoder.decode(-5947153164279903800L))) {
                    if (group == null) {
                        group = defaultGroup;
                    }
                    Category entry = categories.get(group);
                    if (entry == null) {
                        CategoryRegistry.Companion companion = CategoryRegistry.Companion;
                        // A registry match supplies only its type, and both id and name are the
                        // group string. An unknown group gets MediaCategory.Generic.
                        CategoryRegistry entry2 = companion.find(group);
                        if (entry2 != null) {
                            entry = new Category(entry2.type, group, group);
                        } else {
                            entry = new Category(MediaCategory.Generic, group, group);
                        }
                        categories.put(group, entry);
                    }
                    Channel channel = new Channel();
                    StringDecoder.decode(-5947153172869838392L);
                    channel.setNumber(name, title);
                    // This runs after setNumber, so the name field always ends up holding the title.
                    channel.name = title;
                    channel.category = entry;
                    channel.url = url;
                    channels.add(channel);
                }
            }
            return channels;
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            return EmptyList.INSTANCE;
        }
    }
}

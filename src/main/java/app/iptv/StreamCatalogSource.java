/*
 * Supplies a channel list and stream addresses for one account of a playlist source. load fetches
 * a JSON object whose every member describes a channel and turns each into a Channel with number,
 * name, category type, optional description and archive flag. getUrl and getLabel then build live
 * and archive addresses from the account id in the settings and the channel's logo field, which
 * load fills. The fixed overrides report catchup support with an archive window of 168 hours.
 */
package app.iptv;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import android.util.Log;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.net.HttpUtils;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.settings.MsgPackUtils;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StreamCatalogSource extends PlaylistSource {
    @Override
    public double getArchiveHours() {
        // 168 hours is seven days of archive.
        return 168.0;
    }

    @Override
    public boolean hasCatchup() {
        return true;
    }

    @Override
    public int getBaseValue() {
        return 3;
    }

    @Override
    public String getUrl(Channel ch) {
        // The address is a decoded prefix, the account id, a slash, the channel's logo value and a
        // decoded suffix; logo is set from the channel JSON in load.
        return MsgPackUtils.startBuilder(-5947130774615389752L).append(StringDecoder.decode(-5947130808975128120L)).append(getSettings().id).append('/').append(ch.logo).append(StringDecoder.decode(-5947130912054343224L)).toString();
    }

    @Override
    public List<String> getTags(LoadContext c) {
        StringDecoder.decode(-5947130937824147000L);
        return Collections.singletonList(StringDecoder.decode(-5947130963593950776L));
    }

    @Override
    public String getLabel(Channel ch, Episode item, int offset) {
        StringDecoder.decode(-5947130332233758264L);
        StringDecoder.decode(-5947130366593496632L);
        // Start of the requested programme in seconds, shifted by offset; for startSeconds 1000
        // and offset 60 it is 1060.
        long startTime = (long) item.startSeconds + offset;
        long endMillis = item.getEndMillis();
        // The current time is corrected by RequestScheduler.clockOffsetMs before comparing. A
        // programme that has already ended gets an address carrying only its start. One still
        // running also gets the corrected current time in whole seconds, so a corrected time of
        // 5,000,500 ms adds 5000.
        return (endMillis < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) ?
            StringDecoder.decode(-5947130388068333112L) + getSettings().id + "/" + ch.logo + StringDecoder.decode(-5947130491147548216L) + startTime :
        StringDecoder.decode(-5947130555572057656L) + getSettings().id + "/" + ch.logo + StringDecoder.decode(-5947130658651272760L) + startTime + StringDecoder.decode(-5947130731665716792L) + (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000);
    }

    @Override
    public List<Channel> load() {
        String content = null;
        try {
            // A null response yields an empty list without logging.
            content = HttpUtils.fetchText(HttpUtils.INSTANCE, StringDecoder.decode(-5947128979319060024L), null, false, null, null, false, 62);
            if(content == null) {
                return EmptyList.INSTANCE;
            }
            JSONObject root = new JSONObject(content);
            // names returns null for an object with no members, which also yields an empty list.
            JSONArray keys = root.names();
            if(keys == null) {
                return EmptyList.INSTANCE;
            }
            // Sized for one channel per member; the list can end shorter, never longer.
            ArrayList<Channel> channels = new ArrayList<Channel>(keys.length());
            int count = keys.length();
            for(int i = 0; i < count; ++i) {
                JSONObject json = root.getJSONObject(keys.getString(i));
                if(json != null) {
                    Channel ch = new Channel();
                    // getString throws if the field is missing, which ends the whole load through
                    // the catch below.
                    String logo = json.getString(StringDecoder.decode(-5947129116758013496L));
                    // Accounts created before this epoch-millisecond cutoff pass logo as the first
                    // setNumber argument and read one field. Later accounts pass null and read
                    // another field.
                    if(getSettings().added < 1618645516000L) {
                        ch.setNumber(logo, json.getString(StringDecoder.decode(-5947129142527817272L)));
                    }
                    else {
                        ch.setNumber(null, json.getString(StringDecoder.decode(-5947129335801345592L)));
                    }
                    ch.logo = logo;
                    ch.epgTag = logo;
                    ch.name = json.getString(StringDecoder.decode(-5947129529074873912L));
                    // The decoded prefix is joined to the field value. The result becomes the
                    // description only if it is not blank, contains "://" and starts with "http"
                    // (case-sensitive); otherwise description is left unset.
                    String license = StringDecoder.decode(-5947129722348402232L) + json.getString(StringDecoder.decode(-5947129825427617336L));
                    if(license != null && !StringsKt.isBlank(license) && StringsKt.contains(license, "://", false) && StringsKt.startsWith(license, "http", false)) {
                        String result = app.http.JsonUtils.trimToNull(license);
                        if(result != null) {
                            ch.description = result;
                        }
                    }
                    JSONObject cat = json.getJSONObject(StringDecoder.decode(-5947129842607486520L));
                    // The category starts as Generic; its key then picks a more specific type.
                    Category c = new Category(MediaCategory.Generic, cat.getString(StringDecoder.decode(-5947129881262192184L)), cat.getString(StringDecoder.decode(-5947130018701145656L)));
                    ch.category = c;
                    String key = c.key;
                    if(key != null) {
                        // The switch compares hashes first and then the exact decoded constant.
                        // Eight keys map to a specific type, and any other key, or a hash match
                        // with different text, keeps Generic.
                        switch(key.hashCode()) {
                            case 49: {
                                if(key.equals(StringDecoder.decode(-5947130147550164536L))) {
                                    c.type = MediaCategory.Sports;
                                }
                                break;
                            }
                            case 50: {
                                if(key.equals(StringDecoder.decode(-5947130156140099128L))) {
                                    c.type = MediaCategory.Information;
                                }
                                break;
                            }
                            case 51: {
                                if(key.equals(StringDecoder.decode(-5947130164730033720L))) {
                                    c.type = MediaCategory.Movies;
                                }
                                break;
                            }
                            case 52: {
                                if(key.equals(StringDecoder.decode(-5947130173319968312L))) {
                                    c.type = MediaCategory.Children;
                                }
                                break;
                            }
                            case 54: {
                                if(key.equals(StringDecoder.decode(-5947130190499837496L))) {
                                    c.type = MediaCategory.Music;
                                }
                                break;
                            }
                            case 55: {
                                if(key.equals(StringDecoder.decode(-5947130199089772088L))) {
                                    c.type = MediaCategory.Adult;
                                }
                                break;
                            }
                            case 56: {
                                if(key.equals(StringDecoder.decode(-5947130207679706680L))) {
                                    c.type = MediaCategory.Foreign;
                                }
                                break;
                            }
                            case 57: {
                                if(key.equals(StringDecoder.decode(-5947130216269641272L))) {
                                    c.type = MediaCategory.News;
                                }
                                break;
                            }
                        }
                    }
                    boolean hasArchive = false;
                    // optInt defaults a missing or non-numeric value to 0, so only a positive
                    // value marks a channel with archive.
                    if(json.optInt(StringDecoder.decode(-5947130224859575864L), 0) > 0) {
                        hasArchive = true;
                    }
                    ch.hasArchive = hasArchive;
                    channels.add(ch);
                }
            }
            return channels;
        }
        catch(Exception e) {
            // Any exception during fetch or parsing, including one from a single malformed channel
            // entry, logs the message with the raw response and discards the whole list rather
            // than returning the channels read so far.
            Log.e(StringDecoder.decode(-5947130242039445048L), e.getMessage() + StringDecoder.decode(-5947130280694150712L) + content, e);
            return EmptyList.INSTANCE;
        }
    }
}

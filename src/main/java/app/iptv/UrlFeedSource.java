package app.iptv;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import app.dlna.ShowListReader;
import app.dlna.ShowListState;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.http.UrlBuilder;
import app.background.tasks.MediaLibrary;
import app.net.HttpUtils;
import app.settings.Preferences;
import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.strings.StringDecoder;

/**
 * Playlist provider that sends the login and password as query parameters on both the playlist URL
 * and the entries request.
 */
public final class UrlFeedSource extends PlaylistProvider {
    @Override
    public int getBaseValue() {
        return 2;
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

    public UrlFeedSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public List<String> getAlternateHosts() {
        return Collections.singletonList(StringDecoder.decode(-5947121226903090744L));
    }

    @Override
    public Uri getPlaylistUri() {
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947121274147731000L), true, null, 4);
        UrlBuilder.addPathSegment(create, StringDecoder.decode(-5947121321392371256L), false, 2);
        create.addQueryParameter(StringDecoder.decode(-5947121355752109624L), getSettings().login);
        create.addQueryParameter(StringDecoder.decode(-5947121394406815288L), getSettings().pass);
        create.addQueryParameter(StringDecoder.decode(-5947121433061520952L), StringDecoder.decode(-5947121454536357432L));
        String outputKey = StringDecoder.decode(-5947121471716226616L);
        String output = Preferences.getString$default(Preferences.PlaylistOutput, false, 1, null);
        // The output parameter follows the PlaylistOutput preference. Two recognised values map to
        // their own setting, and anything else, including an unset preference, gets the last
        // default.
        create.addQueryParameter(outputKey, Intrinsics.areEqual(output, StringDecoder.decode(-5947121501780997688L)) ? StringDecoder.decode(-5947121518960866872L) : Intrinsics.areEqual(output, StringDecoder.decode(-5947121574795441720L)) ? StringDecoder.decode(-5947121587680343608L) : StringDecoder.decode(-5947121600565245496L));
        return create.build();
    }

    @Override
    public boolean hasExtras() {
        // Extras need both credentials to be non-null. An empty string still counts as present.
        return (getSettings().login == null || getSettings().pass == null) ? false : true;
    }

    @Override
    public List<VodItem> getEntries(VodItem parent, MediaLibrary.LoadProgress progress) {
        StringDecoder.decode(-5947121656399820344L);
        // Only the root level is loaded here. Any parent gets an empty list.
        if (parent != null) {
            return EmptyList.INSTANCE;
        }
        // The base host depends on which host is current.
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, Intrinsics.areEqual(this.currentHost, StringDecoder.decode(-5947121673579689528L)) ? StringDecoder.decode(-5947121720824329784L) : StringDecoder.decode(-5947121772363937336L), true, null, 4);
        UrlBuilder.addPathSegment(create, StringDecoder.decode(-5947121823903544888L), false, 2);
        UrlBuilder.addPathSegment(create, StringDecoder.decode(-5947121862558250552L), false, 2);
        create.addQueryParameter(StringDecoder.decode(-5947121879738119736L), getSettings().login);
        create.addQueryParameter(StringDecoder.decode(-5947121905507923512L), getSettings().pass);
        ShowListState showListState = new ShowListState();
        try {
            // The reader writes into showListState as it parses, so items added before a failure
            // stay and are still returned.
            HttpUtils.streamTo$default(HttpUtils.INSTANCE, create.toString(), null, false, null, null, null, new ShowListReader(showListState), 62);
        } catch (Exception e) {
            // I/O failures are ignored, anything else is reported
            if (!(e instanceof IOException)) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
        ArrayList list = new ArrayList<>();
        // Items without children are dropped. extraItems are appended after them without that
        // check.
        for (Object value : showListState.items.values()) {
            if (!((VodItem) value).children.isEmpty()) {
                list.add(value);
            }
        }
        return CollectionsKt.plus(list, showListState.extraItems);
    }
}

package app.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.content.NodeKind;
import app.dlna.VodItem;
import app.iptv.ChannelProcessor;
import app.iptv.PlaylistProvider;
import app.template.PlaylistParser.PlaylistTag;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playlist formats 6 (service list) and 2 (XML items) as PlaylistProvider hands them a reader, and
 * a playlist's series entry as ChannelProcessor files it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistFormatsTest {

    private final List<Map<PlaylistTag, String>> entries = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();

    private PlaylistParser.ParseCallbacks callbacks() {
        return new PlaylistParser.ParseCallbacks(header -> Unit.INSTANCE, (tags, url) -> {
            entries.add(new EnumMap<>(tags));
            urls.add(url);
            return Unit.INSTANCE;
        });
    }

    private static BufferedReader reader(String text) {
        return new BufferedReader(new StringReader(text));
    }

    @Test
    public void serviceListGivesNamedStreamsUnderTheirMarker() throws Exception {
        new ServiceListParser(reader("#NAME Favourites\n"
                + "#SERVICE 1:64:0:0:0:0:0:0:0:0::News\n"
                + "#DESCRIPTION News\n"
                + "#SERVICE 4097:0:1:0:0:0:0:0:0:0:http%3a//127.0.0.1/one.ts:One\n"
                + "#SERVICE 4097:0:1:0:0:0:0:0:0:0:http%3a//127.0.0.1/two.ts\n"
                + "#DESCRIPTION Two\n"), callbacks());
        assertEquals(2, entries.size());
        assertEquals("One", entries.get(0).get(PlaylistTag.NAME));
        assertEquals("http://127.0.0.1/one.ts", urls.get(0));
        assertEquals("News", entries.get(0).get(PlaylistTag.GROUP_TITLE));
        // the description names the service before it
        assertEquals("Two", entries.get(1).get(PlaylistTag.NAME));
        assertEquals("http://127.0.0.1/two.ts", urls.get(1));
    }

    @Test
    public void serviceListSkipsUnnamedAndNonStreamServices() throws Exception {
        new ServiceListParser(reader("#SERVICE 1:0:19:1:1:1:C00000:0:0:0:\n"
                + "#SERVICE 4097:0:1:0:0:0:0:0:0:0:file%3a//x.ts:Local\n"
                + "#SERVICE 4097:0:1:0:0:0:0:0:0:0:http%3a//127.0.0.1/a.ts\n"), callbacks());
        assertEquals(0, entries.size());
    }

    @Test
    public void xmlItemsTakeTheirGroupFromTheCategoryId() {
        new XmlItemsParser(reader("<?xml version=\"1.0\"?><items>"
                + "<category><category_id>7</category_id><category_title>Sport</category_title></category>"
                + "<channel><title>Arena</title><stream_url>http://127.0.0.1/arena</stream_url>"
                + "<logo_30x30>http://127.0.0.1/a.png</logo_30x30><category_id>7</category_id></channel>"
                + "<channel><title>Other</title><stream_url>http://127.0.0.1/other</stream_url></channel>"
                + "<channel><title>No address</title></channel>"
                + "</items>"), callbacks());
        assertEquals(2, entries.size());
        assertEquals("Arena", entries.get(0).get(PlaylistTag.NAME));
        assertEquals("Sport", entries.get(0).get(PlaylistTag.GROUP_TITLE));
        assertEquals("http://127.0.0.1/a.png", entries.get(0).get(PlaylistTag.TVG_LOGO));
        assertEquals("http://127.0.0.1/arena", urls.get(0));
        assertNull(entries.get(1).get(PlaylistTag.GROUP_TITLE));
        assertFalse(urls.contains(null));
    }

    @Test
    public void seriesEntryKeepsSeasonAndEpisode() {
        EnumMap<PlaylistTag, String> tags = new EnumMap<>(PlaylistTag.class);
        tags.put(PlaylistTag.NAME, "Show S02 E05");
        tags.put(PlaylistTag.TYPE, "series");
        VodItem series = new VodItem(null, NodeKind.Group);
        new ChannelProcessor(new PlaylistParser(), tags, new PlaylistProvider(null, null, null, null, 15),
                new VodItem(null, NodeKind.Group), series, new ArrayList<>(), new TitleParser())
                .invoke("http://127.0.0.1/show.mkv");
        VodItem episode = series.children.get(0).children.get(0);
        assertEquals("Show", episode.info.title);
        assertEquals(2, episode.info.seasonNumber);
        assertEquals(5, episode.info.episodeNumber);
    }
}

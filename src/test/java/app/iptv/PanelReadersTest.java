package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import app.http.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The panel API's answers (J4) are streamed by its readers into the result classes XtreamSource reads. */
@RunWith(RobolectricTestRunner.class)
public class PanelReadersTest {

    @Test
    public void loginAnswerFillsAccountResponse() {
        VodApiClient.AccountResponse response = new VodApiClient.AccountResponse();
        new AccountInfoReader2(response).invoke(new StringReader("{\"user_info\":{\"username\":\"u\",\"password\":\"p\","
                + "\"auth\":1,\"status\":\"Active\",\"exp_date\":\"1700000000\",\"is_trial\":\"0\",\"active_cons\":\"0\","
                + "\"created_at\":\"1\",\"max_connections\":\"2\",\"allowed_output_formats\":[\"m3u8\",\"ts\"]},"
                + "\"server_info\":{\"url\":\"panel.test\",\"port\":\"8080\",\"https_port\":\"8443\",\"server_protocol\":\"http\","
                + "\"rtmp_port\":\"1\",\"timezone\":\"UTC\",\"timestamp_now\":1,\"time_now\":\"x\"},\"other\":[1,2]}"));
        assertTrue(response.authenticated);
        assertFalse(response.trial);
        assertEquals("Active", response.status);
        assertEquals("1700000000", response.expiresAt);
        assertEquals(2, response.maxConnections);
        assertEquals(Arrays.asList("m3u8", "ts"), response.allowedFormats);
        assertEquals("panel.test", response.url);
        assertEquals("8080", response.port);
        assertEquals("8443", response.httpsPort);
        assertEquals("http", response.protocol);
        assertEquals("UTC", response.timezone);
    }

    @Test
    public void onlyTextOneAuthenticates() {
        VodApiClient.AccountResponse response = new VodApiClient.AccountResponse();
        new AccountInfoReader2(response).invoke(new StringReader("{\"user_info\":{\"auth\":0,\"message\":\"m\"}}"));
        assertFalse(response.authenticated);
        assertEquals("m", response.message);
        // Formats stay an empty list when the answer gives none.
        assertEquals(Collections.emptyList(), response.allowedFormats);
    }

    @Test
    public void movieDetailsFillVodInfoByKey() {
        VodApiClient.VodInfo info = new VodApiClient.VodInfo();
        new VodInfoReaderCallback(info, null).invoke(new StringReader("{\"info\":{\"tmdb_id\":1,\"plot\":\"P\",\"genre\":\"G\","
                + "\"director\":\"D\",\"actors\":\"A\",\"cast\":\" \",\"releasedate\":\"2020-01-02\",\"movie_image\":\"http://i/c.jpg\","
                + "\"backdrop_path\":[\"http://i/b.jpg\",null],\"youtube_trailer\":\"yt\",\"video\":{\"x\":1}},"
                + "\"movie_data\":{\"stream_id\":5}}"));
        assertEquals("P", info.plot);
        assertEquals("G", info.genre);
        assertEquals("D", info.director);
        // A blank "cast" does not clear the earlier "actors".
        assertEquals("A", info.cast);
        assertEquals("2020-01-02", info.releaseDate);
        assertEquals("http://i/c.jpg", info.cover);
        assertEquals(Collections.singletonList("http://i/b.jpg"), info.backdrops);
        assertEquals("yt", info.trailer);
    }

    @Test
    public void liveStreamEntryFillsStreamEntry() throws Exception {
        final List<XtreamSource.StreamEntry> entries = new ArrayList<>();
        JsonReader reader = new JsonReader(new StringReader("[{\"num\":1,\"name\":\"One\",\"stream_type\":\"live\",\"stream_id\":7,"
                + "\"stream_icon\":\"http://i/1.png\",\"epg_channel_id\":\"one.tv\",\"added\":\"1\",\"is_adult\":\"1\","
                + "\"category_id\":\"3\",\"custom_sid\":\"\",\"tv_archive\":1,\"direct_source\":\"\",\"tv_archive_duration\":3}]"));
        JsonUtils.readList(reader, new StreamInfoReader(reader, entry -> {
            entries.add(entry);
            return Unit.INSTANCE;
        }));
        assertEquals(1, entries.size());
        XtreamSource.StreamEntry entry = entries.get(0);
        assertEquals("One", entry.title);
        assertEquals(7, entry.streamId);
        assertEquals("http://i/1.png", entry.iconUrl);
        assertEquals("one.tv", entry.posterUrl);
        assertEquals("3", entry.categoryId);
        assertEquals(1, entry.availability);
        assertEquals(3, entry.delayHours);
        assertTrue(entry.hasArchive);
    }

    @Test
    public void movieListFillsMediaInfo() {
        ArrayList<VodApiClient.MediaInfo> movies = new ArrayList<>();
        new JsonListLoader(movies).invoke(new StringReader("[{\"name\":\"N\",\"title\":\"T\",\"stream_id\":9,\"stream_icon\":\"http://i/p.jpg\","
                + "\"added\":1600000000,\"category_id\":\"4\",\"container_extension\":\"mkv\",\"is_adult\":\"0\",\"rating\":\"7,5\","
                + "\"year\":\"2019\",\"release_date\":\"2019-05-01\",\"youtube_trailer\":\" \",\"genre\":\"G\",\"cast\":\"C\",\"director\":\"D\","
                + "\"plot\":\"P\",\"rating_5based\":3.7},{\"stream_id\":10}]"));
        assertEquals(2, movies.size());
        VodApiClient.MediaInfo movie = movies.get(0);
        assertEquals("T", movie.name);
        assertEquals(9, movie.streamId);
        assertEquals("http://i/p.jpg", movie.icon);
        assertEquals(1600000000, movie.added);
        assertEquals("4", movie.categoryId);
        assertEquals("mkv", movie.containerExtension);
        assertFalse(movie.adult);
        assertEquals(7.5, movie.rating, 0.0);
        assertEquals(Integer.valueOf(2019), movie.year);
        assertEquals("2019-05-01", movie.releaseDate);
        assertNull(movie.trailer);
        assertEquals("G", movie.genre);
        assertEquals("C", movie.cast);
        assertEquals("D", movie.director);
        assertEquals("P", movie.plot);
        // The extension defaults to mp4.
        assertEquals("mp4", movies.get(1).containerExtension);
    }

    @Test
    public void seriesListFillsSeriesDetails() {
        ArrayList<VodApiClient.SeriesDetails> series = new ArrayList<>();
        new ItemListReader(series, null).invoke(new StringReader("[{\"num\":1,\"name\":\"S\",\"series_id\":11,\"cover\":\"http://i/s.jpg\","
                + "\"plot\":\"P\",\"cast\":\"C\",\"director\":\"D\",\"genre\":\"G\",\"releaseDate\":\"2018\",\"last_modified\":\"1600000001\","
                + "\"rating\":\"8\",\"backdrop_path\":\"http://i/b.jpg\",\"youtube_trailer\":\"yt\",\"category_id\":\"6\",\"year\":\"0\"}]"));
        assertEquals(1, series.size());
        VodApiClient.SeriesDetails show = series.get(0);
        assertEquals("S", show.name);
        assertEquals(Integer.valueOf(11), show.seriesId);
        assertEquals("http://i/s.jpg", show.cover);
        assertEquals("2018", show.releaseDate);
        assertEquals("1600000001", show.lastModified);
        assertEquals(8.0, show.rating, 0.0);
        assertEquals(Collections.singletonList("http://i/b.jpg"), show.backdrop);
        assertEquals("yt", show.trailer);
        assertEquals("6", show.categoryId);
        // A year of 0 is not taken.
        assertNull(show.year);
    }
}

package app.channelmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.content.Channel;
import app.iptv.PlaylistProvider;
import app.playback.ProviderRepository;
import app.playback.StreamUrlBuilder;
import app.settings.AppSettings;
import studio.daldefen.ottnavigator.EditProviderActivity;
import wl.beast.reloaded.R;

/**
 * Provider accounts: a user adds an account in the editor the providers screen opens,
 * and the account loads the channels of a local server whose JSON uses the placeholder keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderAccountsTest {

    /** The hidden part the code looks for in an address; without it a hidden prefix is added. */
    private static final String MARK = "s-5947239763705493048";

    private HttpServer server;
    /** Whether the panel or the portal was asked for its channels. */
    private volatile boolean channelsAsked;
    private String base;
    private Activity host;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = answer(query == null ? "" : URLDecoder.decode(query, "UTF-8"),
                    exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "127.0.0.1:" + server.getAddress().getPort() + "/" + MARK;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        removeAccounts();
    }

    @After
    public void stopServer() {
        server.stop(0);
        removeAccounts();
    }

    /** Accounts that another run of the program left stay out of this one's counts. */
    private static void removeAccounts() {
        ProviderRepository repository = ProviderRepository.INSTANCE;
        for (ProviderRepository.Account account : new ArrayList<>(repository.getAccounts(false))) {
            repository.removeAccount(account, AppSettings.Companion.value());
        }
    }

    /** Panel answers by its action, portal answers by the placeholder values of its query. */
    private String answer(String query, String path) {
        if (query.contains("=s-5947136362367841848")) {
            return "{\"s-5947136435382285880\":1,\"s-5947136461152089656\":{\"s-5947136474036991544\":\"t\"}}";
        } else if (query.contains("=s-5947137689512736312")) {
            return "{\"s-5947139471924164152\":{\"s-5947136705965225528\":1}}";
        } else if (query.contains("=s-5947141967300163128")) {
            return "{\"s-5947148650269275704\":[{\"s-5947148663154177592\":\"1\",\"s-5947148676039079480\":\"News\"}]}";
        } else if (query.contains("=s-5947140038859847224")) {
            channelsAsked = true;
            return "{\"s-5947134798999746104\":{\"s-5947134756050073144\":[{\"s-5947146700354123320\":\"11\","
                    + "\"s-5947146713239025208\":\"1\",\"s-5947146764778632760\":\"Portal One\",\"s-5947146786253469240\":\"http://x/1\"}]}}";
        } else if (query.contains("action=seleventhKey")) {
            return "[{\"category_id\":\"1\",\"category_name\":\"News\"},{\"category_id\":\"2\",\"category_name\":\"Sport\"}]";
        } else if (query.contains("action=sliveStreamsAction")) {
            channelsAsked = true;
            return "[{\"name\":\"One\",\"stream_id\":7,\"category_id\":\"1\"},{\"name\":\"Two\",\"stream_id\":8,\"category_id\":\"2\"}]";
        } else if (query.contains("username=") && !query.contains("action=")) {
            return "{\"user_info\":{\"auth\":1,\"status\":\"Active\"},\"server_info\":{\"url\":\"" + base + "\",\"server_protocol\":\"http\"}}";
        }
        if (path.endsWith("/items.xml")) {
            return "<?xml version=\"1.0\"?><items><channel><title>One</title>"
                    + "<stream_url>http://127.0.0.1/one.m3u8|User-Agent=VLC</stream_url></channel></items>";
        }
        if (path.endsWith("/list.xml")) {
            return "<?xml version=\"1.0\"?><list><item><key>Home</key><value>http://127.0.0.1:1/c/</value></item>"
                    + "<item><key>Work</key><value>http://127.0.0.1:2/c/</value></item></list>";
        }
        return path.endsWith("s-5947135524849219128") ? "{}" : "[]";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the editor the way the providers screen does, for a type and optionally an account. */
    private Activity openEditor(String type, ProviderRepository.Account account) {
        EditProviderActivity.Companion.launch(host, ProviderRepository.INSTANCE.findProviderType(type), account, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(EditProviderActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /** Taps a row of the editor and types into the text dialog it opens. */
    private static void enter(Activity editor, int row, String text) {
        editor.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.entry)).setText(text);
        dialog.findViewById(R.id.btn_apply).performClick();
        idle();
    }

    /** Presses Apply and waits for the result dialog's close control, shown with the outcome. */
    private static String apply(Activity editor) throws InterruptedException {
        editor.findViewById(R.id.apply_button).performClick();
        idle();
        Dialog result = ShadowDialog.getLatestDialog();
        View close = result.findViewById(R.id.apply_provider_widget_close);
        for (int i = 0; i < 200 && close.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.VISIBLE, close.getVisibility());
        return ((TextView) result.findViewById(R.id.apply_provider_widget_status)).getText().toString();
    }

    @Test
    public void panelAccountIsAddedLoadsItsChannelsAndIsRenamed() throws Exception {
        Activity editor = openEditor("_xc", null);
        enter(editor, R.id.provider_edit_url_title, "http://" + base);
        enter(editor, R.id.provider_edit_login_title, "u");
        enter(editor, R.id.provider_edit_pass_title, "p");
        String status = apply(editor);

        assertTrue(status, channelsAsked && status.contains(host.getString(R.string.settings_provider_select_status_success)));
        ProviderRepository.Account account = ProviderRepository.INSTANCE.getAccounts(false).get(0);
        assertEquals("http://" + base, account.url);
        assertEquals("u", account.login);

        // Editing opens the same editor with the account's id: its name row shows and renames it.
        editor = openEditor("_xc", account);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.provider_edit_name).getVisibility());
        enter(editor, R.id.provider_edit_name_title, "Mine");
        apply(editor);
        assertEquals(1, ProviderRepository.INSTANCE.getAccounts(false).size());
        assertEquals("Mine", ProviderRepository.INSTANCE.getAccounts(false).get(0).name);
    }

    @Test
    public void macPortalAccountLoadsItsChannels() throws Exception {
        Activity editor = openEditor("_stalkermac", null);
        enter(editor, R.id.provider_edit_url_title, "http://" + base + "/c/");
        enter(editor, R.id.provider_edit_token_title, "00:1A:79:00:00:01");
        String status = apply(editor);

        // The count beside the name is against what the run loaded before, so the test asks the server.
        assertTrue(status, channelsAsked && status.contains(host.getString(R.string.settings_provider_select_status_success)));
    }

    @Test
    public void emptyAddressGivesTheErrorMessage() throws Exception {
        String status = apply(openEditor("_xc", null));

        assertTrue(status, status.contains(host.getString(R.string.settings_provider_select_error_live)));
    }

    @Test
    public void playlistIsReadWhileItsSizeLimitIsUnset() throws Exception {
        ProviderRepository.Account account = new ProviderRepository.Account("_playlist", "t", null,
                null, null, null, null, ProviderRepository.INSTANCE.findProviderType("_playlist"), 124);
        PlaylistProvider playlist = (PlaylistProvider) account.getProvider().factory.invoke(account);
        playlist.settings = account;
        BufferedReader reader = playlist.openPlaylistReader("http://" + base + "/list");

        assertEquals("[]", reader.readLine());
    }

    @Test
    public void keyValueListNamesItsAccounts() throws Exception {
        ProviderRepository.Account account = new ProviderRepository.Account("_playlist", "t", "http://" + base + "/list.xml",
                null, null, null, null, ProviderRepository.INSTANCE.findProviderType("_playlist"), 124);
        PlaylistProvider playlist = new PlaylistProvider(null, null, null, 7, 0);
        playlist.settings = account;
        playlist.load();

        // Half a second later a task adds an account per key and names the keys in a short message.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("Home, Work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressWithHeadersKeepsItsChannel() throws Exception {
        ProviderRepository.Account account = new ProviderRepository.Account("_playlist", "t", "http://" + base + "/items.xml",
                null, null, null, null, ProviderRepository.INSTANCE.findProviderType("_playlist"), 124);
        PlaylistProvider playlist = new PlaylistProvider(null, null, null, 2, 0);
        playlist.settings = account;
        List<Channel> channels = playlist.load();

        assertEquals(1, channels.size());
        assertEquals("http://127.0.0.1/one.m3u8", channels.get(0).url);
        assertEquals("User-Agent=VLC", channels.get(0).extras.get("http-h"));
    }

    @Test
    public void userAgentOfTheAddressIsTheChannels() throws Exception {
        ProviderRepository.Account account = new ProviderRepository.Account("_playlist", "t", "http://" + base + "/items.xml",
                null, null, null, null, ProviderRepository.INSTANCE.findProviderType("_playlist"), 124);
        PlaylistProvider playlist = new PlaylistProvider(null, null, null, 2, 0);
        playlist.settings = account;

        assertEquals("VLC", playlist.getUserAgent(playlist.load().get(0)));
    }

    @Test
    public void givenUrlBuilderMakesTheChannelsAddress() {
        StreamUrlBuilder builder = new StreamUrlBuilder.OffsetUrlBuilder(
                channel -> new StreamUrlBuilder.UrlParams("127.0.0.1", "one", null, null, "8080", 0));
        PlaylistProvider playlist = new PlaylistProvider(null, null, builder, null, 11);
        playlist.settings = new ProviderRepository.Account("_playlist", "t", null,
                null, null, null, null, ProviderRepository.INSTANCE.findProviderType("_playlist"), 124);
        Channel channel = new Channel();
        channel.url = "http://127.0.0.1/one.m3u8";

        assertEquals(builder.buildBaseUrl(channel), playlist.getUrl(channel));
    }
}

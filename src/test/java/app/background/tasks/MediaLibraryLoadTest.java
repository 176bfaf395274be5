package app.background.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.backup.BackupStorage;
import app.backup.SaveListAction;
import app.backup.SaveStringSetAction;
import app.backup.StringSetHolder;
import app.content.NodeKind;
import app.dlna.PlaylistProvider;
import app.dlna.VodItem;
import app.dlna.VodSource;
import app.settings.AppSettings;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The media library loads its sources (MediaLibrary.loadSource): a reload replaces what the
 * source brought before, VOD_MERGE joins groups of the same title, and what the user hid or
 * marked favorite is restored at start. Runs with the manifest's App, which the settings read.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryLoadTest {

    /** A source that brings a fresh copy of the same tree on every load. */
    private static final class TreeSource extends VodSource {
        private final int index;
        private final String title;
        private final String[][] groups;

        TreeSource(int index, String title, String[][] groups) {
            this.index = index;
            this.title = title;
            this.groups = groups;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getKind() {
            return 1;
        }

        @Override
        public ArrayList<VodItem> loadItems(MediaLibrary.LoadProgress progress) {
            VodItem top = node(null, NodeKind.Group, title);
            for (String[] group : groups) {
                VodItem g = node(top, NodeKind.Group, group[0]);
                for (int i = 1; i < group.length; i++) {
                    node(g, NodeKind.Show, group[i]);
                }
            }
            return new ArrayList<>(Collections.singletonList(top));
        }
    }

    private static VodItem node(VodItem parent, NodeKind kind, String title) {
        VodItem item = new VodItem(parent, kind);
        item.info.title = title;
        if (parent != null) {
            parent.children.add(item);
        }
        return item;
    }

    private MediaLibrary library;

    @Before
    public void setUp() {
        AppSettings.store.put(AppSettings.VOD_ENABLED, true);
        library = new MediaLibrary();
    }

    @After
    public void tearDown() {
        AppSettings.store.put(AppSettings.VOD_ENABLED, null);
        AppSettings.store.put(AppSettings.VOD_MERGE, null);
    }

    private void load(VodSource source) {
        MediaLibrary.loadSource(library, source, new MediaLibrary.LoadProgress(null, 0, 0, 7));
    }

    /** A source's nodes carry its kind and index, and loading it again replaces them. */
    @Test
    public void reloadReplacesWhatTheSourceBrought() {
        TreeSource source = new TreeSource(7, "Account", new String[][]{{"Films", "Heat", "Ran"}});
        MediaLibrary.LoadProgress progress = new MediaLibrary.LoadProgress(null, 0, 0, 7);
        MediaLibrary.loadSource(library, source, progress);

        assertEquals(1, library.root.children.size());
        VodItem films = library.root.children.get(0).children.get(0);
        assertEquals(7, films.index);
        assertEquals(1, films.children.get(1).number);
        assertTrue(progress.log.toString(), progress.log.toString().contains("Account: got 4"));

        load(source);
        assertEquals(1, library.root.children.size());
    }

    /** With VOD_MERGE, groups of the same title from two sources become one group. */
    @Test
    public void mergeJoinsGroupsOfTheSameTitle() {
        AppSettings.store.put(AppSettings.VOD_MERGE, true);
        load(new TreeSource(1, "First", new String[][]{{"Films", "Heat", "Ran"}, {"Series", "Dark"}}));
        load(new TreeSource(2, "Second", new String[][]{{"films", "Alien"}}));

        assertEquals(2, library.root.children.size());
        VodItem films = library.root.children.get(0);
        assertEquals("Films", films.info.title);
        assertEquals(3, films.children.size());
        assertEquals("Alien", films.children.get(2).info.title);
    }

    /** An item the user hid comes in hidden; the others do not. */
    @Test
    public void hiddenItemsComeInHidden() {
        library.hiddenKeys.add("Films/{Heat");
        load(new TreeSource(3, "Account", new String[][]{{"Films", "Heat", "Ran"}}));

        VodItem films = library.root.children.get(0).children.get(0);
        assertTrue(films.children.get(0).hidden);
        assertFalse(films.children.get(1).hidden);
    }

    /** The hidden keys and favorite titles the library saved come back at its next start. */
    @Test
    public void savedHiddenKeysAndFavoritesAreRestored() {
        new SaveListAction(BackupStorage.DefaultKey.INSTANCE, Arrays.asList("Films/{Heat", "Series/{Dark")).invoke();
        new SaveStringSetAction(new StringSetHolder(new HashSet<>(Collections.singletonList("Ran")))).invoke();

        MediaLibrary restarted = new MediaLibrary();
        new BackgroundTask(restarted, 1).run();

        assertEquals(new HashSet<>(Arrays.asList("Films/{Heat", "Series/{Dark")), new HashSet<>(restarted.hiddenKeys));
        assertEquals(Collections.singleton("Ran"), restarted.favoriteKeys);
    }

    /** Two playlists on one server: the second is read by its own kind, not the first one's. */
    @Test
    public void eachPlaylistOfOneServerGetsItsOwnKind() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "#EXTM3U\n#EXTINF:-1,Heat\nhttp://127.0.0.1:9/heat.mp4\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/s-5947239763705493048/";
            assertEquals(1, PlaylistProvider.companion.detectType(base + "get"));
            assertEquals(3, PlaylistProvider.companion.detectType(base + "films.xml"));
        } finally {
            server.stop(0);
        }
    }
}

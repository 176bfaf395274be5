package app.settings;

import static app.Screens.click;
import static app.Screens.dialog;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.playback.ProviderRepository;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.player3.FlagsHolder;
import app.playback.PlaylistSource;
import wl.beast.reloaded.R;

/** The guide page: a source added under its user sources row is one the guide loads. */
@RunWith(RobolectricTestRunner.class)
public class EpgSourcesTest {

    /** An account whose playlist names no guide of its own. */
    private static final class PlainPlaylist extends PlaylistSource {
        @Override
        public String getUrl(Channel channel) {
            return null;
        }

        @Override
        public List<Channel> load() {
            return new ArrayList<>();
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<ProviderRepository.Account> savedAccounts = ProviderRepository.activeAccounts;
    private final int savedFlags = FlagsHolder.flags;

    @After
    public void restore() {
        ProviderRepository.activeAccounts = savedAccounts;
        FlagsHolder.flags = savedFlags;
    }

    @Test
    public void addedSourceIsLoadedByTheGuide() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File guide = folder.newFile("guide.xml");
        Files.write(guide.toPath(), "<tv></tv>\n".getBytes("UTF-8"));
        String address = guide.toURI().toString();

        new EpgSettings().launch(activity, null);
        idle();
        click(text(R.string.user_epg_sources) + " (xml, xml.gz)");
        click(text(R.string.append_user_source));
        View dialog = dialog();
        ((TextView) dialog.findViewById(R.id.entry)).setText(address);
        dialog.findViewById(R.id.btn_apply).performClick();
        idle(100);

        ProviderRepository.Account account = new ProviderRepository.Account();
        account.id = 1;
        account.player = new PlainPlaylist();
        account.player.settings = account;
        ProviderRepository.activeAccounts = new ArrayList<>(Collections.singletonList(account));
        // The guide loads at all (2) and now rather than at its next interval (32).
        FlagsHolder.flags = savedFlags | 2 | 32;
        LoadContext context = new LoadContext(true);
        new EpgLoader(context).loadEpg();

        assertTrue(context.history.toString(), context.history.contains("will process 0 provider + 1 extra epg sources"));
    }
}

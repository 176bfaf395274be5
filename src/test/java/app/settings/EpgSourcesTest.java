package app.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(String text) {
        View view = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void addedSourceIsLoadedByTheGuide() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File guide = folder.newFile("guide.xml");
        Files.write(guide.toPath(), "<tv></tv>\n".getBytes("UTF-8"));
        String address = guide.toURI().toString();

        new EpgSettings().launch(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        click(RuntimeEnvironment.getApplication().getString(R.string.user_epg_sources) + " (xml, xml.gz)");
        click(RuntimeEnvironment.getApplication().getString(R.string.append_user_source));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.entry)).setText(address);
        dialog.findViewById(R.id.btn_apply).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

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

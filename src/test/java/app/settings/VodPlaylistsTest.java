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
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import wl.beast.reloaded.R;

/**
 * The media library page: with the library module on, a playlist added under its video sources row
 * is one the library loads.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlaylistsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ScheduledThreadPoolExecutor executor;
    private final ScheduledThreadPoolExecutor appExecutor = TaskScheduler.executor;

    @After
    public void stopExecutor() {
        if (executor != null) {
            executor.shutdownNow();
        }
        TaskScheduler.executor = appExecutor;
    }

    @Test
    public void addedPlaylistIsLoadedByTheLibrary() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The address carries the part the library looks for (a hidden string: its placeholder).
        File dir = folder.newFolder("s-5947239763705493048");
        File playlist = new File(dir, "films.m3u");
        Files.write(playlist.toPath(), "http://127.0.0.1:9/heat.mp4\n".getBytes("UTF-8"));

        new MainMenuItems().launch(activity, null);
        idle();
        click(text(R.string.enabled_modules));
        click(text(R.string.settings_media_library));

        new MainSettings().launch(activity, null);
        idle();
        click(text(R.string.user_vod_sources) + " (json, m3u, otv, xml)");
        click(text(R.string.append_user_source));
        View dialog = dialog();
        ((TextView) dialog.findViewById(R.id.entry)).setText("Films," + playlist.toURI());
        dialog.findViewById(R.id.btn_apply).performClick();
        idle(100);

        executor = new ScheduledThreadPoolExecutor(1);
        TaskScheduler.executor = executor;
        MediaLibrary.LoadProgress progress = new MediaLibrary().loadAll();
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(progress.log.toString(), progress.log.contains("\u2116 1 Films: loading"));
    }
}

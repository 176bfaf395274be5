package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.background.tasks.TaskScheduler;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/**
 * The backup page, reached from the first settings page: its file rows open the file picker, and
 * the picked file comes back to the activity. The integrity check stays in force, so the backup
 * finds nothing to save and the restore fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupSettingsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void collect(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Clicks the last row of the showing page that shows text. */
    private static void clickLast(String text) {
        List<View> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, found);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void pick(Activity activity, int requestCode, File file) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static boolean shows(Activity activity, int message) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), activity.getString(message), found);
        return !found.isEmpty();
    }

    @Test
    public void fileBackupAndRestoreEndInTheProgramsAnswer() throws Exception {
        SettingKeys.durationOptionsPref.set("4");
        // A device has an Android id, which the start's checks read.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a3c0e7d9b1f2468");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The integrity check that the start schedules runs on the scheduler's thread.
        for (int i = 0; i < 100 && !TaskScheduler.shutdownRequested; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(TaskScheduler.shutdownRequested);
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        clickLast(activity.getString(R.string.cfg_section_backup));

        File file = File.createTempFile("backup", ".txt");
        clickLast(activity.getString(R.string.btn_backup_data));
        pick(activity, 1012, file);
        assertTrue(shows(activity, R.string.nothing_to_backup));

        Files.write(file.toPath(), "settings".getBytes("UTF-8"));
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        idle();
        clickLast(activity.getString(R.string.cfg_section_backup));
        clickLast(activity.getString(R.string.btn_backup_load));
        pick(activity, 1013, file);
        assertTrue(shows(activity, R.string.error_occurred));
    }
}

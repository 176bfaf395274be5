package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in Robolectric, its host. Robolectric creates App from the manifest; this
 * launches MainActivity (or the activity named by a step {@code activity:CLASS}, with extras
 * {@code extra:KEY=TEXT} and {@code long:KEY=NUMBER}), lets the main looper run, delivers the steps
 * ({@code click:TEXT} clicks the view showing TEXT, {@code key:NAME} presses KEYCODE_NAME,
 * {@code type:TEXT} types into the focused field, {@code key:DEL} deletes in it, {@code wait:MS} lets
 * MS milliseconds of real time pass while the main looper runs), then prints the texts of the
 * visible views and saves a PNG of the screen as target/screen.png. {@code setting:NAME=VALUE} stores a value of the
 * program's setting NAME (a field of SettingKeys or AppSettings) through the program's own store
 * before the launch, as a user's choice would. Steps are separated by ';'.
 * {@code result:URI} answers the activity that the program started for a result with URI, as a file
 * picker returns a user's choice. An activity of the program that a step starts comes on top, and
 * when it finishes the one below shows again, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class AppHost {

    public static void main(String[] args) {
        System.setProperty("host.steps", String.join(";", args));
        Result result = new JUnitCore().run(Request.method(AppHost.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // A device has an Android id; Robolectric's has none until one is set.
        android.provider.Settings.Secure.putString(
                org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5a3c0e7d9b1f2468");
        String activityName = "studio.daldefen.ottnavigator.MainActivity";
        Intent intent = new Intent();
        List<String> steps = new ArrayList<>();
        for (String step : System.getProperty("host.steps", "").split(";")) {
            step = step.trim();
            if (step.startsWith("activity:")) {
                activityName = step.substring(9);
            } else if (step.startsWith("extra:") || step.startsWith("long:")) {
                String[] pair = step.substring(step.indexOf(':') + 1).split("=", 2);
                if (step.startsWith("long:")) {
                    intent.putExtra(pair[0], Long.parseLong(pair[1]));
                } else {
                    intent.putExtra(pair[0], pair[1]);
                }
            } else if (step.startsWith("setting:")) {
                String[] pair = step.substring(8).split("=", 2);
                storeSetting(pair[0], pair[1]);
            } else if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activityName);
        intent.setClassName("wl.beast.reloaded", activityName);
        // The activities that show, the top one last: as on a device, an activity that the program
        // starts comes on top, and when it finishes the one below it shows again.
        java.util.Deque<ActivityController<? extends Activity>> shown = new java.util.ArrayDeque<>();
        shown.push(launch(type, intent));
        Activity activity = shown.peek().get();
        idle();
        for (String step : steps) {
            activity = follow(shown);
            View root = topRoot(activity);
            if (step.startsWith("result:")) {
                // A file picker's answer: the activity started for a result returns with the URI.
                org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                if (started == null) {
                    throw new AssertionError("no activity was started for a result");
                }
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.parse(step.substring(7))));
            } else if (step.startsWith("click:")) {
                View view = findText(root, step.substring(6));
                if (view == null) {
                    throw new AssertionError("no visible view shows \"" + step.substring(6) + "\"");
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    if (view.getParent() instanceof android.widget.AdapterView) {
                        break;
                    }
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof android.widget.AdapterView) {
                    // A row of a list: the list reports the tap on its item, as a touch would.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
            } else if (step.startsWith("key:")) {
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + step.substring(4));
                // Through the window's view root, as a device delivers keys; as on a device, the
                // window that shows has window focus, else its view root drops the keys.
                android.view.ViewRootImpl viewRoot = root.getViewRootImpl();
                ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(viewRoot))
                        .callWindowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
                viewRoot.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                viewRoot.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            } else if (step.startsWith("type:")) {
                View focused = root.findFocus();
                if (!(focused instanceof EditText)) {
                    throw new AssertionError("no focused field to type into");
                }
                ((EditText) focused).append(step.substring(5));
            } else if (step.startsWith("wait:")) {
                runFor(Long.parseLong(step.substring(5)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            if (step.startsWith("key:")) {
                // As on a device, the second after a key passes in real time too: the program's
                // timers on the clock (a pending seek) see it pass with the looper's.
                runFor(1000);
            } else {
                idle();
            }
        }
        activity = follow(shown);
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        Dialog dialog = topDialog(activity);
        if (dialog != null) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        saveScreen(activity.getWindow().getDecorView(), dialog != null ? dialog.getWindow().getDecorView() : null,
                new File("target/screen.png"));
    }

    private static void storeSetting(String name, String value) throws Exception {
        for (String owner : new String[] {"app.settings.SettingKeys", "app.settings.AppSettings"}) {
            java.lang.reflect.Field field;
            try {
                field = Class.forName(owner).getField(name);
            } catch (NoSuchFieldException e) {
                continue;
            }
            Object setting = field.get(null);
            if (setting instanceof app.store.ExportGroup) {
                ((app.store.ExportGroup) setting).set(value);
            } else {
                app.settings.Preferences.Companion.set((app.settings.Preferences) setting, value);
            }
            return;
        }
        throw new IllegalArgumentException("no setting " + name);
    }

    /** Real time passes while the main looper runs, for the work of background threads. */
    private static void runFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    /** Creates and shows an activity; as on a device, one that finishes in onCreate is not resumed. */
    private static ActivityController<? extends Activity> launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        return controller;
    }

    /**
     * Brings on top each activity of the program that was started, and takes off the top each one
     * that finished, resuming the one below; returns the activity that shows.
     */
    @SuppressWarnings("unchecked")
    private static Activity follow(java.util.Deque<ActivityController<? extends Activity>> shown) throws Exception {
        boolean changed = true;
        while (changed) {
            changed = false;
            org.robolectric.shadows.ShadowActivity top = shadowOf(shown.peek().get());
            Intent started = top.peekNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().startsWith("studio.daldefen.")) {
                top.getNextStartedActivity();
                Activity below = shown.peek().get();
                if (!below.isFinishing()) {
                    shown.peek().pause();
                }
                shown.push(launch((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started));
                changed = true;
            } else if (shown.size() > 1 && shown.peek().get().isFinishing()) {
                shown.pop().pause().stop().destroy();
                shown.peek().resume();
                changed = true;
            }
            if (changed) {
                idle();
            }
        }
        return shown.peek().get();
    }

    /** The dialog that shows on top of the activity, if any. */
    private static Dialog topDialog(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && ownerOf(dialog.getContext()) == activity) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity ownerOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static View topRoot(Activity activity) {
        Dialog dialog = topDialog(activity);
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /** Draws the activity's window, and a showing dialog's window centred over it. */
    private static void saveScreen(View root, View dialogRoot, File file) throws Exception {
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As on a device, an opaque window shows black where its background is translucent.
        canvas.drawColor(android.graphics.Color.BLACK);
        root.draw(canvas);
        if (dialogRoot != null) {
            // As on a device, a dialog's window that asks for it dims the screen behind it.
            if (dialogRoot.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams attrs = (android.view.WindowManager.LayoutParams) dialogRoot.getLayoutParams();
                if ((attrs.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb(Math.round(255 * attrs.dimAmount), 0, 0, 0));
                }
            }
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved to " + file);
    }
}

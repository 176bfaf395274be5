package app;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the tests do on a screen: find the view showing a text, click it, let the main looper run. */
public final class Screens {

    private Screens() {
    }

    /** The first text view under view that shows text, or null. */
    public static View findText(View view, String text) {
        return find(view, text, false);
    }

    /** As findText, among the views that are shown only. */
    public static View findShownText(View view, String text) {
        return find(view, text, true);
    }

    private static View find(View view, String text, boolean shownOnly) {
        if (view instanceof TextView && (!shownOnly || view.isShown()) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds the texts of the text views under view, in order. */
    public static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The decor view of the latest dialog. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view showing text in the latest dialog, then lets the delayed row actions run (50 ms after a sheet closes). */
    public static void click(String text) {
        click(text, 100);
    }

    /** Clicks the view showing text in the latest dialog (its clickable ancestor), then runs the main looper for millis. */
    public static void click(String text, long millis) {
        View view = findText(dialog(), text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(millis);
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper on for millis of its clock. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

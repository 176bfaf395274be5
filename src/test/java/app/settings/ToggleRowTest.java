package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** An on/off setting shows as a toggle row; a click stores the opposite as a boolean. */
@RunWith(RobolectricTestRunner.class)
public class ToggleRowTest {

    private static final class Text extends Lambda implements Function1 {
        private final String text;

        Text(String text) {
            super(1);
            this.text = text;
        }

        @Override
        public Object invoke(Object context) {
            return text;
        }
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

    @Test
    public void clickOnToggleRowStoresTheOppositeAsBoolean() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderOptions toggle = new ProviderOptions(false, new Text("Deny buffering"), null, null, null, null,
                AppSettings.denyBuffer, null, null, null, null, null, null, null, null, false, null, null,
                false, false, false, false, 4194237);
        ProviderOptions root = new ProviderOptions(false, new Text("Player"), null, null, null, null, null, null, null,
                null, null, null, Collections.singletonList(toggle), null, null, false, null, null,
                false, false, false, false, 4190205);

        root.launch(activity, null);
        ShadowLooper.idleMainLooper();
        View row = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Deny buffering");
        assertNotNull(row);
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The sheet closes first; the row's action runs 50 ms later.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(Boolean.TRUE, AppSettings.Companion.getPreferences().getAll().get(AppSettings.denyBuffer.key));
        assertEquals(true, AppSettings.getBoolean(AppSettings.denyBuffer, false, 1, null));
    }
}

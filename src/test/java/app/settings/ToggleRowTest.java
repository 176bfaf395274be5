package app.settings;

import static app.Screens.click;
import static app.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        idle();
        // The sheet closes first; the row's action runs 50 ms later.
        click("Deny buffering");

        assertEquals(Boolean.TRUE, AppSettings.Companion.getPreferences().getAll().get(AppSettings.denyBuffer.key));
        assertEquals(true, AppSettings.getBoolean(AppSettings.denyBuffer, false, 1, null));
    }
}

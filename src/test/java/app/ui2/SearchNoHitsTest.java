package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Screens;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/** A search with no hits says so. */
@RunWith(RobolectricTestRunner.class)
public class SearchNoHitsTest {

    @Test
    public void aSearchWithNoHitsShowsNothingFound() {
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        SearchDialog dialog = new SearchDialog(activity, Collections.singletonList("zzqx"), false, false, null, null, 60);
        Screens.idle(500);

        TextView noData = (TextView) dialog.dialog.findViewById(R.id.search_no_data);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(Screens.text(R.string.error_search_nothing_found), noData.getText().toString());
    }
}

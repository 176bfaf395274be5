package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.content.Channel;
import wl.beast.reloaded.R;

/** The reposition dialog: "move down" moves the slot one place on, as "move up" moves it back. */
@RunWith(RobolectricTestRunner.class)
public class RepositionMoveDownTest {

    private static Channel channel(String name) {
        Channel channel = new Channel();
        channel.name = name;
        return channel;
    }

    @Test
    public void moveDownStepsOnAndStopsAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Channel a = channel("A");
        RepositionWidget widget = new RepositionWidget(new ArrayList<>(Arrays.asList(a, channel("B"), channel("C"))), a, null);
        widget.setUpDialog(activity);

        widget.getDialog().findViewById(R.id.btn_reposition_down).performClick();
        assertEquals(1, widget.index);
        widget.getDialog().findViewById(R.id.btn_reposition_down).performClick();
        widget.getDialog().findViewById(R.id.btn_reposition_down).performClick();
        // Two entries remain beside the moved one, so slot 2 is the last.
        assertEquals(2, widget.index);
        widget.getDialog().findViewById(R.id.btn_reposition_up).performClick();
        assertEquals(1, widget.index);
    }
}

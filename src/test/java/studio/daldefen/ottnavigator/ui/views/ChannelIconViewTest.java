package studio.daldefen.ottnavigator.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.content.Channel;
import wl.beast.reloaded.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelIconViewTest {

    /** A channel with no logo shows its initials, in its colour from the table, readable on the list row. */
    @Test
    public void initialsReadOnTheirRow() {
        Context context = RuntimeEnvironment.getApplication();
        context.getTheme().applyStyle(R.style.Palette_BlueGrayTransparent, true);
        View row = LayoutInflater.from(context).inflate(R.layout.cell_channel_row, null);
        ChannelIconView icon = row.findViewById(R.id.icon);
        Channel channel = new Channel();
        channel.number = "1";
        // its table colour is a purple that sat on the row at 1.2:1
        channel.name = "One";

        icon.bind(channel);

        assertEquals(View.VISIBLE, icon.nameText.getVisibility());
        float text = Color.luminance(icon.nameText.getCurrentTextColor());
        float background = Color.luminance(((GradientDrawable) row.getBackground().getCurrent()).getColor().getDefaultColor());
        float contrast = (Math.max(text, background) + 0.05f) / (Math.min(text, background) + 0.05f);
        assertTrue("contrast " + contrast, contrast >= 4.5f);
    }
}

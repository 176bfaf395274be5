package app.brightness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The brightness job: a level dims the container through one black layer tagged "MBR", found again among the
 * container's children on each change.
 */
@RunWith(RobolectricTestRunner.class)
public class BrightnessOverlayTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        BrightnessOverlay.nightMode = false;
        BrightnessOverlay.brightnessValue = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        container.addView(new View(activity));
    }

    @Test
    public void levelDimsContainerThroughOneLayer() {
        BrightnessOverlay.applyBrightness(BrightnessOverlay.INSTANCE, activity, container, 90);

        assertEquals(2, container.getChildCount());
        View layer = container.getChildAt(1);
        assertEquals("MBR", layer.getTag());
        assertEquals(1.0f - 90f / 255, layer.getAlpha(), 1e-6f);
        assertEquals(1.0f - 90f / 255, BrightnessOverlay.brightnessValue, 1e-6f);
    }

    @Test
    public void laterLevelReusesTheLayer() {
        BrightnessOverlay.applyBrightness(BrightnessOverlay.INSTANCE, activity, container, 90);
        View layer = container.getChildAt(1);

        BrightnessOverlay.applyBrightness(BrightnessOverlay.INSTANCE, activity, container, 255);

        assertEquals(2, container.getChildCount());
        assertSame(layer, container.getChildAt(1));
        assertEquals(0.0f, layer.getAlpha(), 1e-6f);
    }
}

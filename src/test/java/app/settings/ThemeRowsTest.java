package app.settings;

import static app.Screens.click;
import static app.Screens.findShownText;
import static app.Screens.idle;
import static app.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.player3.OttApplication;
import studio.daldefen.ottnavigator.MainActivity;
import wl.beast.reloaded.R;

/**
 * The visual page: the palette, text colour, accent colour and font style a user picks on its rows
 * are the styles BaseActivity applies when the next screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeRowsTest {

    private static void openPage(Activity activity) {
        new SettingsScreen2().launch(activity, null);
        idle();
    }

    @Test
    public void pickedPaletteColoursAndFontApplyAtTheNextStart() {
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The colour rows are premium: this test begins behind the licence check.
        OttApplication app = (OttApplication) RuntimeEnvironment.getApplication();
        app.settings = new AppConfig();
        app.settings.active = true;
        app.checkCounter = -1;
        ThemePalette purple = ThemePalette.palettes.getValue().get(3);
        String red = ThemePalette.colorsByName.getValue().keySet().iterator().next();

        openPage(activity);
        click(text(R.string.settings_palette_style));
        click(purple.suffixedName);
        openPage(activity);
        click(ColorLabelFormat.INSTANCE.invoke(null).toString());
        click(text(R.string.text_color));
        click(red);
        openPage(activity);
        click(ColorLabelFormat.INSTANCE.invoke(null).toString());
        click(text(R.string.accent_text_color));
        click(red);
        openPage(activity);
        click(text(R.string.settings_font_style));
        click(text(R.string.font_size_lr));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedArray colors = next.getTheme().obtainStyledAttributes(new int[]{R.attr.bg_normal, R.attr.fg_normal, R.attr.fg_highlight});
        assertEquals(0xFF1F204E, colors.getColor(0, 0));
        assertEquals(0xFFFFEBEE, colors.getColor(1, 0));
        assertEquals(0xFFFFEBEE, colors.getColor(2, 0));
        colors.recycle();
        TypedValue font = new TypedValue();
        next.getTheme().resolveAttribute(R.attr.font_normal, font, true);
        assertEquals(18.4f, TypedValue.complexToFloat(font.data), 0.01f);
    }

    @Test
    public void pickedPaletteColoursTheNextScreensWindow() {
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        openPage(activity);
        click(text(R.string.settings_palette_style));
        click(ThemePalette.palettes.getValue().get(3).suffixedName);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        GradientDrawable window = (GradientDrawable) next.getWindow().getDecorView().getBackground();
        // The purple palette's bg_dark.
        assertEquals(0xFF0B0C3A, window.getColor().getDefaultColor());
    }

    @Test
    public void pickedFontStyleSizesTheNextScreensText() {
        SettingKeys.durationOptionsPref.set("4");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        openPage(activity);
        click(text(R.string.settings_font_style));
        click(text(R.string.font_size_lr));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView live = (TextView) findShownText(next.getWindow().getDecorView(), text(R.string.menu_live));
        // FontStyle_Large's font_normal.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.4f, next.getResources().getDisplayMetrics()), live.getTextSize(), 0.5f);
    }
}

package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Runs with the manifest's App, whose constructor makes it OttApplication.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class ActionMenuTest {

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

    private static ProviderOptions entry(String title, Preferences pref, Function1 options) {
        return new ProviderOptions(false, new Text(title), null, null, null, null, pref, null, options,
                null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);
    }

    private static ProviderOptions page(String title, List<ProviderOptions> children) {
        return new ProviderOptions(false, new Text(title), null, null, null, null, null, null, null,
                null, null, null, children, null, null, false, null, null, false, false, false, false, 4190205);
    }

    /** A settings page opens as a sheet, and the option chosen for an entry is what is stored. */
    @Test
    public void pageOpensAndTheChosenOptionIsStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderOptions font = entry("Font", AppSettings.fontStyle, FontSizeOptions.INSTANCE);
        ProviderOptions root = page("Visual", Collections.singletonList(font));

        root.launch(activity, null);
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());

        ProviderContext context = new ProviderContext(activity);
        Map.Entry<String, String> large = new AbstractMap.SimpleEntry<>("Large", "large");
        new ApplyChangeAction(AppSettings.fontStyle, large, font, context, root).invoke();
        assertEquals("Large", AppSettings.fontStyle.value());
    }

    /** Going back to the page above takes it off the pages above. */
    @Test
    public void goingBackTakesThePageAboveOffTheStack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderOptions child = page("Child", Collections.singletonList(entry("Hours", AppSettings.epgPref, HoursOptions.INSTANCE)));
        ProviderOptions root = page("Root", Collections.singletonList(child));
        ProviderContext context = new ProviderContext(activity);

        new AddSourceAction3(context, root, child).invoke();
        assertEquals(Collections.singletonList(root), context.providers);

        new ProcessEntryAction(context, root, child).invoke();
        assertTrue(context.providers.isEmpty());
    }

    /** The options of a key or gesture are the titled player actions by name, none first. */
    @Test
    public void playerActionsAreTheTitledActionsByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> actions = ActionMenu.INSTANCE.getPlayerActions(new ProviderContext(activity));

        assertEquals("NONE", actions.keySet().iterator().next());
        assertEquals(ErrorOption.CONTROL.ordinal() + 1, actions.size());
        assertFalse(actions.containsKey(ErrorOption.SHORTCUT_A.name()));
        for (String name : actions.keySet()) {
            assertEquals(name, ErrorOption.valueOf(name).name());
        }
    }

    /** The player's KeyHandler and the channel browser run actions by ordinal. */
    @Test
    public void actionOrdinalsAreThoseOfTheKeyHandlerCases() {
        List<ErrorOption> channelLists = Arrays.asList(ErrorOption.GUIDE, ErrorOption.FAVORITES,
                ErrorOption.RECENT, ErrorOption.TV_GUIDE, ErrorOption.PREV_CATEGORY);
        int[] cases = {1, 2, 3, 26, 41};
        for (int i = 0; i < cases.length; i++) {
            assertEquals(cases[i], channelLists.get(i).ordinal());
        }
        assertEquals(36, ErrorOption.HUD_ACTION.ordinal());
        assertEquals(40, ErrorOption.UNLOCKED.ordinal());
        assertEquals(55, ErrorOption.CONTROL.ordinal());
        assertTrue(ErrorOption.PIP.requiresPremium);
        assertFalse(ErrorOption.PLAY_PAUSE.requiresPremium);
    }

    /** Lambdas that shared a name keep their own lists: EPG hours and sleep timer minutes. */
    @Test
    public void hourOptionsKeepTheirOwnLists() {
        Map<?, ?> epg = (Map<?, ?>) HoursOptions.INSTANCE.invoke(null);
        Map<?, ?> sleep = (Map<?, ?>) HoursOptions.SLEEP_TIMER.invoke(null);

        assertEquals(24, epg.size());
        assertTrue(epg.containsKey("24"));
        assertFalse(epg.containsKey("-1"));
        assertEquals(10, sleep.size());
        assertTrue(sleep.containsKey("-1"));
        assertTrue(sleep.containsKey("600"));
    }

    /** Without the context the font sizes give styles; with it, the labels of the same keys. */
    @Test
    public void fontSizesGiveStylesAndLabels() {
        Map<?, ?> styles = (Map<?, ?>) FontSizeOptions.INSTANCE.invoke();
        Map<?, ?> labels = (Map<?, ?>) FontSizeOptions.INSTANCE.invoke((Object) null);

        assertEquals(5, styles.size());
        assertTrue(styles.values().iterator().next() instanceof Integer);
        assertEquals(styles.keySet(), labels.keySet());
    }

    /** The two checks that shared a name test different flags of the context. */
    @Test
    public void visibilityChecksTestTheirOwnFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderContext context = new ProviderContext(activity);
        context.isBelowThreshold = true;

        assertEquals(Boolean.FALSE, NotHiddenCheck.INSTANCE.invoke(context));
        assertEquals(!context.isHidden, NotHiddenCheck.NOT_HIDDEN.invoke(context));
    }
}

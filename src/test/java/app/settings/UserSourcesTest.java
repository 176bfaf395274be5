package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs with the manifest's App, whose constructor makes it OttApplication.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class UserSourcesTest {

    /** A VOD source added in the dialog is stored where the dialog reads it, and removing it clears it. */
    @Test
    public void addedVodSourceIsStoredAndRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderContext context = new ProviderContext(activity);
        ArrayList<ChannelEntry> sources = new ArrayList<>();

        new AddSourceAction2(sources, context).invoke("Films,http://example.invalid/vod");
        assertEquals("Films,http://example.invalid/vod", Preferences.readString(Preferences.USER_VOD_SOURCES, false, 1, null));

        new RemoveChannelAction(sources, sources.get(0), context).invoke();
        assertNull(Preferences.readString(Preferences.USER_VOD_SOURCES, false, 1, null));
    }

    /** A source given without a name is listed under its host. */
    @Test
    public void unnamedVodSourceTakesItsHostAsName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ChannelEntry> sources = new ArrayList<>();

        new AddSourceAction2(sources, new ProviderContext(activity)).invoke("http://example.invalid/vod");
        assertEquals("example.invalid", sources.get(0).name);
    }

    /** An EPG source appended and then deleted goes in and out of the setting the EPG dialog lists. */
    @Test
    public void epgSourceIsAppendedAndDeleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderContext context = new ProviderContext(activity);
        ArrayList<String> sources = new ArrayList<>();

        new SaveTermAction(sources, context).invoke("http://example.invalid/a.xml");
        new SaveTermAction(sources, context).invoke("http://example.invalid/b.xml");
        assertEquals("http://example.invalid/a.xml;http://example.invalid/b.xml", AppSettings.getString(AppSettings.USER_EPG_SOURCES, false, 1, null));

        new RemoveIgnoredWordAction(sources, "http://example.invalid/a.xml", context).invoke();
        assertEquals("http://example.invalid/b.xml", AppSettings.getString(AppSettings.USER_EPG_SOURCES, false, 1, null));
    }
}

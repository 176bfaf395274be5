package app.epg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.epg3.Epg;
import app.iptv.PanelServer;
import app.locale.LocaleHelper;
import app.settings.SettingKeys;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * A panel account's guide loads from its XMLTV address, which asks for the channels' archive days,
 * and a catch-up channel keeps the programmes that have already aired, while no guide history is
 * chosen ("auto").
 */
@RunWith(RobolectricTestRunner.class)
public class CatchUpGuideTest {
    private static final long HOUR = 3600000L;
    private PanelServer panel;

    @After
    public void tearDown() {
        if (panel != null) {
            panel.stop();
        }
    }

    private static String programme(long start, String title) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        return "<programme start=\"" + format.format(new Date(start)) + "\" stop=\"" + format.format(new Date(start + HOUR))
                + "\" channel=\"news.tv\"><title>" + title + "</title></programme>";
    }

    @Test
    public void catchUpChannelListsItsPastProgrammes() throws Exception {
        // the program's start, which starts its background loaders
        SettingKeys.durationOptionsPref.set("4");
        Robolectric.buildActivity(MainActivity.class).setup();
        long hour = System.currentTimeMillis() / HOUR * HOUR;
        panel = new PanelServer();
        panel.answers.put("seleventhKey", "[{\"category_id\":\"1\",\"category_name\":\"General\"}]");
        panel.answers.put("sliveStreamsAction", "[{\"name\":\"News\",\"stream_id\":1,\"category_id\":\"1\","
                + "\"epg_channel_id\":\"news.tv\",\"tv_archive\":1,\"tv_archive_duration\":3}]");
        panel.answers.put("sepgPath", "<?xml version=\"1.0\"?><tv><channel id=\"news.tv\"><display-name>News</display-name></channel>"
                + programme(hour - 3 * HOUR, "Morning") + programme(hour - 2 * HOUR, "Noon") + programme(hour, "Now") + "</tv>");
        panel.addAccount();
        assertTrue(ChannelRepository.reload(TaskScheduler.channelRepository, true, null, null, 2));

        // the guide's reload row (PostToMainHandler) forces a load
        LoadContext load = TaskScheduler.programLoader.obtainHolder(true);
        for (int i = 0; i < 200 && !load.history.contains("OK") && !load.history.contains("FAIL"); i++) {
            Thread.sleep(20);
        }
        assertTrue(load.history.toString(), load.history.contains("OK"));
        // the archive module is on: the guide's address asks for the 3 days of archive
        assertTrue(panel.requests.toString(), panel.requests.stream().anyMatch(r -> r.contains("sepgPath") && r.contains("prev_days=3")));

        Channel news = (Channel) ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27).get(0);
        List<Epg> past = TaskScheduler.programLoader.listPreviousPrograms(news, 5, hour + 60000L);
        assertEquals(2, past.size());
        assertEquals("Morning", past.get(0).title);
    }

    /** A programme's titles in several languages: the one in the user's language is shown. */
    @Test
    public void titleInThePreferredLanguageIsKept() {
        String saved = LocaleHelper.preferredLanguage;
        LocaleHelper.preferredLanguage = "en";
        try {
            Channel news = new Channel();
            news.name = "News";
            long hour = System.currentTimeMillis() / HOUR * HOUR;
            LoadContext context = new LoadContext(true);
            List<Epg> read = new ArrayList<>();
            XmltvParser parser = new XmltvParser(context, new LoadContext.ChannelIndex(Collections.singletonList(news), false),
                    (channel, programs) -> read.addAll(programs), "guide", new CacheKey(0, null, null, false, false, 30));
            parser.parse(new StringReader("<?xml version=\"1.0\"?><tv><channel id=\"news.tv\"><display-name>News</display-name></channel>"
                    + programme(hour, "Morning").replace("<title>", "<title lang=\"en\">")
                            .replace("</programme>", "<title lang=\"de\">Morgen</title></programme>") + "</tv>"));
            assertEquals(context.history.toString(), 1, read.size());
            assertEquals("Morning", read.get(0).title);
        } finally {
            LocaleHelper.preferredLanguage = saved;
        }
    }
}

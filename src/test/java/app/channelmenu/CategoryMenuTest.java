package app.channelmenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.playback.MediaCategory;

/** The category menu: renaming a group and numbering its channels from a start value. */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest {
    // The program's start, which no test here runs, gives the repository and its helpers their pool.
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @Before
    public void setUp() {
        TaskScheduler.INSTANCE.setExecutor(executor);
    }

    @After
    public void tearDown() {
        executor.shutdownNow();
        TaskScheduler.INSTANCE.setExecutor(null);
    }

    private static List<Channel> load(Category category, String... numbers) {
        List<Channel> channels = new ArrayList<>();
        for (String number : numbers) {
            Channel channel = new Channel();
            channel.number = number;
            channel.name = "Channel " + number;
            channel.url = "http://127.0.0.1:9/live/" + number + ".m3u8";
            channel.category = category;
            channels.add(channel);
        }
        ChannelRepository.loadChannels(TaskScheduler.channelRepository, channels, false, false, 6);
        return channels;
    }

    @Test
    public void renameToTheSameNameKeepsTheGroupsChannels() {
        Category news = new Category(MediaCategory.News, "news", "News");
        load(news, "701", "702");

        // The rename dialog opens holding the current name; applying it unchanged renames nothing.
        new RenameGroupAction(news, null).invoke("News");

        assertEquals(2, ChannelRepository.getChannels(TaskScheduler.channelRepository, news, false, true, false, false, 0).size());
    }

    @Test
    public void numberingFromStartKeepsANumberOnEveryChannel() {
        // Not created: no activity event starts the program's startup, which reloads the stored metas.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Category sport = new Category(MediaCategory.News, "sport", "Sport");
        List<Channel> channels = load(sport, "711", "712", "713");
        // Numbered 52 to 54 before, e.g. after the group's first channel left it.
        for (int i = 0; i < channels.size(); i++) {
            TaskScheduler.metaStore.getItem(channels.get(i)).num = 52 + i;
        }

        new CategoryMapper(51, sport, activity).invoke();

        Set<Integer> numbers = new HashSet<>();
        for (Channel channel : channels) {
            numbers.add(TaskScheduler.metaStore.getItem(channel).num);
        }
        assertEquals(new HashSet<>(Arrays.asList(51, 52, 53)), numbers);
    }
}

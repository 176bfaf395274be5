package app.player3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Category;
import app.content.ChannelMenu;
import app.settings.AppSettings;

/**
 * A category found by name in the repository wins. Otherwise the all-channels category is used,
 * unless both override and group mode are off.
 */
public final class GroupResolver extends Lambda implements Function2 {
  public static final GroupResolver instance = new GroupResolver();

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    Channel channel = (Channel) obj;
    String name = (String) obj2;
    Category group = ChannelRepository.findCategory(TaskScheduler.channelRepository, name, null, 2);
    if (group == null) {
      if (!AppSettings.getBoolean$default(AppSettings.groupOverride, false, 1, null)) {
        // Cached value of the group mode setting
        Boolean cached = app.kids.KidsModeCache.value;
        boolean booleanValue;
        if (cached != null) {
          booleanValue = cached;
        } else {
          booleanValue = AppSettings.getBoolean$default(AppSettings.groupMode, false, 1, null);
          app.kids.KidsModeCache.value = booleanValue;
        }
        // With both settings off, favourite channels go to the favourites category and all
        // others keep their own category.
        if (!booleanValue) {
          if (TaskScheduler.metaStore.isAnyFlagged(channel)) {
            return ChannelMenu.favoriteCategory.getValue();
          }
          return channel.category;
        }
      }
      group = ChannelMenu.allCategory.getValue();
    }
    return group;
  }

  public GroupResolver() {
    super(2);
  }
}

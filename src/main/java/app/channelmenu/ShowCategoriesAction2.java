/*
 * Builds a BottomSheet for the channel manager titled with the categories string resource, with
 * ReloadAction2 for the same screen and activity as its second constructor argument. It adds one
 * row per repository category, with the category name and its type's icon. Each row opens
 * OpenChannelListAction for that category, and the sheet is presented on the stored activity.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

import java.util.List;

public final class ShowCategoriesAction2 extends Lambda implements Function0 {

    public final Activity activity;

    public final ChannelManagerScreen screen;


    public ShowCategoriesAction2(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity;
        this.screen = channelManagerScreen;
    }

    @Override
    public final Object invoke() {
        String strA0 = OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
        BottomSheet sheet = new BottomSheet(strA0, new ReloadAction2(this.screen, this.activity), false, 4);
        // The flags and 5 go to getCategories as given. The list order is the row order, and an
        // empty list leaves a sheet with only its title.
        List<Category> groups = (List<Category>) ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);

        for (Category category : groups) {
            String name = category.name;
            MaterialDrawableBuilder.IconValue icon = category.type.icon;
            Activity activity = this.activity;
            ChannelManagerScreen channelManagerScreen = this.screen;
            // Each row captures its own category, so a tap opens OpenChannelListAction for that
            // group.
            BottomSheet.addItem(sheet, name, 0, null, 0, null, false, false, null, icon, null, null, null, false, null, null, null, null, null, new OpenChannelListAction(channelManagerScreen, activity, category), 261886);
        }
        // The sheet is presented only after every row has been added.
        sheet.present(this.activity);
        return Unit.INSTANCE;
    }
}

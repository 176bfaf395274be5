/*
 * Click handler for a category shortcut slot. It resolves the slot's value to a channel Category
 * through ChannelRepository and opens it in a new LiveTvFragment in the host, under a decoded
 * section key with Flag2Check.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.player3.HomeFragment;
import app.player3.LiveTvFragment;

public final class EpgClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public final ExportGroup group;
    public EpgClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947175910426703416L);
        StringDecoder.decode(-5947176013505918520L);
        // The slot value is the lookup key. A null result, from an empty slot or a key that no
        // longer matches, makes the click do nothing.
        Category channel = ChannelRepository.findCategory(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
        if (channel != null) {
            String section = StringDecoder.decode(-5947176052160624184L);
            LiveTvFragment fragment = new LiveTvFragment();
            // The found category reaches the fragment only through this ItemCreator, which is set
            // as contentProvider before openSection receives the fragment.
            fragment.contentProvider = new ItemCreator(channel);
            host2.openSection(section, fragment, true, Flag2Check.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

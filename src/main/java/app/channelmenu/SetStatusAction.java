/*
 * Both forms work on data held in TaskScheduler's shared stores. The one-argument form is passed
 * to a CatMeta edit and writes the name of an enum constant. The no-argument form walks the
 * category's channels from the channel repository and updates each channel's entry in the metadata
 * store.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

import java.util.List;

/**
 * Two actions share this name. The one-argument invoke (a CatMeta edit) stores the category's type; the no-argument one (the
 * category menu item) sets the child flag on every channel of the category.
 */
public final class SetStatusAction extends Lambda implements Function0, Function1 {
    public final app.playback.MediaCategory status;
    public final Category category;

    public Object invoke(Object obj) {
        final app.background.tasks.CatMeta catMeta = (app.background.tasks.CatMeta) obj;
        app.strings.StringDecoder.decode(-5947186626370106936L);
        // name() stores the constant's declared name; for example, a constant MOVIES becomes
        // "MOVIES".
        catMeta.type = status.name();
        return Unit.INSTANCE;
    }

    /**
     * Each constructor leaves the other form's field null. Calling the one-argument invoke on an
     * object built by the Category constructor therefore throws NullPointerException at
     * status.name().
     */
    public SetStatusAction(final app.playback.MediaCategory mediaCategory) {
        super(1);
        this.status = mediaCategory;
        this.category = null;
    }

    public SetStatusAction(Category category) {
        super(0);
        this.status = null;
        this.category = category;
    }

    @Override
    public Object invoke() {
        for (Channel channel : (List<Channel>) ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30)) {
            MetaStore metaStore = TaskScheduler.metaStore;
            ChannelMeta item = metaStore.getItem(channel);
            item.child = Boolean.TRUE;
            // runIfDue is called after each channel's change rather than once after the loop.
            metaStore.itemSyncer.runIfDue();
        }
        return Unit.INSTANCE;
    }
}

package app.channelmenu;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.actions.PlayerActions;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.ui2.SearchDialog;

/**
 * Click on a search result row (kind 1, the only one used). The dialog's own result handler, when
 * it has one, takes the item and closes the dialog by returning true. Otherwise a channel plays
 * live, an episode plays on its channel and a VOD item is launched by the media library, and the
 * dialog closes.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final SearchDialog dialog;
    public final Object item;
    public final int kind;

    public ResultClickListener(SearchDialog dialog, Object item, int kind) {
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SearchDialog dialog = this.dialog;
        Object item = this.item;
        Function1<Object, Boolean> handler = dialog.filter;
        if (handler != null) {
            if (handler.invoke(item)) {
                dialog.close();
            }
            return;
        }
        Activity activity = dialog.activity;
        if (item instanceof Channel) {
            PlayerActions.INSTANCE.launchPlayerAtChannel(activity, (Channel) item, null);
        } else if (item instanceof Episode) {
            Episode episode = (Episode) item;
            Channel channel = ChannelRepository.findChannel(TaskScheduler.channelRepository, episode.providerId, null, 2);
            if (channel == null) {
                return;
            }
            PlayerActions.INSTANCE.launchPlayer(activity, channel, episode, null);
        } else if (item instanceof VodItem) {
            MediaLibrary.scheduleLaunch$default(TaskScheduler.mediaLibrary, activity, (VodItem) item, false, false, null, 28);
        } else {
            return;
        }
        dialog.close();
    }
}

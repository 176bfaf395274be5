/*
 * Dialog hosting a SearchPanel. setUpDialog builds and shows the base dialog, then stores three
 * callbacks in the shared SearchCallbacks object before the panel is created in the root_layer
 * container. Picked episodes are resolved to their channel and passed to onItemSelected. Picked
 * channels go to onItemDismissed, and a clear closes the dialog. Either handler may be null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.ViewGroup;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.browse2.SearchCallbacks;
import app.browse2.SearchPanel;
import app.content.Channel;
import app.content.Episode;




import wl.beast.reloaded.R;

public final class SelectionDialog extends BaseDialog {
    public final SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> state;
    public final Function2<Channel, Episode, Unit> onItemSelected;
    public final Function1<Channel, Unit> onItemDismissed;

    public SelectionDialog(SearchCallbacks state, Function2 onItemSelected, Function1 onItemDismissed, int flags) {
        super(20);

        // Bit 2 drops the episode handler and bit 4 the channel handler. With flags 6 both are
        // dropped, so a pick then only closes the dialog.
        Function2 selected = (flags & 2) != 0 ? null : onItemSelected;
        Function1 dismissed = (flags & 4) != 0 ? null : onItemDismissed;
        this.state = state;
        this.onItemSelected = selected;
        this.onItemDismissed = dismissed;
    }

    @Override
    public void setUpDialog(final Activity activity) {
        super.setUpDialog(activity);
        final ViewGroup container = (ViewGroup) getDialog().findViewById(R.id.root_layer);
        // Shown before the callbacks are set; they are in place before SearchPanel is built on the
        // state.
        getDialog().show();
        final class EpisodeCallback extends Lambda implements Function1 {
            EpisodeCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object episode) {
                Episode it = (Episode) episode;
                // The episode's providerId is looked up as a channel. If none is found, the dialog
                // stays open and no handler runs.
                final Channel item = ChannelRepository.findChannel(TaskScheduler.channelRepository, it.providerId, null, 2);
                if (item != null) {
                    SelectionDialog.this.getDialog().dismiss();
                    final Function2<Channel, Episode, Unit> handler = SelectionDialog.this.onItemSelected;
                    if (handler != null) {
                        handler.invoke(item, it);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final class ChannelCallback extends Lambda implements Function1 {
            ChannelCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object channel) {
                Channel channel2 = (Channel) channel;
                // Dismisses even when no handler is set.
                SelectionDialog.this.getDialog().dismiss();
                final Function1<Channel, Unit> handler = SelectionDialog.this.onItemDismissed;
                if (handler != null) {
                    handler.invoke(channel2);
                }
                return Unit.INSTANCE;
            }
        }
        final class CloseCallback extends Lambda implements Function0 {
            CloseCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SelectionDialog.this.getDialog().dismiss();
                return Unit.INSTANCE;
            }
        }
        // The Episode-taking callback goes into onChannelSelected and the Channel-taking one into
        // onProgramSelected.
        state.onChannelSelected = new EpisodeCallback();
        state.onProgramSelected = new ChannelCallback();
        state.onClear = new CloseCallback();
        // The SearchPanel instance is not stored here.
        new SearchPanel(container, activity, state, false, 8);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_list_browser;
    }
}

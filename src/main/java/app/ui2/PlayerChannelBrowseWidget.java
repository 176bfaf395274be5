/*
 * Dialog for picking a channel or programme from inside the player. setUpDialog shows the dialog,
 * wires the hide button, and hands the ListWDesc list to a new ConfigController along with the
 * starting category, channel and selection. The controller calls back through three local classes.
 * A channel pick dismisses the dialog and calls onSelect. A programme pick dismisses it and calls
 * onPlay, but only when onPlay was given. A dismiss request just closes the dialog. handleAction
 * reports which ErrorOption actions the dialog handles.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;

import app.actions.ChannelManager;
import app.channelmenu.DialogClickListener;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.playback.AnalyticsLog;
import app.settings.ErrorOption;
import studio.daldefen.ottnavigator.ui.views.ListWDesc;
import wl.beast.reloaded.R;

public final class PlayerChannelBrowseWidget extends BaseDialog {
    /**
     * Category and channel the list starts from. Either may be null through the defaults mask.
     */
    public final Category group;
    public final Channel item;
    /**
     * Passed to ConfigController after group and item. By default it is the channel, or the
     * category when no channel is set.
     */
    public final Object selection;
    public final Function2<Category, Channel, Unit> onSelect;
    public final Function3<Category, Channel, Episode, Unit> onPlay;

    // Bits of defaultsMask mark arguments that take their default value.
    public PlayerChannelBrowseWidget(Category group, Channel item, Episode episode, Object selection, Function2 onSelect, Function3 onPlay, int defaultsMask) {
        super(14);
        // Bits 1 and 2 null the category and the channel. They are applied before bit 8, so with
        // mask 10 (2 + 8) the selection becomes the category.
        if ((defaultsMask & 1) != 0) {
            group = (Category) null;
        }

        if ((defaultsMask & 2) != 0) {
            item = null;
        }

        // Example: mask 8 with a non-null item gives selection == item. With item null it falls
        // back to group, which may itself be null.
        if ((defaultsMask & 8) != 0) {
            selection = item != null ? (Object)item : (Object)group;
        }

        // Bit 32 makes onPlay null, and then a programme pick leaves the dialog open.
        if ((defaultsMask & 32) != 0) {
            onPlay = null;
        }

        this.group = group;
        this.item = item;
        this.selection = selection;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
    }

    @Override
    public boolean handleAction(ErrorOption action) {
        // Only ErrorOption constants whose ordinal is 1, 2, 3, 26 or 41 return true. The check
        // goes by ordinal, so reordering ErrorOption changes which actions are handled here.
        switch(action.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 26:
            case 41:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_ch_browse_widget;
    }

    @Override
    public void setUpDialog(Activity hostActivity) {
        super.setUpDialog(hostActivity);
        Object listView = this.getDialog().findViewById(R.id.list_holder);

        // The list_holder view must be a ListWDesc, or this cast throws ClassCastException.
        ListWDesc listWithDescription = (ListWDesc) listView;

        AnalyticsLog.logCast(null, "player", "select");
        // The dialog is shown before the hide button is wired and before ConfigController is
        // built.
        this.getDialog().show();
        View hideButton = this.getDialog().findViewById(R.id.hide_button);
        if (hideButton != null) {
            hideButton.setOnClickListener(new DialogClickListener(this, 3));
        }

        // When latchTouchMode(null) returns false, the hide button keeps its listener but is set
        // to GONE.
        if (!ChannelManager.instance.latchTouchMode(null)) {
            hideButton = this.getDialog().findViewById(R.id.hide_button);
            if (hideButton != null) {
                hideButton.setVisibility(View.GONE);
            }
        }

       final class SelectAction extends Lambda implements Function2
        {
            SelectAction() {
                super(2);
            }

            @Override
            public Object invoke(Object category, Object channel)
            {
                Category selectedGroup = (Category) category;
                Channel selectedChannel = (Channel) channel;
                // Dismissal is requested before onSelect is invoked.
                getDialog().dismiss();
                onSelect.invoke(selectedGroup, selectedChannel);
                return Unit.INSTANCE;
            }
        }

        final class PlayAction extends Lambda implements Function4
        {
            PlayAction() {
                super(4);
            }

            @Override
            public Object invoke(Object category, Object channel, Object episode, Object progressMs)
            {
                Category selectedGroup = (Category) category;
                Channel selectedChannel = (Channel) channel;
                Episode selectedEpisode = (Episode) episode;
                // With no onPlay, the dialog stays open and a programme pick does nothing.
                if (onPlay != null) {
                    getDialog().dismiss();
                    onPlay.invoke(selectedGroup, selectedChannel, selectedEpisode);
                }

                return Unit.INSTANCE;
            }
        }

        final class DismissAction extends Lambda implements Function0 {
            DismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                getDialog().dismiss();
                return Unit.INSTANCE;
            }
        }

    // The ConfigController instance is not stored. It receives the list, the true flag, the
    // starting group, item and selection, and the three callbacks above.
    new ConfigController(hostActivity, listWithDescription, true, this.group, this.item, this.selection, new SelectAction(), new PlayAction(), new DismissAction());
}
}

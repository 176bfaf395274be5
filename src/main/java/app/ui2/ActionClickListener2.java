/*
 * Dispatches one click to one of three unrelated actions chosen by kind, with first and second
 * holding the objects that action casts them to. Kind 0 opens the channel menu for a channel in an
 * activity, kind 1 asks a ConfigController for a quick jump to a pair, and any other kind points a
 * ProgramGuide at the channel of an EpgRowView.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import app.channelmenu.ChannelMenu;
import app.content.Channel;
import app.epg.EpgRowView;
import app.epg.ProgramGuide;

import kotlin.Pair;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The arguments arrive in a different order from the fields: obj and obj2 become first and
     * second, and kind comes last. If kind does not match the argument types, the cast fails with
     * ClassCastException only when the view is clicked.
     */
    public ActionClickListener2(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Channel channel = (Channel) this.first;
                Activity activity = (Activity) this.second;
                ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, channel, activity, null, null, null, 28);
                return;
            }
            // Kind 1: first is an ConfigController, second a Pair. Clicks are ignored while the
            // navigator is locked.
            case 1:
                ConfigController presenter = (ConfigController) this.first;
                Pair pair = (Pair) this.second;
                if (!presenter.navigator.locked) {
                    presenter.showQuickJump(pair);
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here, so kind 2 and kind -1 both treat first as
            // an EpgRowView and second as a ProgramGuide.
            default:
                EpgRowView row = (EpgRowView) this.first;
                ProgramGuide guide = (ProgramGuide) this.second;
                Channel channel2 = row.channel;
                // A row without a channel makes the click a no-op. Otherwise the guide reloads its
                // programs for that channel, using its current channel list.
                if (channel2 != null) {
                    guide.setPrograms(guide.state.channels, channel2);
                    return;
                }
                return;
        }
    }
}

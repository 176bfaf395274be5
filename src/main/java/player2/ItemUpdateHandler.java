package player2;

import app.compare.Equality;
import app.content.Category;
import app.content.Channel;
import app.text.StringUtils;

/**
 * Callback taking a category and a channel. It switches to a matching channel when one is found,
 * otherwise it hands the pair to the function held in tryExecute.
 */
public final class ItemUpdateHandler extends hb.i_2 implements gb.p_2 {
    public final KeyHandler $this_run;
    public final hb.n_2<gb.p_2<Category, Channel, wa.h_2>> $tryExecute;

    public ItemUpdateHandler(KeyHandler keyHandler, hb.n_2<gb.p_2<Category, Channel, wa.h_2>> tryExecute) {
        super(2);
        this.$this_run = keyHandler;
        this.$tryExecute = tryExecute;
    }

    @Override
    public Object e(Object object, Object object2) {
        Category category = (Category) object;
        Channel channel = (Channel) object2;
        KeyHandler keyHandler = this.$this_run;
        // The match is made against the normalised current channel.
        Channel match = Equality.findMatching(keyHandler.activity, channel, StringUtils.normalize(keyHandler.state.channel));
        if (match != null) {
            this.$this_run.activity.channelSwitcher.getValue().switchTo(match);
        } else {
            this.$tryExecute.e.e(category, channel);
        }
        return wa.h_2.a;
    }
}

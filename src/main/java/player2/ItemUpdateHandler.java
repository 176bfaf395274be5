package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import compare.Equality;
import app.content.Category;
import app.content.Channel;
import app.settings.StringUtils;

/**
 * Callback of the picture-in-picture channel picker, taking a category and a channel. A matching
 * channel starts in the picture-in-picture overlay, otherwise the pair goes to the function held
 * in tryExecute, which opens the picker again.
 */
public final class ItemUpdateHandler extends Lambda implements Function2 {
    public final KeyHandler $this_run;
    public final ObjectRef<Function2> $tryExecute;

    public ItemUpdateHandler(KeyHandler keyHandler, ObjectRef<Function2> tryExecute) {
        super(2);
        this.$this_run = keyHandler;
        this.$tryExecute = tryExecute;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Category category = (Category) object;
        Channel channel = (Channel) object2;
        KeyHandler keyHandler = this.$this_run;
        // The match is made against the normalised current channel.
        Channel match = Equality.resolveChannel(keyHandler.activity, channel, kotlin.collections.CollectionsKt.listOf(keyHandler.state.channel));
        if (match != null) {
            this.$this_run.activity.pipOverlay.getValue().startPlayback(match);
        } else {
            this.$tryExecute.element.invoke(category, channel);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Function1 callback for the category picker. It trims the entered name, moves the stored channel
 * to that category through channelRepository.moveToCategory, and then runs onDone if one was
 * given.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class NameConfirmAction extends Lambda implements Function1 {

    public final Channel channel;

    public final Function0<Unit> onDone;


    public NameConfirmAction(Channel channel, Function0<Unit> onDone) {
        super(1);
        this.channel = channel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o) {
        String it2 = (String) o;

        // Example: "  Sports " is passed as "Sports", and a blank entry arrives as an empty
        // string.
        TaskScheduler.channelRepository.moveToCategory(this.channel, StringsKt.trim(it2).toString());

        Function0<Unit> callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}

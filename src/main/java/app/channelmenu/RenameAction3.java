/*
 * Function1 that moves each Channel it receives into the category named by newName through
 * channelRepository.moveToCategory. The name is trimmed on each call, and every channel passed to
 * one instance gets the same target.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;

public final class RenameAction3 extends Lambda implements Function1 {

    public final String newName;


    public RenameAction3(String str) {
        super(1);
        this.newName = str;
    }

    @Override
    public final Object invoke(Object o) {
        Channel it = (Channel) o;

        StringDecoder.decode(-5947184444526720568L);
        TaskScheduler.channelRepository.moveToCategory(it, StringsKt.trim(this.newName).toString());
        return Unit.INSTANCE;
    }
}

/*
 * A one-argument function object that renames a Channel. It normalizes the given string with
 * JsonUtils.trimToNull and records a RenameAction edit on the channel's ChannelMeta. It then
 * updates the channel's name field and calls onDone if one was given.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.http.JsonUtils;

public final class RenameFolderAction extends Lambda implements Function1 {
    public final Channel item;
    public final Function0<Unit> onDone;

    @Override
    public Object invoke(Object value) {
        String newName = (String)value;
        String normalized = JsonUtils.trimToNull(newName);
        // An unchanged name returns early, with no edit and no onDone call.
        if (Intrinsics.areEqual(normalized, this.item.name)) {
            return Unit.INSTANCE;
        }
        TaskScheduler.metaStore.getItem(this.item).edit(new RenameAction(normalized));
        // A null result still reaches RenameAction above, but item.name keeps its old value.
        if (normalized != null) {
            this.item.name = normalized;
        }
        Function0<Unit> onDone = this.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public RenameFolderAction(Channel item, Function0<Unit> onDone) {
        super(1);
        this.item = item;
        this.onDone = onDone;
    }
}

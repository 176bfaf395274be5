/*
 * A one-argument function that writes its captured name into the ChannelMeta it receives and
 * returns Unit; moveToCategory passes one to each moved channel's metadata edit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/** Stores a category name override in a channel's meta data. */
public final class SetValueAction extends Lambda implements Function1 {
    public final String categoryName;

    public SetValueAction(String categoryName) {
        super(1);
        this.categoryName = categoryName;
    }

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).category = categoryName;
        return Unit.INSTANCE;
    }
}

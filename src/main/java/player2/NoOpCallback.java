/*
 * Holds a shared Function2 that ignores its category and channel and returns Unit. KeyHandler's
 * picker ref starts with this instance until the real callback is assigned.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;



public final class NoOpCallback extends Lambda<Unit> implements Function2<Category, Channel, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke(Category category, Channel channel) {
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(2);
    }
}

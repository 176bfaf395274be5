package player2;

import app.content.Category;
import app.content.Channel;

import hb.Lambda;
import wa.Unit;

import gb.Function2;

/**
 * Placeholder picker callback that ignores its arguments. Used until the real callback is
 * assigned.
 */
public final class NoOpCallback extends Lambda implements Function2<Category, Channel, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke(Category category, Channel channel) {
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(2);
    }
}

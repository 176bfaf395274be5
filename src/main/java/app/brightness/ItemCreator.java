package app.brightness;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;

public final class ItemCreator extends Lambda<Pair<Category, Channel>> implements Function0<Pair<Category, Channel>> {
    public final Category $item;

    public ItemCreator(Category category) {
        super(0);
        this.$item = category;
    }

    /**
     * Builds a new Pair of the captured item and null on every call.
     */
    @Override
    public final Pair<Category, Channel> invoke() {
        return new Pair<>(this.$item, null);
    }
}

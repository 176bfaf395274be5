package app.brightness;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;

public final class ItemCreator extends Lambda<Object> implements Function0<Object> {
    public final Category $item;

    public ItemCreator(Category category) {
        super(0);
        this.$item = category;
    }

    /**
     * Builds a new Pair of the captured item and null on every call.
     */
    @Override
    public final Object invoke() {
        return new Pair<>(this.$item, null);
    }
}

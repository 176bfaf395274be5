package app.brightness;

import app.content.Category;

public final class ItemCreator extends hb.i_2 implements gb.a_2<Object> {
    public final Category $item;

    public ItemCreator(Category category) {
        super(0);
        this.$item = category;
    }

    /**
     * Builds a new wa.c_2 of the captured item and null on every call.
     */
    @Override
    public final Object invoke() {
        return new wa.c_2<>(this.$item, null);
    }
}

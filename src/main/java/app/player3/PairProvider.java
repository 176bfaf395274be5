package app.player3;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;




final class PairProvider extends Lambda<Pair<? extends Category, Channel>> implements Function0<Pair<? extends Category, Channel>> {

    public final Category cacheKey;

    PairProvider(Category cacheKey) {
        super(0);
        this.cacheKey = cacheKey;
    }

    /**
     * Returns the captured category paired with a null channel. The Pair is new on each call, but
     * the category is the same object.
     */
    @Override
    public Pair<? extends Category, Channel> invoke() {
        return new Pair<>(this.cacheKey, null);
    }
}

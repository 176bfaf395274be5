package app.player3;

import app.content.Category;

import core.Pair;

import functions.Function0;

import runtime.LambdaBase;

final class PairProvider extends LambdaBase implements Function0<Pair<? extends Category, ? extends String>> {

    public final Category cacheKey;

    PairProvider(Category cacheKey) {
        super(0);
        this.cacheKey = cacheKey;
    }

    /**
     * Returns the captured category paired with a null string. The Pair is new on each call, but
     * the category is the same object.
     */
    @Override
    public Pair<? extends Category, ? extends String> invoke() {
        return new Pair<>(this.cacheKey, null);
    }
}

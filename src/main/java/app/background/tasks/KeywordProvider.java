package app.background.tasks;

import functions.Func0;
import lambdas.LambdaBase;

public final class KeywordProvider extends LambdaBase implements Func0 {
    public static final KeywordProvider INSTANCE = new KeywordProvider();

    public KeywordProvider() { super(0); }

    @Override
    public Object invoke() {
        // Genres equal to one of these words are excluded from category buckets when the dedupe
        // flag is set.
        return new String[]{
                "досуг", "сериал", "фильм"
        };
    }
}

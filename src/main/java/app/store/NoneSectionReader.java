package app.store;

import functions.Function2;

import internal.LambdaBase;

/**
 * Consumes nothing from the reader and always returns null.
 */
public final class NoneSectionReader extends LambdaBase implements Function2 {

    public static final NoneSectionReader INSTANCE = new NoneSectionReader();

    @Override
    public final Object invoke(final Object source, final Object extra) {
        ((Number)extra).byteValue();
        return null;
    }

    public NoneSectionReader() {
        super(2);
    }

}

/*
 * Reader for SectionType.None. It consumes nothing from the ProtoReader and always returns null,
 * so a None section decodes to no Section object.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;



public final class NoneSectionReader extends Lambda implements Function2 {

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

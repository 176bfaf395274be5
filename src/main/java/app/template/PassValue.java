/*
 * Fills the ${password} placeholder with the account's pass field, returned unchanged. A null
 * source throws NullPointerException.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final PassValue INSTANCE = new PassValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return args.source.pass;
    }

    public PassValue() {
        super(1);
    }
}

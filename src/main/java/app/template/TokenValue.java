/*
 * Fills the {KEY} and ${token} placeholders with the account's token, returned as is. A null
 * source throws NullPointerException.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final TokenValue INSTANCE = new TokenValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return args.source.token;
    }

    public TokenValue() {
        super(1);
    }
}

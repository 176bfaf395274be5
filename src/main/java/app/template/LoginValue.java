/*
 * Fills the ${login} placeholder with the login of the account in the args, returned as is. A null
 * source throws NullPointerException.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final LoginValue INSTANCE = new LoginValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return args.source.login;
    }

    public LoginValue() {
        super(1);
    }
}

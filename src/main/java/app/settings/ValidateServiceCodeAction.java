/*
 * Click callback for the service code entry. It checks the saved code and, when the code is
 * rejected, resets the setting to its default and shows a message in the context's activity.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class ValidateServiceCodeAction extends Lambda implements Function1 {
    public static final ValidateServiceCodeAction INSTANCE = new ValidateServiceCodeAction();

    public ValidateServiceCodeAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        AppSettings serviceCodePref = AppSettings.serviceCodePref;
        String code = AppSettings.getString(serviceCodePref, false, 1, null);
        // A code that is not four characters long or fails the check is reset to the default
        boolean invalid = false;
        if (!(code != null && code.length() == 4)) {
            invalid = true;
        }
        // The || short-circuits, so isDigits is only reached with a non-null, four-character code.
        // For example, 123 fails on length and 12a4 fails the digit check.
        if (invalid || !app.text.Digits.isDigits(code)) {
            AppSettings.Companion.set(serviceCodePref, serviceCodePref.getDefault());
            ChannelManager.instance.showMessage(context.activity, "Code invalid, cleared", null);
        }
        return Unit.INSTANCE;
    }
}

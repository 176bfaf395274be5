package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class ValidateServiceCodeAction extends i_2 implements l_2 {
    public static final ValidateServiceCodeAction INSTANCE = new ValidateServiceCodeAction();

    public ValidateServiceCodeAction() {
        super(1);
    }

    /**
     * A null code also counts as invalid; on reset the user is told in the context's activity.
     */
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
        // Because || short-circuits, the check only ever receives a non-null four-character code.
        if (invalid || !com.facebook.soloader.i_2.x(code)) {
            AppSettings.Companion.set(serviceCodePref, serviceCodePref.getDefault());
            UiHelper.instance.showMessage(context.activity, "Code invalid, cleared", null);
        }
        return h_2.a;
    }
}

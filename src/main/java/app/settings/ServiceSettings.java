/*
 * Defines the Service settings section with a fixed title and two children, each bound to its own
 * preference. Clicking the hide-details toggle runs ServiceCodeResetAction, and clicking the
 * service code entry runs ValidateServiceCodeAction.
 */
package app.settings;

import java.util.Arrays;

public final class ServiceSettings extends ProviderOptions {
    public ServiceSettings() {
        super(false, ServiceTitleProvider.INSTANCE, null, null, ServiceIconSizeProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new ProviderOptions[]{new ProviderOptions(false, HideDetailsLabelProvider.INSTANCE, null, null, null, null, AppSettings.hideDetailsPref, null, null, null, null, null, null, ServiceCodeResetAction.INSTANCE, null, false, null, null, false, false, false, false, 4186045), new ProviderOptions(false, ServiceCodeLabelProvider.INSTANCE, null, null, null, null, AppSettings.serviceCodePref, null, null, null, null, null, null, ValidateServiceCodeAction.INSTANCE, null, false, null, null, false, false, false, false, 4186045)}), null, null, false, null, null, false, false, false, false, 4190189);
    }
}

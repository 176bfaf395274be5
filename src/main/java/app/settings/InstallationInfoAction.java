package app.settings;

import app.actions.Clock;
import app.actions.DeviceIdProvider;
import app.player3.OttApplication;
import app.ui2.QrCodeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Shows the id that DeviceIdProvider derives from the installation id in a QR code dialog on the
 * context's activity. The title reuses the string resource of InstallationNumberLabel.
 */
public final class InstallationInfoAction extends Lambda implements Function1 {
    public static final InstallationInfoAction INSTANCE = new InstallationInfoAction();

    @Override
    public final Object invoke(Object arg) {
        final ProviderContext context = (ProviderContext) arg;
        final String title = OttApplication.getInstance().getString(R.string.show_installation_number);
        final String content = DeviceIdProvider.INSTANCE.deriveId(Clock.getInstallId());
        (new QrCodeDialog(title, content)).setUpDialog(context.activity);
        return Unit.INSTANCE;
    }

    public InstallationInfoAction() {
        super(1);
    }
}

/*
 * Labels the SHOW_IP_ADDRESS row of MainMenuItems with the show_ip_address string. That row also
 * carries MainActivityResetter and MainScreenDialog as its fourteenth and seventeenth arguments.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class IpAddressLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final IpAddressLabel INSTANCE = new IpAddressLabel();

    public IpAddressLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.show_ip_address);
    }
}

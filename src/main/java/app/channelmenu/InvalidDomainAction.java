/*
 * A callback that takes a Boolean result and, only when it is false, shows the invalid-domain
 * message through ChannelManager in the owning fragment's activity; a true result does nothing.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class InvalidDomainAction extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public InvalidDomainAction(ProviderEditFragment playlistEditFragment) {
        super(1);
        this.owner = playlistEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // obj must be a non-null Boolean, since it is cast and unboxed before the check.
        if (!((Boolean) obj).booleanValue()) {
            ChannelManager uiHelper = ChannelManager.instance;
            androidx.fragment.app.p_2 activity = this.owner.g();
            String string = OttApplication.getInstance().getString(R.string.invalid_domain);
            StringDecoder.decode(-5947198497659713080L);
            uiHelper.showMessage(activity, string, null);
        }
        return Unit.INSTANCE;
    }
}

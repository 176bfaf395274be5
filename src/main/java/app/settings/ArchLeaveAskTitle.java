/*
 * Supplies a settings title as a one-argument function of ProviderContext, returning the localized
 * arch_ask_leave_cfg string and never reading the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ArchLeaveAskTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ArchLeaveAskTitle INSTANCE = new ArchLeaveAskTitle();

    public ArchLeaveAskTitle() {
        // Arity 1 matches the single ProviderContext parameter of invoke.
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.arch_ask_leave_cfg);
    }
}

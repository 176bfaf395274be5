/*
 * Title provider that returns the localized use_jump_seek string for any ProviderContext, without
 * reading the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class JumpSeekTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final JumpSeekTitle INSTANCE = new JumpSeekTitle();

    public JumpSeekTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on each invocation.
        return OttApplication.getInstance().getString(R.string.use_jump_seek);
    }
}

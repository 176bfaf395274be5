/*
 * Title of the first MainSettings entry, the player preference whose choices come from
 * PlayerChoices; the string resource is resolved on each call and the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlayerSelectTitle extends Lambda implements Function1 {
    public static final PlayerSelectTitle INSTANCE = new PlayerSelectTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.select_player_to_use);
    }

    public PlayerSelectTitle() {
        super(1);
    }
}

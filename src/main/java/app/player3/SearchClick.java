/*
 * Opens search from the player: invoke constructs a SearchDialog on the menu's activity, keeps no
 * reference to it, and returns Unit.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.SearchDialog;

public final class SearchClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public SearchClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        new SearchDialog(this.menu.activity, null, false, true, null, null, 54);
        return Unit.INSTANCE;
    }
}

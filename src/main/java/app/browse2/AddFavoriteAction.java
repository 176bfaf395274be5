/*
 * Menu action that adds the channel's number to the stored key list through
 * JustStartedRow.addFavorite, so later just-started scans skip that channel. The item must be a
 * Channel.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

public final class AddFavoriteAction extends Lambda<Unit> implements Function0<Unit> {
    public final JustStartedRow row;
    public final Object item;

    public AddFavoriteAction(JustStartedRow justStartedRow, Object obj) {
        super(0);
        this.row = justStartedRow;
        this.item = obj;
    }

    @Override // Function0
    public Unit invoke() {
        JustStartedRow.addFavorite(this.row, ((Channel) this.item).number);
        return Unit.INSTANCE;
    }
}

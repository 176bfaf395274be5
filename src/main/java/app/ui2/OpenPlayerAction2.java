/*
 * Opens the EPG menu for one program in the given activity through
 * ActivityController.Companion.showEpgMenu. SearchAction passes it as the fallback that runs when
 * a title search finds no episodes.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.epg3.Epg;

public final class OpenPlayerAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final Epg item;

    @Override
    public Object invoke() {
        ActivityController.Companion.showEpgMenu(this.activity, this.item);
        return Unit.INSTANCE;
    }

    public OpenPlayerAction2(Activity activity, Epg item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
}

/*
 * Sets the session holder's flag from two application checks and is run by the delayed schedule
 * EpgCleaner sets up.
 */
package app.epg2;

import app.actions.AppSignatures;
import app.actions.Hash;
import app.player3.OttApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagUpdater extends Lambda implements Function0 {

    public static final FlagUpdater INSTANCE = new FlagUpdater();

    public FlagUpdater() {
        super(0);
    }

    @Override
    public Object invoke() {
        int flag;
        if (!AppSignatures.matchesSignature(OttApplication.getInstance(), OttApplication.getInstance().getBitrates())) {
            flag = 242;
        } else {
            flag = 240;
        }
        if (!Intrinsics.areEqual(OttApplication.getInstance().getMainActivityClass(), OttApplication.getInstance().getClass())) {
            flag += 4;
        }
        // The flag value stays 240 only when the signature matches and the main activity class
        // equals the application class. Values 242, 244 and 246 all give false.
        Hash.sessionHolder.flag = flag == 240;
        return Unit.INSTANCE;
    }
}

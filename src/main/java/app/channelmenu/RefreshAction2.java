/*
 * Reloads the VOD fragment's current directory by navigating to it again through
 * navigateToDirDefault, with the fragment itself and its current directory as arguments.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction2 extends Lambda<Unit> implements Function0<Unit> {

    public final VodFragment fragment;

    public RefreshAction2(VodFragment vodFragment) {
        super(0);
        this.fragment = vodFragment;
    }

    @Override
    public Unit invoke() {
        VodFragment vodFragment = this.fragment;
        VodFragment.navigateToDirDefault(vodFragment, vodFragment.getCurrentDir(), null, false, 6);
        return Unit.INSTANCE;
    }
}

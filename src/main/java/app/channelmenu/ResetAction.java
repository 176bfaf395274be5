/*
 * Deferred action that reloads the fragment's current directory through
 * VodFragment.navigateToDirDefault.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final VodFragment fragment;

    public ResetAction(VodFragment vodFragment) {
        super(0);
        this.fragment = vodFragment;
    }

    @Override
    public final Object invoke() {
        VodFragment vodFragment = this.fragment;
        // getCurrentDir() is read on each invocation, so the directory that is open at that moment
        // is the one reloaded.
        VodFragment.navigateToDirDefault(vodFragment, vodFragment.getCurrentDir(), null, false, 6);
        return Unit.INSTANCE;
    }
}

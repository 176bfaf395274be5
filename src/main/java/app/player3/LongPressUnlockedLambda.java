package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the parental lock lets a long press (LongClickListener) or a held confirm key
 * (RepeatKeyListener) through: plays full-screen the way the guide key does, with no category or
 * channel given (HomeFragment.launchPlayer).
 */
public final class LongPressUnlockedLambda extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment home;

    public LongPressUnlockedLambda(HomeFragment home) {
        super(0);
        this.home = home;
    }

    @Override
    public Unit invoke() {
        HomeFragment.launchPlayerDefault$default(this.home, null, null, 3);
        return Unit.INSTANCE;
    }
}

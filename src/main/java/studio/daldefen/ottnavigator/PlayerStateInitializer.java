package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * Shared instance. Each invoke returns a new g2.i_2, which onCreate uses as the effect view's
 * data source supplier.
 */
public final class PlayerStateInitializer extends Lambda implements Function0 {
    public static final PlayerStateInitializer INSTANCE = new PlayerStateInitializer();

    public PlayerStateInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new g2.i_2<>();
    }
}

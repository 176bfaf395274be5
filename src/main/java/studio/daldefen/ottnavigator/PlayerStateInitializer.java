package studio.daldefen.ottnavigator;

import functions.Producer;

import lambdas.LambdaBase;

import suppliers.ItemClick;

/**
 * Shared instance. Each invoke returns a new ItemClick, which onCreate uses as the effect view's
 * data source supplier.
 */
public final class PlayerStateInitializer extends LambdaBase implements Producer {
    public static final PlayerStateInitializer INSTANCE = new PlayerStateInitializer();

    public PlayerStateInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ItemClick<>();
    }
}

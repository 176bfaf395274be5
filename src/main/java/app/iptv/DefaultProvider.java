package app.iptv;

import app.actions.StorageParser;
import app.functions.Function0;
import app.runtime.LambdaBase;

/**
 * Supplies a random hex id.
 */
public final class DefaultProvider extends LambdaBase implements Function0 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();


    public DefaultProvider() {
        super(0);
    }


    @Override
    public Object invoke() {
        // A new random id is produced on every call; nothing is cached.
        return StorageParser.randomHexId();
    }

}

/*
 * Returns a fixed JSON update address on every call; AppInitializer installs it as
 * UpdateChecker.urlProvider.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



final class UpdateUrlProvider extends Lambda<String> implements Function0<String> {

    public static final UpdateUrlProvider instance = new UpdateUrlProvider();

    public UpdateUrlProvider() {
        super(0);
    }

    @Override
    public String invoke() {
        return "https://files.example/update.json?dl=1";
    }
}

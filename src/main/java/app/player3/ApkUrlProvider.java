/*
 * Supplies the same fixed download address for every update record, ignoring the UpdateInfo passed
 * in; AppInitializer installs it as UpdateChecker's changelog formatter.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.UpdateChecker;



final class ApkUrlProvider extends Lambda<String> implements Function1<UpdateChecker.UpdateInfo, String> {

    public static final ApkUrlProvider instance = new ApkUrlProvider();

    public ApkUrlProvider() {
        super(1);
    }

    @Override
    public String invoke(UpdateChecker.UpdateInfo version) {
        return "https://files.example/update.apk?dl=1";
    }
}

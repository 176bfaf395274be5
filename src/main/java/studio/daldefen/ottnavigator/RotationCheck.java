/*
 * When invoked, reports whether rotation is allowed: true only when ChannelManager reports a phone
 * and the allowRotation setting, which defaults to off, is on.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.settings.AppSettings;


public final class RotationCheck extends Lambda implements Function0 {
    public static final RotationCheck INSTANCE = new RotationCheck();

    public RotationCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(ChannelManager.instance.hasPhone() && AppSettings.getBoolean(AppSettings.allowRotation, false, 1, null));
    }
}

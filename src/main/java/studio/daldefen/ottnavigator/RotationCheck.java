package studio.daldefen.ottnavigator;

import app.actions.ChannelManager;
import app.settings.AppSettings;

import gb.Function0;
import hb.Lambda;

/**
 * Rotation is allowed only on phones with the allowRotation setting on. The setting defaults to
 * off.
 */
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

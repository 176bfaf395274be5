/*
 * Click action that applies the stored video-effect preference to the player screen and then
 * closes the menu; when the hosting activity is not a PlayerActivity it does nothing.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerSeekAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final PlayerSeekAction INSTANCE = new PlayerSeekAction();

    public PlayerSeekAction() {
        super(1);
    }

    @Override public Unit invoke(ProviderContext providerContext) {
        Activity activity = providerContext.activity;
        // The dismiss call sits inside this branch, so outside a PlayerActivity the menu stays
        // open.
        if (activity instanceof PlayerActivity) {
            ((PlayerActivity) activity).setBackgroundEffect(AppSettings.stringValue$default(AppSettings.prefVideoEffect, false, 1, null));
            Function0<Unit> function0 = providerContext.onDismiss;
            // onDismiss is optional; a null callback is skipped.
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}

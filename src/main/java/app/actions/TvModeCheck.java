/*
 * Lazy initializer for ChannelManager.isTvMode. It reports true only when the system UiModeManager
 * says the current mode type is UI_MODE_TYPE_TELEVISION.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.UiModeManager;
import android.content.res.Configuration;

import app.player3.OttApplication;


public final class TvModeCheck extends Lambda implements Function0 {

	public static final TvModeCheck INSTANCE = new TvModeCheck();

	public TvModeCheck() {
		super(0);
	}

	@Override
	public Object invoke() {
		OttApplication app = OttApplication.getInstance();
		Object systemService = app.getSystemService("uimode");
		UiModeManager uiModeManager;
		if (systemService instanceof UiModeManager) {
			uiModeManager = (UiModeManager) systemService;
		} else {
			uiModeManager = null;
		}
		if (uiModeManager != null) {
			int modeType = uiModeManager.getCurrentModeType();
			// A missing UiModeManager counts as not TV.
			if (modeType == Configuration.UI_MODE_TYPE_TELEVISION) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Lazy initializer behind ChannelManager.isLimited. It returns true only on API 27 or later when
 * the package manager reports the "android.hardware.type.pc" feature; older releases return false
 * without asking.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.pm.PackageManager;
import android.os.Build;

import app.player3.OttApplication;


public final class PcFeatureCheck extends Lambda implements Function0 {

	public static final PcFeatureCheck INSTANCE = new PcFeatureCheck();

	public PcFeatureCheck() {
		super(0);
	}

	@Override
	public Object invoke() {
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion >= 27) {
			OttApplication app = OttApplication.getInstance();
			PackageManager pm = app.getPackageManager();
			return pm.hasSystemFeature("android.hardware.type.pc");
		}
		return false;
	}
}

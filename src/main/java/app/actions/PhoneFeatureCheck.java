/*
 * Lazy initializer for ChannelManager.hasPhone. Its result also decides whether dark mode is read,
 * whether touch mode counts as latched, and whether overscan padding is applied.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import app.player3.OttApplication;


public final class PhoneFeatureCheck extends Lambda implements Function0 {

	public static final PhoneFeatureCheck INSTANCE = new PhoneFeatureCheck();

	public PhoneFeatureCheck() {
		super(0);
	}

	@Override
	public Object invoke() {
		OttApplication app = OttApplication.getInstance();
		Application global = app;

		String feature = "android.hardware.telephony";
		PackageManager pm = global.getPackageManager();
		boolean hasTelephony = pm.hasSystemFeature(feature);
		// Without the telephony feature the answer is false at once, and the telephony service is
		// never requested.
		if (!hasTelephony) {
			return false;
		}

		Object telService = global.getSystemService("phone");
		TelephonyManager manager;
		if (telService instanceof TelephonyManager) {
			manager = (TelephonyManager) telService;
		} else {
			manager = null;
		}

		int phoneType = 0;
		if (manager != null) {
			phoneType = manager.getPhoneType();
		}

		// A phone type of 0 (PHONE_TYPE_NONE) counts as no phone, as does a missing
		// TelephonyManager. A tablet that declares telephony but has no voice radio therefore
		// yields false.
		return phoneType != 0;
	}
}

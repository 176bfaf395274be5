package suppression;

import app.throwable.SuppressionBridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Uses the native addSuppressed on SDK 19 or later, or when the SDK level is unknown. Older levels
 * go through a reflected method instead.
 */
public class ThrowableSuppressor extends SuppressionBridge {
	@Override public void addSuppressed(Throwable exception, Throwable suppressed) {
		try {
			Integer sdkInt = BuildVersion.SDK_INT;
			// an unknown SDK level is treated as a platform with native support
			if (sdkInt == null || sdkInt >= 19) {
				exception.addSuppressed(suppressed);
			} else {
				Method method = SuppressMethodHolder.addSuppressedMethod;
				// With no reflected method available, the suppressed exception is dropped without
				// notice.
				if (method != null) {
					method.invoke(exception, suppressed);
				}
			}
		} catch (Throwable thrown) {
			// Any failure, including a reflection exception, is rethrown as it is, neither wrapped
			// nor declared.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final static class BuildVersion {
		/**
		 * SDK level of the running Android system, or null when it is unavailable.
		 */
		public static final Integer SDK_INT = getBuildInt("android.os.Build$VERSION", "SDK_INT");

		/**
		 * Returns the positive int value of a static field, or null.
		 */
		private static Integer getBuildInt(String className, String fieldName) {
			Integer result = null;
			try {
				Class<?> clazz = Class.forName(className);
				Field field = clazz.getField(fieldName);
				Object value = field.get(null);
				if (value instanceof Integer) {
					result = (Integer) value;
				}
			} catch (Throwable ignored) {
			}
			if (result != null) {
				// Zero and negative values count as unavailable.
				if (result > 0) {
					return result;
				}
			}
			return null;
		}
	}
}

/*
 * Lazy initializer for ChannelManager.condensedTypeface. On first access it builds the system
 * "sans-serif-condensed" family in normal style, once.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.Typeface;


public final class CondensedTypefaceProvider extends Lambda implements Function0 {

	public static final CondensedTypefaceProvider INSTANCE = new CondensedTypefaceProvider();

	public CondensedTypefaceProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
	}
}

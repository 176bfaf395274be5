/*
 * Returns twice the pixel value that ChannelManager.dpToPx gives for 24 dp, boxed. For example, if
 * dpToPx(24) is 72, the result is 144.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class DefaultPaddingProvider extends Lambda implements Function0 {

	public static final DefaultPaddingProvider INSTANCE = new DefaultPaddingProvider();

	public DefaultPaddingProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		return ChannelManager.instance.dpToPx(24) * 2;
	}
}

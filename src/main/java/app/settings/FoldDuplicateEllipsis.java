/*
 * Secondary label of the channels group. It is built by ViewUtils.appendResource from a fresh
 * StringBuilder, the fold_duplicate_channels resource and the '…' character.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FoldDuplicateEllipsis extends Lambda implements Function1 {
	public static final FoldDuplicateEllipsis INSTANCE = new FoldDuplicateEllipsis();
	@Override
	public Object invoke(Object p0) {
		StringBuilder builder = new StringBuilder();
		return ViewUtils.appendResource(R.string.fold_duplicate_channels, builder, '…');
	}
	public FoldDuplicateEllipsis() {
		super(1);
	}
}

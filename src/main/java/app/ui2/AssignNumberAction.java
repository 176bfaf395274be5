/*
 * Sets a ChannelMeta's audioDelay from the captured long, storing null when the value is zero so
 * the delay is cleared.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;

public final class AssignNumberAction extends Lambda implements Function1 {

	@Override
	public final Object invoke(Object o) {
		ChannelMeta meta = (ChannelMeta) o;
		// The int cast keeps only the low 32 bits, so a long outside int range is not stored as
		// given.
		meta.audioDelay = value == 0L ? null : Integer.valueOf((int) value);
		return Unit.INSTANCE;
	}

	public AssignNumberAction(long value) {
		super(1);
		this.value = value;
	}

	public final long value;

}

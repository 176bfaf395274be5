package app.ui2;

import app.background.tasks.ChannelMeta;

public final class AssignNumberAction extends hb.i_2 implements gb.l_2 {

	@Override
	public final Object invoke(Object o) {
		ChannelMeta meta = (ChannelMeta) o;
		// 0 clears the delay. Other values are truncated to int, so 5000000000L becomes 705032704.
		meta.audioDelay = value == 0L ? null : Integer.valueOf((int) value);
		return wa.h_2.a;
	}

	public AssignNumberAction(long value) {
		super(1);
		this.value = value;
	}

	public final long value;

}

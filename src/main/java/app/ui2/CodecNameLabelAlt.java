package app.ui2;

import app.media.TrackInfo;
import util.JsonUtils;

public final class CodecNameLabelAlt extends hb.i_2 implements gb.l_2 {

	public static final CodecNameLabelAlt INSTANCE = new CodecNameLabelAlt();

	public CodecNameLabelAlt() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		TrackInfo trackInfo = (TrackInfo) p1;

		String normalized = JsonUtils.normalize(trackInfo.name);
		// Same fallback as the other label: a null normalized name yields "unknown".
		if (normalized == null) {
			normalized = "unknown";
		}

		return normalized;
	}
}

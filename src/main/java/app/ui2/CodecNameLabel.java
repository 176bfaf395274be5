package app.ui2;

import app.media.TrackInfo;
import util.JsonUtils;

public final class CodecNameLabel extends hb.i_2 implements gb.l_2 {

	public static final CodecNameLabel INSTANCE = new CodecNameLabel();

	public CodecNameLabel() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		TrackInfo trackInfo = (TrackInfo) p1;

		String normalized = JsonUtils.normalize(trackInfo.name);
		if (normalized == null) {
			// Fallback when the track name normalizes to null, so callers never get null.
			normalized = "unknown";
		}

		return normalized;
	}
}

/*
 * Turns a TrackInfo into a display label, which is its name after JsonUtils.trimToNull. When that
 * gives null, the label is "unknown". It holds no state, so the single INSTANCE is shared.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.TrackInfo;
import app.http.JsonUtils;

public final class CodecNameLabel extends Lambda implements Function1 {

	public static final CodecNameLabel INSTANCE = new CodecNameLabel();

	public CodecNameLabel() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		TrackInfo trackInfo = (TrackInfo) p1;

		String normalized = JsonUtils.trimToNull(trackInfo.name);
		if (normalized == null) {
			normalized = "unknown";
		}

		return normalized;
	}
}

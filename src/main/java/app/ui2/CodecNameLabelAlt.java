/*
 * Does the same mapping as CodecNameLabel: the TrackInfo name goes through JsonUtils.trimToNull,
 * with "unknown" used when the result is null. It is stateless and shared through INSTANCE.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.TrackInfo;
import app.http.JsonUtils;

public final class CodecNameLabelAlt extends Lambda implements Function1 {

	public static final CodecNameLabelAlt INSTANCE = new CodecNameLabelAlt();

	public CodecNameLabelAlt() {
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

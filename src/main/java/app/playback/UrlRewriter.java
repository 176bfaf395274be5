/*
 * Rewrites a stream URL for a channel and episode. While the episode is airing, a URL containing
 * either of two decoded markers gets its last path segment replaced by a value cut from that
 * segment, framed by two decoded strings, with the query kept. A null episode, a null URL, an
 * episode outside its window or a URL with no marker is returned unchanged. The channel is not
 * used.
 */
package app.playback;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.strings.StringDecoder;

public final class UrlRewriter extends Lambda implements Function3 {
    public static final UrlRewriter INSTANCE = new UrlRewriter();

    public UrlRewriter() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Channel ch = (Channel) o;
        Episode ep = (Episode) o1;
        String url = (String) o2;
        StringDecoder.decode(-5947109222469498424L);
        if (ep != null) {
            long startMs = ep.getStartMillis();
            long endMs = ep.getEndMillis();
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // Both bounds are inclusive and are compared against clock-offset-adjusted time.
            boolean inRange = startMs <= now && now <= endMs;

            // while the episode is running, the last path segment of a matching url is rebuilt
            if (inRange && url != null) {
                // Matching is case-sensitive.
                boolean matchesFirst = StringsKt.contains(url, StringDecoder.decode(-5947109325548713528L), false);
                boolean matchesSecond = StringsKt.contains(url, StringDecoder.decode(-5947109368498386488L), false);

                if (matchesFirst || matchesSecond) {
                    // Without a '/', basePath and the last segment both fall back to the whole
                    // URL. Without a '?', paramsPart is empty, but the second decoded string is
                    // still appended.
                    String basePath = StringsKt.substringBeforeLast(url, '/', url);
                    String lastSegment = StringsKt.substringBefore(StringsKt.substringAfterLast(url, '/', url), '?', StringsKt.substringAfterLast(url, '/', url));
                    String paramsPart = StringsKt.substringAfter(url, '?', "");

                    // The kept value lies between the segment's first '-' and the next '-' or '.'.
                    // Example: 'index-1700000000-3600.m3u8' becomes '1700000000', and 'live.m3u8'
                    // has no '-', so it becomes 'live'.
                    String trimmedSegment = StringsKt.substringBefore(StringsKt.substringBefore(StringsKt.substringAfter(lastSegment, '-', lastSegment), '-', StringsKt.substringAfter(lastSegment, '-', lastSegment)), '.', StringsKt.substringBefore(StringsKt.substringAfter(lastSegment, '-', lastSegment), '-', StringsKt.substringAfter(lastSegment, '-', lastSegment)));
                    url = new StringBuilder().append(basePath).append(StringDecoder.decode(-5947109402858124856L)).append(trimmedSegment).append(StringDecoder.decode(-5947109471577601592L)).append(paramsPart).toString();
                }
            }
        }
        return url;
    }
}

package app.playback;

import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import hb.LambdaBase;
import gb.TriConsumerAction3;
import ob.StringsKt;
import ua.StringDecoder;

public final class UrlRewriter extends LambdaBase implements TriConsumerAction3 {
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
            boolean inRange = startMs <= now && now <= endMs;

            // while the episode is running, the last path segment of a matching url is rebuilt
            if (inRange && url != null) {
                boolean matchesFirst = StringsKt.a0(url, StringDecoder.decode(-5947109325548713528L), false, 2);
                boolean matchesSecond = StringsKt.a0(url, StringDecoder.decode(-5947109368498386488L), false, 2);

                if (matchesFirst || matchesSecond) {
                    String basePath = StringsKt.H0(url, '/', null, 2);
                    String lastSegment = StringsKt.F0(StringsKt.E0(url, '/', null, 2), '?', null, 2);
                    String paramsPart = StringsKt.A0(url, '?', null, 2);

                    String trimmedSegment = StringsKt.F0(StringsKt.F0(StringsKt.A0(lastSegment, '-', null, 2), '-', null, 2), '.', null, 2);
                    url = android.support.v4.media.c_2.b(basePath).append(StringDecoder.decode(-5947109402858124856L)).append(trimmedSegment).append(StringDecoder.decode(-5947109471577601592L)).append(paramsPart).toString();
                }
            }
        }
        return url;
    }
}

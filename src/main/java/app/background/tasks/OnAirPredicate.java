/*
 * Classifies a channel by whether any program airing at this moment gets 2 from the supplied
 * classifier. It returns 2 at the first such program and 1 otherwise. Programs come from
 * ContentIndex, with withPast passed through.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

import app.content.Channel;
import app.content.Episode;
import app.epg3.Epg;

public final class OnAirPredicate extends Lambda implements Function1 {
    public final boolean withPast;
    public final Function1<Epg, Integer> classifier;

    public OnAirPredicate(boolean withPast, Function1<? super Epg, Integer> classifier) {
        super(1);
        this.withPast = withPast;
        this.classifier = (Function1<Epg, Integer>) classifier;
    }

    // 2 when a program on air right now is classified as 2, otherwise 1
    @Override
    public Object invoke(Object o) {
        Channel setting = (Channel) o;
        Iterator iterator = ContentIndex.loadChannelPrograms(ContentIndex.INSTANCE, setting, null, this.withPast, 2).iterator();
        while (iterator.hasNext()) {
            Episode f = (Episode) iterator.next();
            long time = f.getStartMillis();
            long l = f.getEndMillis();
            // The current time is shifted by the scheduler's clock offset and read again for each
            // program; both bounds are inclusive, so a program ending exactly now still counts.
            long currentTime = System.currentTimeMillis() + app.http.RequestScheduler.clockOffsetMs;
            boolean onAir = time <= currentTime && currentTime <= l;
            if (onAir && ((Number) this.classifier.invoke(f.toModel())).intValue() == 2) {
                return 2;
            }
        }
        return 1;
    }
}

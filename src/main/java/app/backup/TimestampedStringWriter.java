/*
 * Writes a minute timestamp followed by one string; channelTemplate reads this back as a number
 * and then the string.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.RequestScheduler;
import app.http.SettingsWriter;

public final class TimestampedStringWriter extends Lambda implements Function1 {
    public final String name;

    public TimestampedStringWriter(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public Object invoke(Object value) {
        SettingsWriter $this$encode = (SettingsWriter) value;
        // Uses the same seconds-then-minutes conversion as NameListWriter; for example, 60999 ms
        // truncates to 60 s and gives 1 minute.
        $this$encode.writer.writeInt((int)((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000) / 60);
        $this$encode.writeString(name);
        return Unit.INSTANCE;
    }
}

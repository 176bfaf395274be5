/*
 * Writes the current corrected time in whole minutes, followed by the captured list of names;
 * RecentItemCollector reads this same layout back.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.http.RequestScheduler;
import app.http.SettingsWriter;

public final class NameListWriter extends Lambda implements Function1 {
    public final ArrayList<String> names;

    public NameListWriter(ArrayList<String> names) {
        super(1);
        this.names = names;
    }

    @Override
    public Object invoke(Object value) {
        SettingsWriter $this$encode = (SettingsWriter) value;
        // Milliseconds plus the clock offset are divided into seconds and cast to int before
        // dividing by 60; for example 125000 ms gives 125 s and then 2 minutes.
        $this$encode.writer.writeInt((int)((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000) / 60);
        $this$encode.writeList(names);
        return Unit.INSTANCE;
    }
}

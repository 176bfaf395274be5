/*
 * Zero-argument action that assigns a file to a channel and then reopens the channel menu. It
 * records the file's name as the channel's logoFile in the metadata store and stores the full path
 * as a channel extra under the key "if". Finally it shows ChannelMenu with the captured activity
 * and callbacks.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.io.File;

import app.content.Channel;
import app.background.tasks.TaskScheduler;
import app.ui2.BottomSheet;

public final class ImportFileAction2 extends Lambda implements Function0 {
    public final Channel $channel;
    public final File $file;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Channel, Unit> $onChange;
    public final Function1<BottomSheet, Unit> $onDialog;

    @Override
    public final Object invoke() {
        TaskScheduler.metaStore.getItem(this.$channel).edit(new SetFileNameAction2(this.$file));
        // The metadata keeps only the name from File.getName, while this extra keeps the whole
        // path.
        this.$channel.putExtra("if", this.$file.getPath());
        ChannelMenu.INSTANCE.show(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onDialog);
        return Unit.INSTANCE;
    }

    public ImportFileAction2(Channel channel, File file, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1,
            Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.$channel = channel;
        this.$file = file;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChange = (Function1<Channel, Unit>) function1;
        this.$onDialog = (Function1<BottomSheet, Unit>) function12;
    }
}

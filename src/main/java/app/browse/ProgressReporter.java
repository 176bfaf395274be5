package app.browse;

import android.util.SparseIntArray;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.playback.ProviderRepository;

/**
 * Posted after a load that has a status listener: tells it each provider's channel count, with the
 * change against the counts taken before the load. The code shows no wording for this line; it
 * follows the listener's other lines (name, "…", detail).
 */
public final class ProgressReporter extends Lambda implements Function0 {
    public final SparseIntArray before;
    public final Function1<String, Unit> listener;

    public ProgressReporter(SparseIntArray before, Function1<String, Unit> listener) {
        super(0);
        this.before = before;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        if (listener == null) {
            return Unit.INSTANCE;
        }
        SparseIntArray after = new SparseIntArray();
        List<Channel> channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);
        for (Channel channel : channels) {
            after.put(channel.accountId, after.get(channel.accountId) + 1);
        }
        for (ProviderRepository.Account account : ProviderRepository.INSTANCE.getAccounts(true)) {
            int count = after.get(account.id);
            int change = count - before.get(account.id);
            String line = account.name + "…" + count;
            if (change != 0) {
                line = line + " (" + (change > 0 ? "+" : "") + change + ")";
            }
            listener.invoke(line);
        }
        return Unit.INSTANCE;
    }
}

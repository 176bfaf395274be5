/*
 * Expires the archive entries matching its entry before running the wrapped action. PlaybackGate
 * attaches it to the archive item of the recent-archive sheet, so resuming the archive also stops
 * further offers of that entry.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearArchiveLater extends Lambda implements Function0
{
    public final ArchiveCache.ArchiveEntry entry;
    public final Function0<Unit> callback;

    public ClearArchiveLater(ArchiveCache.ArchiveEntry entry, Function0<Unit> callback)
    {
        super(0);
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public Object invoke()
    {
        ArchiveCache.expireEntry(ArchiveCache.instance, this.entry, this.callback);
        return Unit.INSTANCE;
    }
}

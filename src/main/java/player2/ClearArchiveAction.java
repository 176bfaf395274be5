/*
 * Callback that expires the archive entries matching its entry and then runs the wrapped action.
 * PlaybackGate uses it when the recent-archive sheet is dismissed and for the sheet's "do not
 * offer" item; both then play live.
 */
package player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearArchiveAction extends Lambda implements Function0
{
	public final ArchiveCache.ArchiveEntry entry;
	public final Function0<Unit> callback;

	public ClearArchiveAction(ArchiveCache.ArchiveEntry entry, Function0<Unit> callback)
	{
		super(0);
		this.entry = entry;
		this.callback = callback;
	}

	@Override
	public Object invoke()
	{
		ArchiveCache.expireEntry(ArchiveCache.instance, entry, callback);
		return Unit.INSTANCE;
	}
}

// Stand-in for the media player's per-track timing slot that app.sync.EntryStore keeps in a sparse
// array: made with an id, its time unset (Long.MIN_VALUE) until the player sets it.
package app.timing;

public final class TimedEntry {
    public final long id;
    public long time = Long.MIN_VALUE;

    public TimedEntry(long id) {
        this.id = id;
    }
}

// Stand-in for the media player's index of a stream's segments (ExoPlayer's segment index, under the
// name app.sync.EntryStore implements it by): the time, duration and address of each segment. The
// app's own code never asks it; EntryStore answers for a single segment.
package app.store;

public interface SessionStore {
    /** The address of one segment. */
    final class Slice {
    }

    long timeAt(int position);

    long durationAt(int position, long time);

    int findIndex(long time, long position);

    int firstIndex();

    int countFor(long position);

    boolean isFixed();

    Slice sliceAt(int position);
}

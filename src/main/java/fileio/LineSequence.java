/*
 * Kotlin Sequence over a BufferedReader's lines. Each iterator reads one line ahead into nextLine,
 * hands it out from next and then clears it, and sets done once readLine returns null. All
 * iterators share the one reader, so a second iterator continues where the first stopped rather
 * than from the start.
 */
package fileio;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;



public final class LineSequence implements Sequence<String> {
    public final BufferedReader reader;

    public LineSequence(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator<String>, KMappedMarker {
            public String nextLine;
            public boolean done;

            @Override
            public boolean hasNext() {
                try {
                    // done stops further readLine calls after the end, and an IOException from the
                    // reader escapes unchecked through sneakyThrow.
                    if (nextLine == null && !done && (nextLine = LineSequence.this.reader.readLine()) == null) {
                        done = true;
                    }
                    return nextLine != null;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public String next() {
                // next works without a prior hasNext call because it calls hasNext itself.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = this.nextLine;
                this.nextLine = null;
                return line;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows the reader's checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return new LineIterator();
    }
}

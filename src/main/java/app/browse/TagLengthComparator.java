package app.browse;

import java.util.Comparator;

/**
 * Orders quality tags by length, shortest first or longest first, so that a tag that holds
 * another (" hd 50fps" and " 50fps") is met before it by the reader that needs the longer one.
 */
public final class TagLengthComparator<T> implements Comparator {
    public final boolean longestFirst;

    public TagLengthComparator(boolean longestFirst) {
        this.longestFirst = longestFirst;
    }

    @Override
    public final int compare(Object left, Object right) {
        int order = Integer.compare(((String) left).length(), ((String) right).length());
        return longestFirst ? -order : order;
    }
}

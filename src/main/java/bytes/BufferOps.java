/*
 * Byte helpers for a buffer made of segments linked through f into a ring, each holding data a
 * from index b up to limit c. rangeEquals compares bytes across segment boundaries. readUtf8Line
 * handles a CR LF or LF terminator at a known index. selectPrefix matches the buffer's start
 * against an options trie stored as a flat int array.
 */
package bytes;

import kotlin.text.Charsets;
import ec.c_2;
import ec.o_2;
import ec.t_2;

public final class BufferOps {
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /**
     * Compares bytes[startIndex, endIndex) with the chain starting at pos, moving to segment f
     * when pos reaches c. It never checks for the end of data, so the caller must know that enough
     * bytes follow. An empty range returns true.
     */
    public static final boolean rangeEquals(t_2 segment, int pos, byte[] bytes, int startIndex, int endIndex) {
        int limit = segment.c;
        byte[] data = segment.a;
        while (startIndex < endIndex) {
            if (pos == limit) {
                segment = segment.f;
                data = segment.a;
                pos = segment.b;
                limit = segment.c;
            }
            if (data[pos] != bytes[startIndex]) {
                return false;
            }
            pos++;
            startIndex++;
        }
        return true;
    }

    public static final String readUtf8Line(c_2 buffer, long newline) {
        String line;
        // A newline at index 0 has no byte before it, so only the LF path applies. Otherwise, a
        // preceding byte 13 (CR) moves g0's index to the CR and gives p 2 instead of 1.
        if (newline > 0L) {
            long crIndex = newline - 1L;
            if (buffer.l(crIndex) == ((byte) 13)) {
                line = buffer.g0(crIndex);
                buffer.p(2L);
                return line;
            }
        }
        line = buffer.g0(newline);
        buffer.p(1L);
        return line;
    }

    /**
     * Walks the options trie across the buffer's segments. Returns the index of the matched
     * option, -1 if none matches, or -2 if the buffer ends inside a prefix and
     * {@code truncation} is set.
     */
    public static final int selectPrefix(c_2 buffer, o_2 options, boolean truncation) {
        t_2 head = buffer.e_3;
        if (head == null) {
            return truncation ? -2 : -1;
        }
        byte[] data = head.a;
        int pos = head.b;
        int limit = head.c;
        // Each trie node starts with scanOrSelect and the option index completed at that node, or
        // -1 if none. prefixIndex keeps the last such index and is what gets returned when a later
        // byte fails.
        int[] trie = options.f;
        t_2 segment = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigate: while (true) {
            int scanOrSelect = trie[triePos++];
            int possiblePrefixIndex = trie[triePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan node: every byte must match in sequence.
                int trieLimit = triePos - scanOrSelect;
                while (true) {
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (byteValue != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == trieLimit;
                    if (nextPos == limit) {
                        segment = segment.f;
                        nextPos = segment.b;
                        data = segment.a;
                        limit = segment.c;
                        // The ring has come back to the head, so the buffer is used up. An
                        // unfinished scan ends the walk; a finished one sets segment to null, so
                        // the next node's prefix index is still recorded.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: pick the branch that matches the next byte.
                nextPos = pos + 1;
                int byteValue = data[pos] & 0xff;
                // n byte values from trie[triePos] each pair with a step n entries later. Example:
                // n 2 at triePos 10 compares against 10 and 11, with the steps at 12 and 13.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (byteValue == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.f;
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is the matched option's index. A negative step is the negated
            // trie offset of the next node, so -12 resumes at trie[12].
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (truncation) {
            return -2;
        }
        return prefixIndex;
    }
}

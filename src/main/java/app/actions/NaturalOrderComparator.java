/*
 * Orders strings by walking both in step: spaces and zeros before each character are skipped, a
 * digit run present on both sides is compared as a number, other characters are compared
 * lower-cased, and when both strings end, ties fall back to counted zeros, then length, then a
 * case-insensitive comparison.
 */
package app.actions;

import java.util.Comparator;

/**
 * Compares strings with natural numeric ordering: numeric portions of
 * strings are compared as numbers (e.g., "item 2" sorts before "item 10").
 * Non-numeric text is compared case-insensitively. Leading zeros are
 * skipped and only counted to break ties.
 */
public class NaturalOrderComparator implements Comparator<String> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    /** Helper to get lowercase character at index, returning NUL if past end. */
    public static char charAtLower(String s, int i) {
        if (i >= s.length()) {
            return 0;
        }
        return Character.toLowerCase(s.charAt(i));
    }

    /** Returns true if the character is a digit, comma, or period (numeric part). */
    public static boolean isNumericPart(char c) {
        return Character.isDigit(c) || c == '.' || c == ',';
    }

    @Override
    public int compare(String lhs, String rhs) {
        int pa = 0;
        int pb = 0;
        while (true) {
            char ca = charAtLower(lhs, pa);
            char cb = charAtLower(rhs, pb);
            int zerosA = 0;
            // A space resets the count, so only zeros after the last space are counted, and both
            // counts start again at 0 on every outer round.
            while (true) {
                if (!Character.isSpaceChar(ca)) {
                    if (ca != '0') break;
                    zerosA++;
                } else {
                    zerosA = 0;
                }
                ca = charAtLower(lhs, ++pa);
            }
            int zerosB = 0;
            while (true) {
                if (!Character.isSpaceChar(cb)) {
                    if (cb != '0') break;
                    zerosB++;
                } else {
                    zerosB = 0;
                }
                cb = charAtLower(rhs, ++pb);
            }
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                String subA = lhs.substring(pa);
                String subB = rhs.substring(pb);
                int a = 0;
                int b = 0;
                int bias = 0;
                // A run that ends first is smaller whatever its earlier digits said: for "2"
                // against "10", '2' > '1' sets bias 1, then the first run ends and bias becomes
                // -1, so "item 2" sorts first; commas and periods count as part of a run.
                while (true) {
                    char ca2 = charAtLower(subA, a);
                    char cb2 = charAtLower(subB, b);
                    if (!isNumericPart(ca2) && !isNumericPart(cb2)) break;
                    if (!isNumericPart(ca2)) {
                        bias = -1;
                        break;
                    } else if (!isNumericPart(cb2)) {
                        bias = 1;
                        break;
                    } else if (ca2 != 0 || cb2 != 0) {
                        if (bias == 0) {
                            if (ca2 < cb2) {
                                bias = -1;
                            } else if (ca2 > cb2) {
                                bias = 1;
                            }
                        }
                        a++;
                        b++;
                    } else {
                        break;
                    }
                }
                // Equal runs fall through, and the outer loop then compares the same digits one by
                // one.
                if (bias != 0) {
                    return bias;
                }
            }
            // Only zeros skipped in this final round count here, otherwise length decides: "a01"
            // against "a1" reaches the end with no zeros counted and returns 3 - 2 = 1, so "a01"
            // sorts after "a1".
            if (ca == 0 && cb == 0) {
                int result = zerosA - zerosB;
                if (result == 0) {
                    if (lhs.length() == rhs.length()) {
                        result = lhs.compareToIgnoreCase(rhs);
                    } else {
                        result = lhs.length() - rhs.length();
                    }
                }
                return result;
            } else if (ca < cb) {
                return -1;
            } else {
                if (ca > cb) {
                    return 1;
                }
                pa++;
                pb++;
            }
        }
    }
}

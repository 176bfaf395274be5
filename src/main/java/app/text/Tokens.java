package app.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Splitters for the parsers of titles, playlist lines and guide descriptions. The ones that take
 * a list are handed a scratch list that they clear and fill.
 */
public final class Tokens {
    private Tokens() {
    }

    /** The parts of the text between the separator characters, untrimmed; empty parts kept. */
    public static List<String> split(String text, char separator) {
        ArrayList<String> parts = new ArrayList<>();
        splitInto(text, separator, parts);
        return parts;
    }

    /** Fills the buffer with the parts of the text between the separators, as split gives them. */
    public static List<String> splitInto(String text, char separator, List<String> buffer) {
        buffer.clear();
        int start = 0;
        while (true) {
            int end = text.indexOf(separator, start);
            if (end < 0) {
                buffer.add(text.substring(start));
                return buffer;
            }
            buffer.add(text.substring(start, end));
            start = end + 1;
        }
    }

    /**
     * The parts of a title: the name, then each piece set off by a comma, bracket or bar, trimmed.
     * The first part is always there (it may be empty); later empty parts are left out.
     */
    public static void splitTokens(String text, List<String> tokens) {
        tokens.clear();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ',';
            if (c == ',' || c == '(' || c == ')' || c == '[' || c == ']' || c == '|') {
                String part = text.substring(start, i).trim();
                if (tokens.isEmpty() || !part.isEmpty()) {
                    tokens.add(part);
                }
                start = i + 1;
            }
        }
    }

    /** The sentences of the text, split at each '.', trimmed; empty ones kept. */
    public static void splitSentences(String text, List<String> sentences) {
        splitInto(text, '.', sentences);
        for (int i = 0; i < sentences.size(); i++) {
            sentences.set(i, sentences.get(i).trim());
        }
    }

    /** The words of the text: its runs of letters and digits. */
    public static void splitWords(String text, List<String> words) {
        words.clear();
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean inWord = i < text.length() && Character.isLetterOrDigit(text.charAt(i));
            if (inWord && start < 0) {
                start = i;
            } else if (!inWord && start >= 0) {
                words.add(text.substring(start, i));
                start = -1;
            }
        }
    }

    /** How many times the character occurs in the text. */
    public static int countOf(char c, String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }
}

package app.text;

/** Digit checks for the parsers of titles, guide texts, codes and tokens. */
public final class Digits {
    private Digits() {
    }

    /** Whether the character is a digit. */
    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }

    /** Whether every character of the text is a digit (an empty text has none that isn't). */
    public static boolean isDigits(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokensTest {

    /** A guide line "Производство: США, 1999" gives the country and the year as the parsers read them. */
    @Test
    public void productionLineGivesCountryAndYear() {
        String line = "Производство: США, 1999";
        List<String> tokens = new ArrayList<>();
        Tokens.splitTokens(Tokens.split(line, ':').get(1).trim(), tokens);
        List<String> parts = new ArrayList<>();
        Tokens.splitWords(tokens.get(1), parts);
        assertEquals(Arrays.asList("США", "1999"), tokens);
        assertTrue(parts.get(0).length() == 4 && Digits.isDigits(parts.get(0)));
    }

    @Test
    public void splitKeepsEmptyAndUntrimmedParts() {
        assertEquals(Arrays.asList("a", " b", "", "c "), Tokens.split("a, b,,c ", ','));
        assertEquals(Arrays.asList(""), Tokens.split("", ','));
    }

    @Test
    public void splitIntoClearsTheBufferFirst() {
        List<String> buffer = new ArrayList<>(Arrays.asList("old"));
        List<String> result = Tokens.splitInto("x-y", '-', buffer);
        assertTrue(result == buffer);
        assertEquals(Arrays.asList("x", "y"), buffer);
    }

    @Test
    public void titleTokensKeepTheNameFirstAndDropEmptyPieces() {
        List<String> tokens = new ArrayList<>(Arrays.asList("stale"));
        Tokens.splitTokens("Name (2019), 5 серия [HD]", tokens);
        assertEquals(Arrays.asList("Name", "2019", "5 серия", "HD"), tokens);
        Tokens.splitTokens("", tokens);
        assertEquals(Arrays.asList(""), tokens);
    }

    @Test
    public void sentencesAreTrimmedAndEmptyOnesKept() {
        List<String> lines = new ArrayList<>();
        Tokens.splitSentences("Drama . Comedy.", lines);
        assertEquals(Arrays.asList("Drama", "Comedy", ""), lines);
    }

    @Test
    public void wordsAreRunsOfLettersAndDigits() {
        List<String> words = new ArrayList<>(Arrays.asList("stale"));
        Tokens.splitWords("13/04/2023", words);
        assertEquals(Arrays.asList("13", "04", "2023"), words);
        Tokens.splitWords("с.5", words);
        assertEquals(Arrays.asList("с", "5"), words);
        Tokens.splitWords(" - ", words);
        assertTrue(words.isEmpty());
    }

    @Test
    public void countOfCountsEachOccurrence() {
        assertEquals(2, Tokens.countOf('"', "\"a\" b"));
        assertEquals(0, Tokens.countOf('«', "abc"));
    }

    @Test
    public void digitsChecks() {
        assertTrue(Digits.isDigits("0123"));
        assertTrue(Digits.isDigits(""));
        assertFalse(Digits.isDigits("12a"));
        assertTrue(Digits.isDigit('7'));
        assertFalse(Digits.isDigit('x'));
    }
}

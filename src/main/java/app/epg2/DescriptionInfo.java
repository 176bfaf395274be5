/*
 * Reusable scratch state for parsing one program description: the result sets (directors, cast,
 * genres, countries), year, rating and the kept text, plus buffers refilled on each line. The sets
 * are LinkedHashSet, so they keep first-seen order and drop duplicates.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DescriptionInfo {
    /**
     * Lowercase words, matched exactly. A production part equal to one of them stops all parts
     * from becoming countries.
     */
    public static final Collection<String> COMPANY_WORDS = Arrays.asList("cinema", "film", "group", "pictures", "productions", "series", "studio");
    public final Set<String> cast;
    public final Set<String> directors;
    /**
     * lines, tokens, parts and splitBuffer are working buffers filled through the Tokens helpers
     * and reused from line to line.
     */
    public final List<String> lines;
    public final List<String> parts;
    public double rating;
    public List<String> splitBuffer;
    public final Set<String> countries;
    public final StringBuilder text;
    public final List<String> tokens;
    public int year;
    public final Set<String> genres = new LinkedHashSet();

    public DescriptionInfo() {
        ArrayList arrayList = new ArrayList();
        this.lines = arrayList;
        this.text = new StringBuilder(500);
        this.directors = new LinkedHashSet();
        this.cast = new LinkedHashSet();
        this.countries = new LinkedHashSet();
        this.tokens = new ArrayList();
        this.parts = new ArrayList();
        this.splitBuffer = new ArrayList();
    }

    /**
     * Returns false when set is null or str lacks the label str2. Otherwise it returns true even
     * if no name is added, which ends the caller's label chain.
     */
    public final boolean collectNames(String str, String str2, Set<String> set) {
        if (set == null || !str.startsWith(str2)) {
            return false;
        }
        if (str.endsWith("…")) {
            str = str.substring(0, str.length() - 1);
        }
        List<String> names = app.text.Tokens.splitInto(str.substring(str2.length()), ',', this.splitBuffer);
        for (String next : names) {
            String trim = next.trim();
            // Each trimmed comma piece loses a trailing " и др" or " и другие", both checked in
            // turn, so "Ann и др" becomes "Ann"; empty results are skipped.
            if (trim.endsWith(" и др")) {
                trim = trim.substring(0, trim.length() - 5);
            }
            if (trim.endsWith(" и другие")) {
                trim = trim.substring(0, trim.length() - 9);
            }
            if (!trim.isEmpty()) {
                set.add(trim);
            }
        }
        return true;
    }
}

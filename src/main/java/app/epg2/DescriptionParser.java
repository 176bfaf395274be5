/*
 * Parses one EPG entry's description into year, rating, directors, cast, genres and countries,
 * then rewrites the entry's fields and description. The description is split into sentence lines.
 * Each non-empty line is tested in order against labelled fields, a bare year line, early short
 * comma lists holding a year, and a final genre list. Any line not consumed is appended to the
 * kept text. Parsed names are merged ahead of the entry's existing lists before TitleParser gets
 * the entry and the channel's category id.
 */
package app.epg2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.epg3.Epg;
import app.template.TitleParser;

import java.util.ArrayList;

/**
 * Splits an entry's description into labelled fields and keeps the rest as the description. It
 * mutates the entry in place.
 */
public final class DescriptionParser extends Lambda implements Function1 {

    public final app.content.Channel channel;

    /**
     * ProgramFetcher creates these lazy holders once per channel batch, so one DescriptionInfo and
     * one TitleParser serve every entry of that batch.
     */
    public final Lazy<DescriptionInfo> infoFactory;

    public final Lazy<TitleParser> resultFactory;

    public DescriptionParser(Lazy<? extends DescriptionInfo> infoFactory, Lazy<? extends TitleParser> resultFactory, app.content.Channel channel) {
        super(1);
        this.infoFactory = (Lazy<DescriptionInfo>) infoFactory;
        this.resultFactory = (Lazy<TitleParser>) resultFactory;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object o) {
        Epg items = (Epg) o;
        DescriptionInfo desc = this.infoFactory.getValue();
        // The shared DescriptionInfo still holds the previous entry's results, so every result
        // field is reset before parsing.
        desc.directors.clear();
        desc.cast.clear();
        desc.genres.clear();
        desc.countries.clear();
        desc.text.delete(0, desc.text.length());
        desc.year = 0;
        desc.rating = 0.0d;
        if (items.getDescription() != null && !items.getDescription().isEmpty()) {
            desc.lines.clear();
            String str = items.getDescription();
            // A literal backslash-n sequence becomes a real newline, and newlines then become '.'
            // so they split sentences too.
            if (str.contains("\\n")) {
                str = str.replace("\\n", "\n");
            }
            if (str.contains("\n")) {
                app.text.Tokens.splitSentences(str.replace('\n', '.'), desc.lines);
            } else {
                app.text.Tokens.splitSentences(str, desc.lines);
            }
            // Counts non-empty lines seen so far, including the current one; the year and genre
            // checks below depend on this position.
            int separatorIndex = 0;
            for (String line : desc.lines) {
                if (line.isEmpty()) {
                    continue;
                }
                separatorIndex++;
                int separatorLimit = line.indexOf(':');
                // Only lines with a colon after the first character are tested as labelled fields.
                if (separatorLimit > 0) {
                    // The first matching label consumes the line. The first three labels fill
                    // directors, the next two fill cast and the next fills genres. The last two
                    // labels drop the line without storing it.
                    if (desc.collectNames(line, "\u0420\u0435\u0436\u0438\u0441\u0441\u0435\u0440: ", desc.directors)
                            || desc.collectNames(line, "\u0420\u0435\u0436\u0438\u0441\u0441\u0435\u0440(\u044b): ", desc.directors)
                            || desc.collectNames(line, "\u0420\u0435\u0436.: ", desc.directors)
                            || desc.collectNames(line, "\u0412 \u0440\u043e\u043b\u044f\u0445: ", desc.cast)
                            || desc.collectNames(line, "\u0412\u0435\u0434.: ", desc.cast)
                            || desc.collectNames(line, "\u0416\u0430\u043d\u0440: ", desc.genres)
                            || line.startsWith("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435: ")
                            || line.startsWith("\u041e\u0440\u0438\u0433\u0438\u043d\u0430\u043b\u044c\u043d\u043e\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435: ")) {
                        continue;
                    }
                    if (line.startsWith("\u041f\u0440\u043e\u0438\u0437\u0432\u043e\u0434\u0441\u0442\u0432\u043e: ")
                            || line.startsWith("\u041f\u0440-\u0432\u043e: ")) {
                        String str2 = line;
                        // Splits the second ':'-separated piece into tokens. If a second token
                        // exists and its first word is four digits, that word gives the year.
                        // Words of the first token become countries. When the second token has no
                        // words, the line is consumed before countries are read.
                        app.text.Tokens.splitTokens(app.text.Tokens.split(str2, ':').get(1).trim(), desc.tokens);
                        if (desc.tokens.size() > 1) {
                            app.text.Tokens.splitWords(desc.tokens.get(1), desc.parts);
                            if (desc.parts.isEmpty()) {
                                continue;
                            }
                            String str3 = desc.parts.get(0);
                            if (str3.length() == 4 && app.text.Digits.isDigits(str3)) {
                                desc.year = app.http.JsonUtils.parseInt(str3, 0);
                            }
                        }
                        app.text.Tokens.splitWords(desc.tokens.get(0).trim(), desc.parts);
                        boolean isCountry = true;
                        // If any part is in COMPANY_WORDS (exact, case-sensitive), none of the
                        // parts are stored as countries.
                        for (String part : desc.parts) {
                            if (DescriptionInfo.COMPANY_WORDS.contains(part)) {
                                isCountry = false;
                                break;
                            }
                        }
                        if (isCountry) {
                            desc.countries.addAll(desc.parts);
                        }
                        continue;
                    }
                    if (line.startsWith("\u0420\u0435\u0439\u0442\u0438\u043d\u0433 \u043a\u0438\u043d\u043e\u043f\u043e\u0438\u0441\u043a\u0430:")) {
                        // Skips the 19-character label. An unparsable number leaves the rating as
                        // it was.
                        String substring = line.substring(19).trim();
                        if (!substring.isEmpty()) {
                            double d2 = desc.rating;
                            try {
                                d2 = Double.parseDouble(substring);
                            } catch (NumberFormatException unused) {
                            }
                            desc.rating = d2;
                        }
                        continue;
                    }
                }
                // A six-character line that starts with a digit and ends with the two-character
                // suffix is a bare year, such as four digits, a space and a letter. Its first four
                // characters are parsed.
                if (line.length() == 6 && line.endsWith(" \u0433") && app.text.Digits.isDigit(line.charAt(0))) {
                    desc.year = app.http.JsonUtils.parseInt(line.substring(0, 4), 0);
                    continue;
                }
                // Among the first four non-empty lines, a comma list or a single word is searched
                // for a year. A comma list qualifies only if its length divided by its piece count
                // is at most 10. For example, "USA, 2010" is 9 chars in 2 pieces, giving 4, so
                // "2010" sets year 2010 and the line is consumed.
                if (separatorIndex < 5) {
                    int separatorLimit2 = line.indexOf(',');
                    if (separatorLimit2 > 0 || !line.contains(" ")) {
                        boolean checkYears;
                        if (separatorLimit2 > 0) {
                            app.text.Tokens.splitInto(line, ',', desc.splitBuffer);
                            checkYears = line.length() / desc.splitBuffer.size() <= 10;
                        } else {
                            desc.splitBuffer.clear();
                            desc.splitBuffer.add(line);
                            checkYears = true;
                        }
                        if (checkYears) {
                            boolean yearFound = false;
                            for (String ch : desc.splitBuffer) {
                                String trim = ch.trim();
                                // A piece of 4 or 5 chars starting with four digits counts; if
                                // several match, the last one sets the year.
                                if (trim.length() >= 4 && trim.length() < 6 && app.text.Digits.isDigit(trim.charAt(0)) && app.text.Digits.isDigit(trim.charAt(1)) && app.text.Digits.isDigit(trim.charAt(2)) && app.text.Digits.isDigit(trim.charAt(3))) {
                                    desc.year = app.http.JsonUtils.parseInt(trim.substring(0, 4), 0);
                                    yearFound = true;
                                }
                            }
                            if (yearFound) {
                                continue;
                            }
                        }
                    }
                }
                // Only the last line can qualify, and only when no line was empty, since only then
                // does separatorIndex equal the list size. The line also needs no genres yet, a
                // comma and no colon.
                boolean genreLine = desc.genres.isEmpty() && separatorIndex == desc.lines.size() && line.indexOf(',') != -1 && line.indexOf(':') == -1;
                if (genreLine) {
                    int commaCount = 0;
                    for (int i3 = 0; i3 < line.length(); i3++) {
                        if (line.charAt(i3) == ',') {
                            commaCount++;
                        }
                    }
                    // The average piece length must stay under 17: "Drama, 2010, comedy" is 19
                    // chars with 2 commas, giving 9.
                    genreLine = line.length() / commaCount < 17;
                }
                if (genreLine) {
                    app.text.Tokens.splitWords(line, desc.parts);
                    boolean yearSet = false;
                    // Words before the first four-digit word are ignored, and words after it with
                    // at least three chars become genres. Without such a year the line falls
                    // through to the text.
                    for (int i4 = 0; i4 < desc.parts.size(); i4++) {
                        String str4 = desc.parts.get(i4);
                        if (!yearSet && str4.length() == 4 && app.text.Digits.isDigits(str4)) {
                            desc.year = app.http.JsonUtils.parseInt(str4, 0);
                            yearSet = true;
                        } else if (yearSet && str4.length() >= 3) {
                            desc.genres.add(str4);
                        }
                    }
                    if (yearSet) {
                        continue;
                    }
                }
                if (desc.text.length() > 0) {
                    desc.text.append(' ');
                }
                // Kept lines are joined by single spaces, each followed by a '.'.
                desc.text.append(line).append('.');
            }
        }
        if (desc.year != 0) {
            items.year = desc.year;
        }
        // Parsed names go first and existing ones follow, with duplicates dropped. An empty parsed
        // set leaves the entry's list untouched.
        if (!desc.cast.isEmpty()) {
            if (items.getActors() != null) {
                desc.cast.addAll(items.getActors());
            }
            items.actors = new ArrayList(desc.cast);
        }
        if (!desc.directors.isEmpty()) {
            if (items.getDirectors() != null) {
                desc.directors.addAll(items.getDirectors());
            }
            items.directors = new ArrayList(desc.directors);
        }
        if (!desc.genres.isEmpty()) {
            if (items.getCategories() != null) {
                desc.genres.addAll(items.getCategories());
            }
            items.categories = new ArrayList(desc.genres);
        }
        if (!desc.countries.isEmpty()) {
            if (items.getCountries() != null) {
                desc.countries.addAll(items.getCountries());
            }
            items.countries = new ArrayList(desc.countries);
        }
        // Always replaced: an empty or null description ends up as an empty string.
        items.description = desc.text.toString();
        double d3 = desc.rating;
        // A rating under 1, including the unparsed 0, leaves the entry's rating as it was.
        if (d3 >= 1.0d) {
            items.rating = d3;
        }
        TitleParser resultInfo = this.resultFactory.getValue();
        Category category = this.channel.category;
        // The category id is 0 when the channel has no category or its category has no type.
        resultInfo.applyTo(items, category != null && category.type != null ? category.type.categoryId : 0);
        return Unit.INSTANCE;
    }
}

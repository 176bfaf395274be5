/*
 * Holds one programme-guide entry: title, optional text and people lists, season and episode
 * numbers, rating, and start and end times in epoch milliseconds. The getters turn a null
 * description or list into an empty value, and copy$default builds a time-shifted copy that reads
 * its fields through those getters. addIfAbsent, mergeMissing and sameContents are list helpers
 * that return either their input or a new list and do not modify what they are given. formatTitle
 * builds a display title, and toString gives a compact one-line summary for debugging.
 */
package app.epg3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

import app.settings.MediaDrmFactory;
import app.settings.ViewUtils;

import app.settings.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class Epg {

    /**
     * Defaults to empty, so formatTitle and toString start from a non-null title even after the
     * no-argument constructor.
     */
    public String title = "";

    /**
     * May be null; read it through getDescription, which returns "" instead.
     */
    public String description;
    public String subtitle;
    public String posterUrl;
    public int year;
    public int seasonNumber;
    public int episodeNumber;
    public int minAge;
    public double rating = 0;
    public List<String> directors;
    public List<String> actors;
    public List<String> countries;
    public List<String> categories;
    public String separator = "_";
    /**
     * Both times are epoch milliseconds: getDuration is divided by 60000 for minutes, and
     * copy$default shifts the times by hours times 3600000.
     */
    public long startTime;
    public long endTime;
    public transient int hashCache = 0;

    /**
     * Bit 1 of mask discards newSeparator, so the source separator is kept. Bit 2 discards
     * offsetHours, so no shift is applied. marker is not read.
     */
    public static Epg copy$default(Epg p, String newSeparator, Integer offsetHours, int mask, Object marker) {
        if ((mask & 1) != 0) newSeparator = null;
        if ((mask & 2) != 0) offsetHours = null;

        long offset;
        if (offsetHours != null) {
            // Fractional hours are allowed and the cast truncates toward zero: 1.5 hours gives
            // 5400000 ms and -0.5 gives -1800000 ms.
            offset = (long) (offsetHours.doubleValue() * 3600000L);
        } else {
            offset = 0L;
        }

        // Both ends move by the same offset, so the duration is unchanged.
        Epg copy = new Epg(p.startTime + offset, p.endTime + offset, newSeparator != null ? newSeparator : p.separator);
        copy.title = p.title;
        // Values are copied through the getters, so a null description becomes "" and null lists
        // become the shared immutable empty list. Non-null lists are the same objects as in the
        // source, not duplicates.
        copy.description = p.getDescription();
        copy.categories = p.getCategories();
        copy.actors = p.getActors();
        copy.directors = p.getDirectors();
        copy.year = p.year;
        copy.seasonNumber = p.seasonNumber;
        copy.episodeNumber = p.episodeNumber;
        copy.subtitle = p.subtitle;
        copy.countries = p.getCountries();
        copy.minAge = p.minAge;
        copy.posterUrl = p.posterUrl;
        copy.rating = p.rating;
        return copy;
    }


    /**
     * Matching ignores case: ["Drama"] with "drama" returns the same list object. Otherwise a new
     * ArrayList with the value appended is returned, or an immutable single-element list when the
     * input is null or empty; the input list is never modified.
     */
    public final List<String> addIfAbsent(List<String> values, String value) {
        if (values != null && !values.isEmpty()) {
            Iterator<String> iterator = values.iterator();

            while (iterator.hasNext()) {
                String it = iterator.next();
                if (StringsKt.equals(it, value, true)) {
                    return values;
                }
            }

            ArrayList<String> extended = new ArrayList<>(values);
            extended.add(value);
            return extended;
        } else {
            return Collections.singletonList(value);
        }
    }

    /**
     * Example: title "News", subtitle "Late", season 3, episode 2 gives "News — Late  №3.2".
     * With only an episode, the number shown is the episode. Zero or negative numbers are omitted.
     */
    public final String formatTitle() {
        String title = this.title;

        // Only null is skipped; an empty subtitle still adds the dash separator.
        if (subtitle != null) {
            title = ViewUtils.concatBuilder(title, " \u2014 ").append(subtitle).toString();
        }

        int season = this.seasonNumber;
        // When season and episode are both positive, they are shown as "season.episode". Either
        // one alone is printed as a bare number, so season 3 alone and episode 3 alone render the
        // same.
        if (season > 0 && this.episodeNumber > 0) {
            title = ViewUtils.concatBuilder(title, "  \u2116").append(this.seasonNumber).append('.').append(this.episodeNumber).toString();
        } else if (season > 0) {
            title = ViewUtils.concatBuilder(title, "  \u2116").append(this.seasonNumber).toString();
        } else if (this.episodeNumber > 0) {
            title = ViewUtils.concatBuilder(title, "  \u2116").append(this.episodeNumber).toString();
        }

        return title;
    }


    /**
     * The four list getters never return null, so callers can iterate without checks, but the
     * empty result is immutable.
     */
    public final List<String> getActors() {
        List<String> actors = this.actors;
        return actors == null ? EmptyList.INSTANCE : actors;
    }

    public final List<String> getCategories() {
        List<String> categories = this.categories;
        return categories == null ? EmptyList.INSTANCE : categories;
    }

    public final List<String> getDirectors() {
        List<String> directors = this.directors;
        return directors == null ? EmptyList.INSTANCE : directors;
    }

    public final List<String> getCountries() {
        List<String> countries = this.countries;
        return countries == null ? EmptyList.INSTANCE : countries;
    }


    /**
     * Uses the absolute value, so reversed times still give a positive length: start 1000 and end
     * 400 give 600.
     */
    public final long getDuration() {
        return Math.abs(endTime - startTime);
    }

    public final String getDescription() {
        return description != null ? description : "";
    }

    /**
     * Returns null when there is nothing to add: additions are null or empty, or existing already
     * contains every addition. If existing is empty, the additions list itself is returned.
     * Otherwise a new list holds existing in order, followed by the missing additions in their
     * order, so [a, b] plus [b, c] gives [a, b, c]. Comparison is case-sensitive, unlike
     * addIfAbsent.
     */
    public final List<String> mergeMissing(List<String> existing, List<String> additions) {
        if (additions == null || additions.isEmpty()) {
            return null;
        }
        if (existing == null || existing.isEmpty()) {
            return additions;
        }
        if (existing.containsAll(additions)) {
            return null;
        }
        ArrayList<String> merged = new ArrayList<>(existing.size() + additions.size());
        merged.addAll(existing);
        Collection<String> missing = new ArrayList<>();
        Iterator<String> iterator = additions.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            if (!merged.contains(element)) {
                missing.add(element);
            }
        }
        merged.addAll(missing);
        return merged;
    }

    /**
     * Two nulls count as equal and a single null as different. Otherwise the sizes must match and
     * each list must contain every element of the other, so order is ignored and [a, b] matches
     * [b, a].
     */
    public final boolean sameContents(List<String> first, List<String> second) {
        boolean same;
        if (first == null) {
            same = second == null;
        } else if (second == null) {
            same = false;
        } else if (first.size() != second.size()) {
            same = false;
        } else {
            same = first.isEmpty() || (first.containsAll(second) && second.containsAll(first));
        }

        return same;
    }

    @Override
    public String toString() {
        // listOfNotNull drops null parts, and the rest are joined with "; " with no length limit.
        // The last part is the start time in the default locale and time zone plus whole minutes,
        // so an entry lasting 5400000 ms ends in "+90m".
        return MediaDrmFactory.appendWithSuffix(
                new StringBuilder().append("Epg("),
                CollectionsKt.joinToString(
                        CollectionsKt.listOfNotNull(new String[]{
                                this.title,
                                this.subtitle != null || this.seasonNumber != 0 || this.episodeNumber != 0 ? this.seasonNumber + "." + this.episodeNumber + " - " + this.subtitle : null,
                                new SimpleDateFormat("MMM-dd HH:mm", Locale.getDefault()).format(this.startTime) + '+' + this.getDuration() / 60000L + 'm'
                        }),
                        "; ", "", "", -1, "...", null),
                ')'
        );
    }


    /**
     * The separator given here replaces the "_" default.
     */
    public Epg(long j, long j2, String str) {
        this.startTime = j;
        this.endTime = j2;
        this.separator = str;
    }

    /**
     * Leaves both times at 0 and keeps the default title and separator.
     */
    public Epg() {
    }
}

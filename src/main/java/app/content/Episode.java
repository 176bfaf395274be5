/*
 * Represents a timed programme entry: start and end in whole seconds, a title, optional season,
 * episode and episode name, and a type. It converts to and from Epg. When built from an Epg, it
 * keeps that Epg in the transient converted field, which toModel and toString then use, and it
 * registers itself with ScreenNavigator. equals and hashCode compare titles ignoring case and
 * treat types 0 and 6 as interchangeable. Ordering is delegated to ChannelSorter.
 */
package app.content;

import app.actions.ChannelSorter;

import app.epg3.Epg;

import app.player3.NameUtils;

import app.navigation.ScreenNavigator;

import java.io.Serializable;

public class Episode implements Serializable, Comparable<Object> {
    public final String providerId;
    public final int endSeconds;
    /**
     * Times are stored as int seconds; the millis getters widen them and multiply by 1000.
     */
    public final int startSeconds;
    public int season;
    public int episode;
    public String title;
    public String episodeName;
    public String customTitle;
    public String summary;
    public int type = 0;
    /**
     * Because this field is transient, it is null after deserialization, and toModel then builds a
     * fresh copy.
     */
    public transient Epg converted;

    public Episode(String title, int started, int ended, String providerId) {
        this.title = title;
        this.startSeconds = started;
        this.endSeconds = ended;
        this.providerId = providerId;
    }

    public String getDisplayTitle() {
        return customTitle == null ? title : customTitle;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    @Override
    public int compareTo(Object obj) {
        return ChannelSorter.instance.compareEpisode(this, obj);
    }

    public long getDurationMillis() {
        return getEndMillis() - getStartMillis();
    }

    /**
     * Returns seconds, whereas getDurationMillis returns milliseconds.
     */
    public int getDuration() {
        return endSeconds - startSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || Episode.class != other.getClass()) return false;
        Episode that = (Episode) other;
        if (getStartMillis() != that.getStartMillis()) return false;
        // types 0 and 6 may differ without making the episodes different
        if (type != that.type && (!(type == 6 || type == 0) || !(that.type == 6 || that.type == 0)))
            return false;
        if (!title.equalsIgnoreCase(that.title)) return false;
        if (season != that.season) return false;
        if (episode != that.episode) return false;
        // Episode names match when both are null or both are equal strings. One null and one set
        // makes the episodes differ.
        if ((episodeName != null || that.episodeName != null) && (episodeName == null || !episodeName.equals(that.episodeName)))
            return false;
        // Duration is compared instead of end time; with equal starts the two checks agree.
        return getDuration() == that.getDuration();
    }

    public String getLabel() {
        if (NameUtils.toggled) {
            // When NameUtils.toggled is set, the whole label comes from NameUtils instead.
            return NameUtils.showNameFor(this);
        }
        String label = customTitle;
        if (label == null) {
            // a title that already holds season, episode and episode name is shown as it is
            if ((season == 0 || title.contains(String.valueOf(season))) && (episode == 0 || title.contains(String.valueOf(episode))) && (episodeName == null || title.contains(episodeName))) {
                // For example, title "Show 2 5" with season 2, episode 5 and no episodeName is
                // returned unchanged. The check is a plain substring match, so the digit can
                // appear anywhere in the title.
                return title;
            }
            label = title;
        }
        if (episodeName != null) {
            label = label + " — " + episodeName;
        }

        // With customTitle "X", episodeName "Pilot", season 1 and episode 3, the label is "X —
        // Pilot  №1.3". A customTitle never takes the early return above.
        if (season > 0 && episode > 0) {
            label = label + ("  №" + season + "." + episode);
        } else if (season > 0) {
            label = label + ("  №" + season);
        } else if (episode > 0) {
            label = label + ("  №" + episode);
        }
        return label;
    }

    public long getStartMillis() {
        // The 1000L literal widens the value to long before multiplying, so large second counts
        // cannot overflow int.
        return startSeconds * 1000L;
    }

    @Override
    public int hashCode() {
        // Type 6 hashes like type 0, and the title hash ignores case, which keeps this consistent
        // with equals.
        return (type == 6 ? 0 : type) * 31 +
                (title != null ? ignoreCaseHash(title) : 0);
    }

    private static int ignoreCaseHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Upper-casing and then lower-casing each char matches how equalsIgnoreCase folds
            // case, so "News" and "NEWS" get the same hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    public long getEndMillis() {
        return endSeconds * 1000L;
    }

    public boolean isFavorite() {
        return type == 6;
    }

    /**
     * Returns the Epg this episode was built from when there is one. Otherwise it builds a new
     * copy on every call without keeping it. Season goes to seasonNumber and episode to
     * episodeNumber.
     */
    public Epg toModel() {
        if (converted != null) {
            return converted;
        }
        Epg copy = new Epg(startSeconds * 1000L, endSeconds * 1000L, providerId);
        copy.title = getDisplayTitle();
        copy.seasonNumber = season;
        copy.episodeNumber = episode;
        copy.subtitle = episodeName;
        return copy;
    }

    @Override
    public String toString() {
        if (converted != null) {
            return converted.toString();
        }
        String text = "SHOW{" + title;
        if (season > 0 || episode > 0) {
            // Both numbers are printed once either one is set; for example, season 0 and episode 4
            // print " 0.4".
            text += " " + season + "." + episode;
        }
        if (episodeName != null) {
            text += "-" + episodeName;
        }
        // Minutes are truncated, so a 150-second entry shows "+2m".
        return text + " +" + (getDuration() / 60) + "m" + "}";
    }

    public Episode(Epg origin) {
        converted = origin;
        title = origin.title;
        // Epg times are in milliseconds; dividing by 1000 and casting to int drops any sub-second
        // part.
        startSeconds = (int) (origin.startTime / 1000L);
        endSeconds = (int) (origin.endTime / 1000L);
        providerId = origin.separator;
        summary = origin.getDescription();
        season = origin.seasonNumber;
        episode = origin.episodeNumber;
        episodeName = origin.subtitle;
        // Only this constructor registers the episode; the title-based constructor does not.
        ScreenNavigator.register(this);
    }
}

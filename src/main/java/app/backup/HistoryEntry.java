package app.backup;

/**
 * One show in the media library's history, kept in the gzip list "vsgst" (VersionListWriter and
 * VersionListReader).
 */
public final class HistoryEntry {
    public final int id;
    /** The account the show came from; 0 for none. */
    public final int account;
    public final String title;
    public final int episode;
    public final int part;
    public final String subtitle;
    public final String iconUrl;
    public final String category;
    public final String description;

    public HistoryEntry(int id, int account, String title, int episode, int part, String subtitle,
                        String iconUrl, String category, String description) {
        this.id = id;
        this.account = account;
        this.title = title;
        this.episode = episode;
        this.part = part;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.category = category;
        this.description = description;
    }
}

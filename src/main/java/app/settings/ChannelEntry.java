package app.settings;

/**
 * One user VOD source: a name and its URL. Entries are stored as "name,url", joined by ';'.
 */
public final class ChannelEntry {
    public String name;
    public String url;

    public ChannelEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return this.name + ',' + this.url;
    }
}

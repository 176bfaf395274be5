/*
 * Holds one playlist row: a fixed position, editable title, icon, description and selection flag.
 * isFirst is derived from position alone, so only position 0 counts as first. The masked
 * constructor forces selected to false when bit 4 is set.
 */
package app.model;

public final class PlaylistEntry {
    public final int position;
    public String title;
    public boolean selected;
    public final boolean isFirst;
    public String icon;
    public String description;

    public PlaylistEntry(int position, String title, boolean selected, String icon, String description) {
        this.position = position;
        this.title = title;
        this.selected = selected;
        this.icon = icon;
        this.description = description;
        this.isFirst = (position == 0);
    }

    // Bit 4 of the mask selects the default value of "selected"
    public PlaylistEntry(int position, String title, boolean selected, String icon, String description, int defaults) {
        this(position, title, (defaults & 4) != 0 ? false : selected, icon, description);
    }
}

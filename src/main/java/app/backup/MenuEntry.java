package app.backup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A saved media folder in the gzip list "vdfd" (EntryListWriter and EntryListReader): its name,
 * the path of names down to it, its description and the account it belongs to (0 for none).
 * Only name and path identify the entry.
 */
public final class MenuEntry {
    public final String title;
    public final List<String> path;
    public final String description;
    public final int accId;

    public MenuEntry(String title, List<String> path, String description, int accId) {
        this.title = title;
        this.path = path;
        this.description = description;
        this.accId = accId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuEntry)) {
            return false;
        }
        MenuEntry entry = (MenuEntry) other;
        return Intrinsics.areEqual(title, entry.title) && Intrinsics.areEqual(path, entry.path);
    }

    @Override
    public int hashCode() {
        return (title != null ? title.hashCode() : 0) * 31 + (path != null ? path.hashCode() : 0);
    }
}

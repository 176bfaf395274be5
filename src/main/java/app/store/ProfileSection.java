package app.store;

import app.model.PlaylistEntry;

import proto.ProtoWriter;

import java.util.List;

public final class ProfileSection extends Section {

    public final List<PlaylistEntry> entries;

    public ProfileSection(List<PlaylistEntry> entries) {
        super(SectionType.Profile);
        this.entries = entries;
    }

    @Override
    public final void write(ProtoWriter writer) {
        // Unlike the other sections, no leading byte comes before the count.
        writer.writeCount(entries.size());

        for (PlaylistEntry entry : entries) {
            writer.writeInt(entry.position);
            writer.writeText(entry.title);
            writer.writeBool(entry.enabled);

            // Null and empty url write the same raw byte, so they cannot be told apart afterwards.
            if (entry.url == null || entry.url.isEmpty()) {
                writer.writeRaw((byte)-64);
            } else {
                writer.writeText(entry.url);
            }

            if (entry.label == null || entry.label.isEmpty()) {
                writer.writeRaw((byte)-64);
            } else {
                writer.writeText(entry.label);
            }
        }
    }

}

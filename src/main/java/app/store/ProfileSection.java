/*
 * Section of type Profile that writes playlist entries as an array. Each entry is written as its
 * position, title and selected flag, then icon and description, each as a string or nil, which is
 * the order ProfileSectionReader expects.
 */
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
        writer.writeArrayHeader(entries.size());

        for (PlaylistEntry entry : entries) {
            writer.writeInt(entry.position);
            writer.writeString(entry.title);
            writer.writeBool(entry.selected);

            // Null and empty strings are both written as nil, so an empty icon reads back as null.
            if (entry.icon == null || entry.icon.isEmpty()) {
                writer.writeNil();
            } else {
                writer.writeString(entry.icon);
            }

            if (entry.description == null || entry.description.isEmpty()) {
                writer.writeNil();
            } else {
                writer.writeString(entry.description);
            }
        }
    }

}
